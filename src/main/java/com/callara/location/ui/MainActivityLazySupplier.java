package com.callara.location.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityLazySupplier implements Function0 {
    public MainActivityLazySupplier() {
    }

    public MainActivityLazySupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // Each invoke calls MainActivity.newMemberFragment again; no result is cached here.
        return MainActivity.newMemberFragment();
    }
}
