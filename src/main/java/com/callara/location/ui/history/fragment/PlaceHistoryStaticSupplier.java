package com.callara.location.ui.history.fragment;

import com.callara.location.ui.history.adapter.PlaceHistoryAdapter;

import kotlin.jvm.functions.Function0;

public final class PlaceHistoryStaticSupplier implements Function0 {
    public PlaceHistoryStaticSupplier() {
    }

    public PlaceHistoryStaticSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Each invoke builds a new PlaceHistoryAdapter; nothing is cached here.
        return new PlaceHistoryAdapter();
    }
}
