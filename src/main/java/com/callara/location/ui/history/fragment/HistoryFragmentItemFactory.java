package com.callara.location.ui.history.fragment;

import historyitem.HistoryFragmentPanel;

import kotlin.jvm.functions.Function0;

public final class HistoryFragmentItemFactory implements Function0 {
    public HistoryFragmentItemFactory() {
    }

    public HistoryFragmentItemFactory(int unused) {
    }

    @Override
    public final Object invoke() {
        // Returns a new HistoryFragmentPanel on every call; the int constructor argument is
        // ignored.
        return new HistoryFragmentPanel();
    }
}
