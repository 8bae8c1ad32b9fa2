// Stand-in for Google Mobile Ads (not served here): receives the value of a paid ad event.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue value);
}
