/*
 * Kotlin no-argument callback bound to one CircleChooseDialog; invoking it dismisses that dialog
 * through dismissAllowingStateLoss and returns Unit.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CircleChooseDismissAction implements Function0 {
    public final CircleChooseDialog circleChooseDialog;
    public CircleChooseDismissAction(CircleChooseDialog circleChooseDialog) {
        this.circleChooseDialog = circleChooseDialog;
    }

    @Override
    public final Object invoke() {
        // The state-loss variant lets the dismissal go ahead even after the host's state has been
        // saved.
        circleChooseDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
