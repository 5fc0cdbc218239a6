/*
 * Wraps the Google Mobile Ads calls used by the screens. These are an adaptive banner placed into
 * a given container, an optional interstitial that is loaded again after each dismissal, and a
 * native ad shown in a template view when the layout has one. The context must be an
 * AppCompatActivity, because showing the interstitial, sizing the banner and finding the template
 * all cast it to that type. showNativeAd must run after setContentView, since it looks the
 * template up in the activity's views.
 */
package com.taltato.khalid_alrashd;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;

public class SetUpAds {

    private final Context context;

    /**
     * Null until a load succeeds, and set back to null when a shown ad is dismissed, so a
     * dismissed ad is never shown again.
     */
    private InterstitialAd interstitialAd;
    private FullScreenContentCallback fullScreenContentCallback;

    private static final String ADMOB_INTERSTITIAL_ID = "ca-app-pub-0000000000000000/0000000002";
    private static final String ADMOB_BANNER_ID = "ca-app-pub-0000000000000000/0000000001";
    private static final String NATIVE_AD_ID = "ca-app-pub-0000000000000000/0000000003";

    public SetUpAds(Context context, boolean initializeInterstitial) {
        this.context = context;

        if (initializeInterstitial) {
            // The dismiss callback clears the used ad and starts the next load. A later
            // showInterstitial call then finds a new ad if that load has succeeded in time.
            fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    interstitialAd = null;
                    loadInterstitialAd();
                }
            };
            loadInterstitialAd();
        }
    }
    private void loadInterstitialAd() {
        InterstitialAd.load(
                context,
                ADMOB_INTERSTITIAL_ID,
                new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        SetUpAds.this.interstitialAd = interstitialAd;
                        // The callback is attached to each new ad. It is null only when the flag
                        // was false, and in that case this load is never started.
                        SetUpAds.this.interstitialAd.setFullScreenContentCallback(fullScreenContentCallback);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                    }
                });
    }
    public void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show((AppCompatActivity) context);
        }
    }

    public void showBannerView(FrameLayout adContainerView) {
        AdView adView = new AdView(context);
        adView.setAdUnitId(ADMOB_BANNER_ID);
        // The size is set before the view is added and the request is sent.
        adView.setAdSize(getFullWidthAdaptiveSize());
        adContainerView.addView(adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private AdSize getFullWidthAdaptiveSize() {

        Display display = ((AppCompatActivity) context).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts pixels to dp for the adaptive size. For example, 1080 pixels wide at density
        // 3.0 gives 360 dp; the cast drops any fraction.
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    public void showNativeAd() {


        // Returns without loading when the current layout has no template view, so screens without
        // one send no native request.
        TemplateView templateView = ((AppCompatActivity) context).findViewById(R.id.nativeAdTemplate);
        if (templateView == null) {return;}

        AdLoader adLoader = new AdLoader.Builder(context, NATIVE_AD_ID)
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {


                        // Default styles are applied, then the ad is bound and the template made
                        // visible, since it may be hidden until an ad arrives.
                        NativeTemplateStyle nativeTemplateStyle = new NativeTemplateStyle.Builder().build();
                        templateView.setStyles(nativeTemplateStyle);
                        templateView.setNativeAd(nativeAd);
                        templateView.setVisibility(View.VISIBLE);

                    }
                })
                .build();

        adLoader.loadAd(new AdRequest.Builder().build());
    }



}
