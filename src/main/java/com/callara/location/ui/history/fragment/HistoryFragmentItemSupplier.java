/*
 * Kotlin no-argument factory that builds a new HistoryFragmentPanel on each call; the int
 * constructor argument is ignored and nothing is cached.
 */
package com.callara.location.ui.history.fragment;

import historyitem.HistoryFragmentPanel;

import kotlin.jvm.functions.Function0;

public final class HistoryFragmentItemSupplier implements Function0 {
    public HistoryFragmentItemSupplier() {
    }

    public HistoryFragmentItemSupplier(int unused) {
    }

    @Override
    public final Object invoke() {
        return new HistoryFragmentPanel();
    }
}
