// Stand-in for the consent library (com.google.ads.consent), which is not served here: no consent server.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** The consent form: a plain dialog that names the options its builder enabled. */
public class ConsentForm {
    private final Context context;
    private final ConsentFormListener listener;
    private final List<String> options;

    private ConsentForm(Builder builder) {
        context = builder.context;
        listener = builder.listener;
        options = builder.options;
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormLoaded();
            }
        });
    }

    /**
     * Shows a plain list of options and reports it opened, but onConsentFormClosed is never called
     * here, unlike the library.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("Consent")
                .setItems(options.toArray(new String[0]), null)
                .show();
        listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private ConsentFormListener listener;
        private final List<String> options = new ArrayList<>();

        /**
         * The privacy URL is ignored in this stub, unlike the consent library, whose form links to
         * it.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add("Personalized ads");
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add("Non-personalized ads");
            return this;
        }

        public Builder withAdFreeOption() {
            options.add("Ad-free");
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
