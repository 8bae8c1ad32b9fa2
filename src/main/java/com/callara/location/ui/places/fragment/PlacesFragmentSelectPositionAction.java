/*
 * Kotlin no-argument callback bound to one list position; each invoke calls the fragment's
 * editPlace with that position.
 */
package com.callara.location.ui.places.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacesFragmentSelectPositionAction implements Function0 {
    public final PlacesFragment fragment;
    /**
     * Fixed when the callback is built, so a later change to the list does not change which index
     * is passed.
     */
    public final int position;

    public PlacesFragmentSelectPositionAction(PlacesFragment placesFragment, int position) {
        fragment = placesFragment;
        this.position = position;
    }

    @Override
    public final Object invoke() {
        fragment.editPlace(position);
        return Unit.INSTANCE;
    }
}
