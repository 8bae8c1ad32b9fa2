// Stand-in for Google Mobile Ads (not served here): told when initialisation has finished.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
