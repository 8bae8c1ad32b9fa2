package com.callara.location.ui.history.fragment;

import kotlin.jvm.functions.Function0;

public final class PlaceHistoryStaticSupplier implements Function0 {
    public PlaceHistoryStaticSupplier() {
    }

    public PlaceHistoryStaticSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Each invoke calls providePlaceValue anew; nothing is cached here.
        return PlaceHistoryFragment.providePlaceValue();
    }
}
