// Stand-in for Google Mobile Ads (not served here): the error every load of the stand-in ends with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    private final ResponseInfo responseInfo;

    public LoadAdError(int code, String message, String domain, ResponseInfo responseInfo) {
        super(code, message, domain);
        this.responseInfo = responseInfo;
    }

    /** The error the stand-in reports for every load: no ad network is reachable here. */
    public static LoadAdError noAdNetwork() {
        return new LoadAdError(AdRequest.ERROR_CODE_NETWORK_ERROR,
                "No ad network is reachable here (Mobile Ads stand-in)",
                "com.google.android.gms.ads", null);
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
