/*
 * Kotlin no-argument callback holding an InviteCodeDialog; each invoke dismisses it with
 * dismissAllowingStateLoss, which tolerates a saved host state, and returns Unit.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0 {
    public final InviteCodeDialog dismissibleFragment;
    public DismissDialogAction(InviteCodeDialog inviteCodeDialog) {
        this.dismissibleFragment = inviteCodeDialog;
    }

    @Override
    public final Object invoke() {
        dismissibleFragment.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
