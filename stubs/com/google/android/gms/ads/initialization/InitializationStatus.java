// Stand-in for the Google Mobile Ads SDK, which is not served here: no ad server, a local test ad.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
