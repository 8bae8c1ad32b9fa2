// Stand-in for Google Mobile Ads (not served here): the ad source of one adapter response.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    public AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    @Override
    public String toString() {
        return "AdapterResponseInfo{adSourceName=" + adSourceName + "}";
    }
}
