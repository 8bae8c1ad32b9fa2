package com.callara.location.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityIgnoreActionSupplier implements Function0 {
    public MainActivityIgnoreActionSupplier() {
    }

    public MainActivityIgnoreActionSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Passes MainActivity.ignoreAction's result through unchanged; the int constructor
        // argument is ignored.
        return MainActivity.ignoreAction();
    }
}
