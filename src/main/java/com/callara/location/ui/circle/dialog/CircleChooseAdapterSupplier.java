/*
 * Kotlin no-argument factory that builds a new CircleChooseAdapter on each call; the int
 * constructor argument is ignored and nothing is cached.
 */
package com.callara.location.ui.circle.dialog;

import app.adapter.CircleChooseAdapter;

import kotlin.jvm.functions.Function0;

public final class CircleChooseAdapterSupplier implements Function0 {
    public CircleChooseAdapterSupplier() {
    }

    public CircleChooseAdapterSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        return new CircleChooseAdapter();
    }
}
