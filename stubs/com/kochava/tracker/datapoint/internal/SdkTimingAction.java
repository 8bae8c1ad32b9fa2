// Stand-in for a Kochava tracker internal (not served here): timing points of the SDK.
package com.kochava.tracker.datapoint.internal;

public enum SdkTimingAction {
    ConsentUnrestricted,
    HuaweiReferrerCompleted,
    InstantAppDeeplinkReady
}
