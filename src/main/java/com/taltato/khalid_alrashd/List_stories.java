/*
 * Lists the stories: each of five views opens its own story activity. The screen also carries a
 * banner and, when the layout has a native-ad template, a native ad.
 */
package com.taltato.khalid_alrashd;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.khalid_alrashd.sories.A_s_001;
import com.taltato.khalid_alrashd.sories.B_s_002;
import com.taltato.khalid_alrashd.sories.C_s_003;
import com.taltato.khalid_alrashd.sories.D_s_004;
import com.taltato.khalid_alrashd.sories.F_s_005;

public class List_stories extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_stories);

        // False skips interstitial loading, since this screen never calls showInterstitial.
        SetUpAds setUpAds = new SetUpAds(this, false);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        setUpAds.showBannerView(adContainerView);
        // Returns without a request when the layout has no view with id nativeAdTemplate.
        // Otherwise the template keeps its layout state until an ad arrives and makes it visible.
        setUpAds.showNativeAd();


        // for make sure the activity run on portrait mode only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Every handler follows the same pattern: an explicit intent to one story activity, with
        // no extras. Adding a story means a new view id, a new activity and one more handler like
        // these.
        findViewById(R.id.a_001).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent a_001 = new Intent(List_stories.this, A_s_001.class);
                startActivity(a_001);
            }
        });
        findViewById(R.id.b_002).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent b_002 = new Intent(List_stories.this, B_s_002.class);
                startActivity(b_002);
            }
        });
        findViewById(R.id.C_003).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent c_003 = new Intent(List_stories.this, C_s_003.class);
                startActivity(c_003);
            }
        });
        findViewById(R.id.d_004).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent d_004 = new Intent(List_stories.this, D_s_004.class);
                startActivity(d_004);
            }
        });
        findViewById(R.id.f_005).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent f_005 = new Intent(List_stories.this, F_s_005.class);
                startActivity(f_005);
            }
        });

    }

}
