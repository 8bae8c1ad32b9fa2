/*
 * Kotlin no-argument callback that dismisses the held EditPlaceDialog, allowing state loss, on
 * each invoke and returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.places.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditPlaceCancelAction implements Function0 {
    public final EditPlaceDialog dialog;

    public EditPlaceCancelAction(EditPlaceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
