/*
 * Shows a screen built only from its layout, adds a banner ad into the adViewParent container and
 * locks portrait orientation.
 */
package com.taltato.khalid_alrashd;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

public class New_pro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_pro);

        // False means no interstitial is loaded, since this screen never shows one.
        SetUpAds setUpAds = new SetUpAds(this, false);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        setUpAds.showBannerView(adContainerView);

        // for make sure the activity run on portrait mode only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

    }
}
