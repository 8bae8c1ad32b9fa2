package com.callara.location.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityIgnoreActionSupplier implements Function0 {
    public MainActivityIgnoreActionSupplier() {
    }

    public MainActivityIgnoreActionSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Calls MainActivity.ignoreAction and returns Unit; the int constructor argument is
        // ignored.
        MainActivity.ignoreAction();
        return Unit.INSTANCE;
    }
}
