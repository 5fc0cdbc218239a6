/*
 * Shows one fixed text entry on a portrait-locked screen. It loads the shared text_sories layout,
 * passes that layout's adViewParent view to SetUpAds for a banner, and then fills the title and
 * body text views with this entry's two string resources.
 */
package com.taltato.khalid_alrashd.sories;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.khalid_alrashd.R;
import com.taltato.khalid_alrashd.SetUpAds;

public class D_s_004 extends AppCompatActivity {



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_sories);
        new SetUpAds(D_s_004.this,false).showBannerView(findViewById(R.id.adViewParent));

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ((TextView) findViewById(R.id.text_stori_teil)).setText(R.string.D_s_004_teil_004);
        ((TextView) findViewById(R.id.text_stori)).setText(R.string.D_s_004_004);
    }
}
