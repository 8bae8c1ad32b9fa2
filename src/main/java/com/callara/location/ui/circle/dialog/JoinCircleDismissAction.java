/*
 * Kotlin no-argument callback bound to one JoinCircleDialog; every invoke dismisses it via
 * dismissAllowingStateLoss, even after state save, and returns Unit.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class JoinCircleDismissAction implements Function0 {
    public final JoinCircleDialog joinCircleDialog;
    public JoinCircleDismissAction(JoinCircleDialog joinCircleDialog) {
        this.joinCircleDialog = joinCircleDialog;
    }

    @Override
    public final Object invoke() {
        joinCircleDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
