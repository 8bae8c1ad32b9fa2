/*
 * Kotlin no-argument callback that calls addPlace on the held PlacesFragment on each invoke and
 * returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.places.fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlacesFragmentRefreshAction implements Function0 {
    public final PlacesFragment fragment;

    public PlacesFragmentRefreshAction(PlacesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.addPlace();
        return Unit.INSTANCE;
    }
}
