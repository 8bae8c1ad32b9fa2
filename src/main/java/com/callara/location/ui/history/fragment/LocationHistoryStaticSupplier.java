/*
 * Kotlin no-argument factory for LocationHistoryAdapter instances that holds no fields, so both
 * constructors, the int argument being ignored, produce equivalent objects.
 */
package com.callara.location.ui.history.fragment;

import com.callara.location.ui.history.adapter.LocationHistoryAdapter;

import kotlin.jvm.functions.Function0;

public final class LocationHistoryStaticSupplier implements Function0 {
    public LocationHistoryStaticSupplier() {
    }

    public LocationHistoryStaticSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // No caching: each invoke builds a new LocationHistoryAdapter.
        return new LocationHistoryAdapter();
    }
}
