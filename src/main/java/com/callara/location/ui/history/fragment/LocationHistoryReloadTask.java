/*
 * Kotlin no-argument callback holding one LocationHistoryFragment; every invoke triggers its
 * reload and returns Unit, with no other state kept.
 */
package com.callara.location.ui.history.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocationHistoryReloadTask implements Function0 {
    public final LocationHistoryFragment locationHistoryFragment;
    public LocationHistoryReloadTask(LocationHistoryFragment locationHistoryFragment) {
        this.locationHistoryFragment = locationHistoryFragment;
    }

    @Override
    public final Object invoke() {
        // Each call reloads again; repeated invokes are not merged.
        locationHistoryFragment.reload();
        return Unit.INSTANCE;
    }
}
