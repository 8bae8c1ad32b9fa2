/*
 * Kotlin no-argument callback holding one CircleChooseDialog; every invoke calls its
 * showCreateCircleDialog and returns Unit, keeping no other state.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CircleChooseCreateTask implements Function0 {
    public final CircleChooseDialog circleChooseDialog;
    /**
     * The reference is final, so the callback always targets this dialog.
     */
    public CircleChooseCreateTask(CircleChooseDialog circleChooseDialog) {
        this.circleChooseDialog = circleChooseDialog;
    }

    @Override
    public final Object invoke() {
        circleChooseDialog.showCreateCircleDialog();
        return Unit.INSTANCE;
    }
}
