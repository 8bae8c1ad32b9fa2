// Stand-in for Google Mobile Ads (not served here): the state of each mediation adapter (the
// stand-in has none).
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    Map<String, AdapterStatus> getAdapterStatusMap();
}
