package com.callara.location.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityIgnoreResultSupplier implements Function0 {
    public MainActivityIgnoreResultSupplier() {
    }

    public MainActivityIgnoreResultSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Returns MainActivity.ignoreResult's value on each call; both constructors build
        // identical stateless instances.
        return MainActivity.ignoreResult();
    }
}
