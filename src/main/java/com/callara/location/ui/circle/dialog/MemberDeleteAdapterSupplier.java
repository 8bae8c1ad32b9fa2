/*
 * Kotlin no-argument factory returning a new MemberDeleteAdapter on every call; the int
 * constructor argument is ignored and no instance is cached.
 */
package com.callara.location.ui.circle.dialog;

import app.adapter.MemberDeleteAdapter;

import kotlin.jvm.functions.Function0;

public final class MemberDeleteAdapterSupplier implements Function0 {
    public MemberDeleteAdapterSupplier() {
    }

    public MemberDeleteAdapterSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        return new MemberDeleteAdapter();
    }
}
