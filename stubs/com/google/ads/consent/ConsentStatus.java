// Stand-in for the consent library (com.google.ads.consent), which is not served here: no consent server.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
