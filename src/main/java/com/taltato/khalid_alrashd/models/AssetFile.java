/*
 * Holds a title and an asset path for one playable file so it can be passed between components
 * inside intents. writeToParcel writes the title and then the path, and the private Parcel
 * constructor used by CREATOR reads them back in that same order.
 */
package com.taltato.khalid_alrashd.models;

import android.os.Parcel;
import android.os.Parcelable;

public class AssetFile implements Parcelable {
    private String title;
    private String path;

    public static final Creator<AssetFile> CREATOR = new Creator<AssetFile>() {
        @Override
        public AssetFile createFromParcel(Parcel in) {
            return new AssetFile(in);
        }

        @Override
        public AssetFile[] newArray(int size) {
            return new AssetFile[size];
        }
    };

    public AssetFile(String title, String path) {
        this.title = title;
        this.path = path;
    }

    /**
     * Reads must stay in the order writeToParcel writes them, title first, or the two strings come
     * back swapped.
     */
    private AssetFile(Parcel in) {
        title = in.readString();
        path = in.readString();
    }



    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(path);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
