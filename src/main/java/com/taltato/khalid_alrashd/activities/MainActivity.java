/*
 * Builds the home list by scanning the asset root, keeping each folder name once and only if that
 * folder lists the section image. The tapped name goes to SectionActivity as the
 * "asset_folder_name" extra. Both activities share the activity_sections layout, so they find the
 * banner parent and the list under the same ids. Sections keep the order in which the asset root
 * lists them.
 */
package com.taltato.khalid_alrashd.activities;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.khalid_alrashd.R;
import com.taltato.khalid_alrashd.SetUpAds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the audio sections: every asset folder that holds a section image. A tap opens that
 * section's files in SectionActivity.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Marks a folder as a section. SectionActivity also leaves this name out of its file list and
     * passes its path to the player as the image.
     */
    static final String SECTION_IMAGE = "image.png";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sections);
        new SetUpAds(this, false).showBannerView(findViewById(R.id.adViewParent));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        final ArrayList<String> sections = new ArrayList<>();
        try {
            // Each root entry is cut to its first path segment, so both kinds of listing give
            // folder names.
            for (String entry : getAssets().list("")) {
                // Some hosts list the root with the files inside its folders ("folder/file").
                String folder = entry.split("/")[0];
                // The contains check adds a folder only once, even when several entries name it;
                // for example, "section_one/a.wav" and "section_one/image.png" both give
                // "section_one".
                if (!sections.contains(folder)
                        && Arrays.asList(getAssets().list(folder)).contains(SECTION_IMAGE)) {
                    sections.add(folder);
                }
            }
        } catch (IOException e) {
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, sections));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MainActivity.this, SectionActivity.class)
                        .putExtra("asset_folder_name", sections.get(position)));
            }
        });
    }
}
