/*
 * Kotlin no-argument factory returning a new LocationHistoryAdapter on every call; both
 * constructors give identical stateless instances, the int argument being ignored.
 */
package com.callara.location.ui.history.fragment;

import com.callara.location.ui.history.adapter.LocationHistoryAdapter;

import kotlin.jvm.functions.Function0;

public final class LocationHistoryAdapterSupplier implements Function0 {
    public LocationHistoryAdapterSupplier() {
    }

    public LocationHistoryAdapterSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        return new LocationHistoryAdapter();
    }
}
