/*
 * Shows the app's menu screen: it starts the ad SDK, adds a banner, locks portrait orientation and
 * gives each menu view one action. Four views open other screens of the app, one opens the update
 * page named in a string resource, and one opens the system share chooser. Only the privacy-policy
 * button uses the interstitial ad, which the SetUpAds helper starts loading when this activity is
 * created. If that load has not finished by the time of the click, no ad appears.
 */
package com.taltato.khalid_alrashd;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.taltato.khalid_alrashd.activities.MainActivity;
import com.taltato.khalid_alrashd.app_stor.Liest_mor_apps;

public class List_pro extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_pro);

        // The completion callback is empty, so the banner and interstitial requests below are sent
        // without waiting for initialization to finish.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        // Passing true makes the helper start loading an interstitial at once and load a new one
        // after each dismissal. The helper is kept in a field so the privacy-policy click handler
        // can reach it.
        setUpAds = new SetUpAds(this, true);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        setUpAds.showBannerView(adContainerView);

        // for make sure the activity run on portrait mode only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        findViewById(R.id.google_apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_pro.this, Liest_mor_apps.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.maher).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_pro.this, MainActivity.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.pr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_pro.this, Privacy_Policy.class);
                // Does nothing when no interstitial has loaded yet; otherwise the ad is shown and
                // the policy screen is started right behind it.
                setUpAds.showInterstitial();
                startActivity(intent);
            }
        });


        findViewById(R.id.sssss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(List_pro.this, List_stories.class);
                startActivity(intent);
            }
        });
        findViewById(R.id.apdate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The update target comes from a string resource and is opened with ACTION_VIEW,
                // so any installed app that handles that URI can receive it.
                Uri uri = Uri.parse(getString(R.string.url_update));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }
        });

        findViewById(R.id.ser).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //share button
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The chooser lets the user pick the target app, and both the subject and the
                // chooser title reuse the app name.
                String shareBody = getString(R.string.url_sher_masg_inf);
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, getString(R.string.app_name)));
            }
        });
    }
    private SetUpAds setUpAds;
}
