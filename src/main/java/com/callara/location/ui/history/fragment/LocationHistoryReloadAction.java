/*
 * Kotlin no-argument callback bound to one LocationHistoryFragment; each invoke calls that
 * fragment's reload and returns Unit.
 */
package com.callara.location.ui.history.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationHistoryReloadAction implements Function0 {
    public final LocationHistoryFragment locationHistoryFragment;
    public LocationHistoryReloadAction(LocationHistoryFragment locationHistoryFragment) {
        this.locationHistoryFragment = locationHistoryFragment;
    }

    @Override
    public final Object invoke() {
        // Runs on the calling thread; the fragment is fixed at construction.
        locationHistoryFragment.reload();
        return Unit.INSTANCE;
    }
}
