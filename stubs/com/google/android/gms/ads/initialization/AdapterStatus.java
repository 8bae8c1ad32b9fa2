// Stand-in for Google Mobile Ads (not served here): the state of one mediation adapter. The app
// only prints it, so it has no members.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
}
