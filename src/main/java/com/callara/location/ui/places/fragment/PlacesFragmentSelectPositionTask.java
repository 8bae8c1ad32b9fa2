/*
 * Kotlin no-argument callback bound to one list position; each invoke calls the fragment's
 * editPlace with that position.
 */
package com.callara.location.ui.places.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacesFragmentSelectPositionTask implements Function0 {
    public final PlacesFragment fragment;
    /**
     * Fixed when the task is built, so a later change to the list does not change which index is
     * passed.
     */
    public final int position;

    public PlacesFragmentSelectPositionTask(PlacesFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        fragment.editPlace(position);
        return Unit.INSTANCE;
    }
}
