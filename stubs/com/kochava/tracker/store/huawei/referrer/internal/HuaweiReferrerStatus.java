// Stand-in for a Kochava tracker internal (not served here): outcomes of a Huawei referrer read.
package com.kochava.tracker.store.huawei.referrer.internal;

public enum HuaweiReferrerStatus {
    Ok,
    DeveloperError,
    FeatureNotSupported,
    ServiceDisconnected,
    ServiceUnavailable,
    OtherError,
    MissingDependency,
    NoData,
    TimedOut
}
