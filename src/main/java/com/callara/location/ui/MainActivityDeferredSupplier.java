package com.callara.location.ui;

import kotlin.jvm.functions.Function0;

public final class MainActivityDeferredSupplier implements Function0 {
    public MainActivityDeferredSupplier() {
    }

    public MainActivityDeferredSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        // No caching: every invoke calls newHistoryFragment anew, on the calling thread.
        return MainActivity.newHistoryFragment();
    }
}
