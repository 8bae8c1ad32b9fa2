package com.callara.location.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityIgnoreCancelSupplier implements Function0 {
    public MainActivityIgnoreCancelSupplier() {
    }

    public MainActivityIgnoreCancelSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Calls MainActivity.ignoreCancel and returns Unit; this class keeps no state.
        MainActivity.ignoreCancel();
        return Unit.INSTANCE;
    }
}
