/*
 * Shows the privacy policy in a WebView. It also asks the consent SDK to update the user's consent
 * status and loads a consent form that offers personalized, non-personalized and ad-free choices.
 * The form is shown as soon as it has loaded. The status result and the form's other callbacks are
 * empty, so the user's choice is not acted on in this class.
 */
package com.taltato.khalid_alrashd;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

public class Privacy_Policy extends AppCompatActivity {

    WebView webview;

    /**
     * Kept as a field because the load listener is built before the assignment completes and must
     * refer back to the form to show it.
     */
    ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacypolicy);

        SetUpAds setUpAds = new SetUpAds(this, false);
        FrameLayout adContainerView = findViewById(R.id.adViewParent);
        setUpAds.showBannerView(adContainerView);

        String publisherId = "pub-0000000000000000";

        ConsentInformation consentInformation = ConsentInformation.getInstance(Privacy_Policy.this);
        String[] publisherIds = {publisherId};
        // Both callbacks are empty, so the status update blocks nothing, and the form below is
        // loaded whatever the result.
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {


            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
            }
        });

        URL privacyUrl = null;
        try {
            privacyUrl = new URL("https://privacy-policy.example/home");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // The listener is attached before load() runs, so by the time onConsentFormLoaded calls
        // show, the field is already assigned.
        form = new ConsentForm.Builder(Privacy_Policy.this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {

                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {

                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        form.load();


        webview = findViewById(R.id.Privacy_Policy);
        WebSettings webSettings = webview.getSettings();
        // JavaScript is enabled, and on API 17 and later media may start without a tap; the check
        // is needed because that setting exists only from that level.
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        webview.setWebChromeClient(new WebChromeClient());
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // an external browser.
        webview.setWebViewClient(new WebViewClient() {
        });
        webview.loadUrl("https://privacy-policy.example/home");
    }

}
