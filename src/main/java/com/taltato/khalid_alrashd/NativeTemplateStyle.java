package com.taltato.khalid_alrashd;

/**
 * The look of a TemplateView. SetUpAds asks only for the default one.
 */
public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
