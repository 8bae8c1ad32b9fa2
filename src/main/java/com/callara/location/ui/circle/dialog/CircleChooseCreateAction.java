/*
 * Kotlin no-argument callback bound to one CircleChooseDialog; each invoke asks that dialog to
 * show its create-circle dialog, then returns Unit.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CircleChooseCreateAction implements Function0 {
    public final CircleChooseDialog circleChooseDialog;
    /**
     * The dialog is fixed here and reused on every invoke.
     */
    public CircleChooseCreateAction(CircleChooseDialog circleChooseDialog) {
        this.circleChooseDialog = circleChooseDialog;
    }

    @Override
    public final Object invoke() {
        circleChooseDialog.showCreateCircleDialog();
        return Unit.INSTANCE;
    }
}
