/*
 * Kotlin no-argument callback that dismisses the InviteCodeDialog given at construction through
 * dismissAllowingStateLoss and returns Unit on each invoke.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogTask implements Function0 {
    public final InviteCodeDialog dismissibleFragment;
    public DismissDialogTask(InviteCodeDialog inviteCodeDialog) {
        this.dismissibleFragment = inviteCodeDialog;
    }

    @Override
    public final Object invoke() {
        dismissibleFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
