package com.callara.location.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MainActivityIgnoreResultSupplier implements Function0 {
    public MainActivityIgnoreResultSupplier() {
    }

    public MainActivityIgnoreResultSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Calls MainActivity.ignoreResult and returns Unit on each call; both constructors build
        // identical stateless instances.
        MainActivity.ignoreResult();
        return Unit.INSTANCE;
    }
}
