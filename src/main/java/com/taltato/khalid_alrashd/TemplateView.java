package com.taltato.khalid_alrashd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Shows a native ad. The list layouts hold it hidden under nativeAdTemplate until SetUpAds hands it
 * an ad, whose headline goes into a text view of its own.
 */
public class TemplateView extends FrameLayout {

    private final TextView headlineView;
    private NativeTemplateStyle styles;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(200, 230, 201));
        headlineView = new TextView(context);
        headlineView.setTextColor(Color.BLACK);
        addView(headlineView);
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        headlineView.setText(nativeAd.getHeadline());
    }
}
