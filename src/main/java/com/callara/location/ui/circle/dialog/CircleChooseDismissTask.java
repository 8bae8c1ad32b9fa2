/*
 * Kotlin no-argument callback that dismisses the CircleChooseDialog given at construction, using
 * dismissAllowingStateLoss, and returns Unit on each invoke.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CircleChooseDismissTask implements Function0 {
    public final CircleChooseDialog circleChooseDialog;
    public CircleChooseDismissTask(CircleChooseDialog circleChooseDialog) {
        this.circleChooseDialog = circleChooseDialog;
    }

    @Override
    public final Object invoke() {
        // Allows dismissal after state save, where a plain dismiss would throw.
        circleChooseDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
