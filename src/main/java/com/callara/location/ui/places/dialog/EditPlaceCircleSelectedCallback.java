/*
 * Kotlin one-argument callback that passes a picked item to the edit-place dialog's
 * setSelectedItem and returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.places.dialog;

import com.callara.location.net.bean.location.CircleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EditPlaceCircleSelectedCallback implements Function1 {
    public final EditPlaceDialog dialog;

    public EditPlaceCircleSelectedCallback(EditPlaceDialog dialog) {
        this.dialog = dialog;
    }

    // Stores the circle chosen by the user
    @Override
    public final Object invoke(Object item) {
        // The cast throws ClassCastException for anything but a CircleList.Item; a null argument
        // passes the cast and is stored as is.
        dialog.setSelectedItem((CircleList.Item) item);
        return Unit.INSTANCE;
    }
}
