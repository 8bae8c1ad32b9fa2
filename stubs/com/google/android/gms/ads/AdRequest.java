// Stand-in for Google Mobile Ads (not served here): an ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error code the stand-in's loads fail with: no ad network is reachable here. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
