package com.callara.location.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityIgnoreCancelSupplier implements Function0 {
    public MainActivityIgnoreCancelSupplier() {
    }

    public MainActivityIgnoreCancelSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Passes on MainActivity.ignoreCancel's result as is; this class keeps no state.
        return MainActivity.ignoreCancel();
    }
}
