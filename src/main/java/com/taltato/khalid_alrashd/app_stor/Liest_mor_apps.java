/*
 * One activity class serves two levels, the chooser screen and each list screen, told apart by an
 * int extra holding the list's layout resource id. onCreate inflates the matching layout, through
 * its generated binding for the lists, and registers this activity as the click listener on every
 * button. onClick then either relaunches this same class with the chosen layout id or opens the
 * tapped button's tag as a URI. Both levels then load a banner and a native ad through SetUpAds.
 */
package com.taltato.khalid_alrashd.app_stor;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.taltato.khalid_alrashd.R;
import com.taltato.khalid_alrashd.SetUpAds;
import com.taltato.khalid_alrashd.databinding.ListQesasAppBinding;
import com.taltato.khalid_alrashd.databinding.ListRnatAppBinding;
import com.taltato.khalid_alrashd.databinding.ListRoqeaAppBinding;

/**
 * The maker's other apps. Opened without an extra it shows the three lists to choose from; opened
 * with "list" (a list's layout) it shows that list, where each button opens its app's store page,
 * kept in the button's tag.
 */
public class Liest_mor_apps extends AppCompatActivity implements View.OnClickListener {

    /**
     * Key used by both onCreate and onClick for the layout id of the list to show.
     */
    private static final String LIST = "list";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra reads as 0, which matches none of the three layouts, so the chooser
        // screen is shown.
        int list = getIntent().getIntExtra(LIST, 0);
        if (list == R.layout.list_qesas_app) {
            ListQesasAppBinding views = ListQesasAppBinding.inflate(getLayoutInflater());
            setContentView(views.getRoot());
            setOnClickListener(views.arabisch1, views.arabisch2, views.arabisch3);
        } else if (list == R.layout.list_rnat_app) {
            ListRnatAppBinding views = ListRnatAppBinding.inflate(getLayoutInflater());
            setContentView(views.getRoot());
            setOnClickListener(views.alaaNagy, views.mobileRingtonesO, views.rnat1, views.rnat2,
                    views.rnat3, views.rnat4, views.rnat5);
        } else if (list == R.layout.list_roqea_app) {
            ListRoqeaAppBinding views = ListRoqeaAppBinding.inflate(getLayoutInflater());
            setContentView(views.getRoot());
            setOnClickListener(views.elagApp, views.ibrahimAlfakiMp3, views.khalidAlrashd,
                    views.nabilAlawadhiMakarim, views.quranonline1, views.roqiaAfase, views.roquia,
                    views.roquiaMp3, views.tobaApp);
        } else {
            // The chooser's three buttons keep their ids, which onClick matches to pick the list
            // layout.
            setContentView(R.layout.liest_mor_apps);
            setOnClickListener(findViewById(R.id.qesas_apps), findViewById(R.id.rnat_apps),
                    findViewById(R.id.roqea_apps));
        }

        // This runs after setContentView, so that findViewById finds the ad parent inside
        // whichever layout was chosen.
        SetUpAds setUpAds = new SetUpAds(this, false);
        setUpAds.showBannerView(findViewById(R.id.adViewParent));
        setUpAds.showNativeAd();

        // for make sure the activity run on portrait mode only
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Registers this activity on each given view. Every list button then reaches onClick's last
     * branch, which needs a String URI in its tag.
     */
    private void setOnClickListener(View... buttons) {
        for (View button : buttons) {
            button.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each chooser button opens a new instance of this activity with its list's layout id;
        // back returns to the chooser.
        if (v.getId() == R.id.qesas_apps) {
            startActivity(new Intent(this, Liest_mor_apps.class).putExtra(LIST, R.layout.list_qesas_app));
        } else if (v.getId() == R.id.rnat_apps) {
            startActivity(new Intent(this, Liest_mor_apps.class).putExtra(LIST, R.layout.list_rnat_app));
        } else if (v.getId() == R.id.roqea_apps) {
            startActivity(new Intent(this, Liest_mor_apps.class).putExtra(LIST, R.layout.list_roqea_app));
        } else {
            // Hands the app's store page to whichever app handles ACTION_VIEW for it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse((String) v.getTag())));
        }
    }
}
