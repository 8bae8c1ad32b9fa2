/*
 * Kotlin no-argument callback that dismisses its JoinCircleDialog with dismissAllowingStateLoss on
 * each invoke and returns Unit; the dialog reference is final.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JoinCircleDismissTask implements Function0 {
    public final JoinCircleDialog joinCircleDialog;
    public JoinCircleDismissTask(JoinCircleDialog joinCircleDialog) {
        this.joinCircleDialog = joinCircleDialog;
    }

    @Override
    public final Object invoke() {
        joinCircleDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
