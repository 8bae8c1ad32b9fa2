/*
 * Kotlin one-argument callback that stores a picked item through the SOS no-member dialog's
 * setItem and returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.sos.dialog;

import com.callara.location.net.bean.location.CircleList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SosNoMemberCircleSelectedCallback implements Function1 {
    public final SosNoMemberDialog dialog;

    public SosNoMemberCircleSelectedCallback(SosNoMemberDialog sosNoMemberDialog) {
        dialog = sosNoMemberDialog;
    }

    // Stores the circle chosen by the user
    @Override
    public final Object invoke(Object item) {
        // The cast throws ClassCastException for anything but a CircleList.Item; a null argument
        // passes the cast and is stored as is.
        dialog.setItem((CircleList.Item) item);
        return Unit.INSTANCE;
    }
}
