/*
 * Kotlin one-argument callback that stores a picked item through the places fragment's
 * setSelectedCircle and returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.places.fragment;

import com.callara.location.net.bean.location.CircleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacesFragmentCircleSelectedCallback implements Function1 {
    public final PlacesFragment fragment;

    public PlacesFragmentCircleSelectedCallback(PlacesFragment fragment) {
        this.fragment = fragment;
    }

    // Stores the circle chosen by the user
    @Override
    public final Object invoke(Object item) {
        // The cast throws ClassCastException for anything but a CircleList.Item; a null argument
        // passes the cast and is stored as is.
        fragment.setSelectedCircle((CircleList.Item) item);
        return Unit.INSTANCE;
    }
}
