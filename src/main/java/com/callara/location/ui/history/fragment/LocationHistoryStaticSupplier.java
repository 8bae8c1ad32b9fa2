package com.callara.location.ui.history.fragment;

import kotlin.jvm.functions.Function0;

public final class LocationHistoryStaticSupplier implements Function0 {
    public LocationHistoryStaticSupplier() {
    }

    public LocationHistoryStaticSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // No caching: each invoke calls provideHistoryValue again and returns its result.
        return LocationHistoryFragment.provideHistoryValue();
    }
}
