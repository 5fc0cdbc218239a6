/*
 * Reads the section folder from the launching intent and lists its assets, skipping the section
 * image. It builds two lists in step: AssetFile entries, each holding a title and an asset path
 * "folder/name", and the titles that the list shows. Because the two lists grow together, a tapped
 * position is also the index of that file in the AssetFile list. That index goes to PlayerService
 * along with the folder and the image path.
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
import com.taltato.khalid_alrashd.models.AssetFile;
import com.taltato.khalid_alrashd.services.PlayerService;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Lists the audio files of the section named by "asset_folder_name", each titled by its file name.
 * A tap starts PlayerService on the whole list at that file, then opens PlayerActivity.
 */
public class SectionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sections);
        new SetUpAds(this, false).showBannerView(findViewById(R.id.adViewParent));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The folder name is passed on to the service under the same extra name, so the player
        // side can tell which section is playing.
        final String folder = getIntent().getStringExtra("asset_folder_name");
        final ArrayList<AssetFile> assetFiles = new ArrayList<>();
        ArrayList<String> titles = new ArrayList<>();
        try {
            for (String name : getAssets().list(folder)) {
                if (!name.equals(MainActivity.SECTION_IMAGE)) {
                    // Only the last extension is dropped: "tone_low.wav" gives "tone_low", and
                    // "a.b.wav" gives "a.b".
                    String title = name.substring(0, name.lastIndexOf('.'));
                    // The path is relative to the asset root, the same form used for the section
                    // image below.
                    assetFiles.add(new AssetFile(title, folder + "/" + name));
                    titles.add(title);
                }
            }
        } catch (IOException e) {
        }
        ListView listView = findViewById(R.id.list);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // PlayerActivity binds only to a running service, so the service is started first.
                startService(new Intent(SectionActivity.this, PlayerService.class)
                        .putParcelableArrayListExtra("asset_files", assetFiles)
                        .putExtra("asset_folder_name", folder)
                        .putExtra("image_path", folder + "/" + MainActivity.SECTION_IMAGE)
                        .putExtra("asset_file_index", position));
                startActivity(new Intent(SectionActivity.this, PlayerActivity.class));
            }
        });
    }
}
