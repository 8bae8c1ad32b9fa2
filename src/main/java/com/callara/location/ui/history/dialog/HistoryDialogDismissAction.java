/*
 * Kotlin no-argument callback bound to one MemberHistoryDialog; each invoke dismisses it through
 * dismissAllowingStateLoss and returns Unit.
 */
package com.callara.location.ui.history.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryDialogDismissAction implements Function0 {
    public final MemberHistoryDialog historyDialog;
    public HistoryDialogDismissAction(MemberHistoryDialog memberHistoryDialog) {
        this.historyDialog = memberHistoryDialog;
    }

    @Override
    public final Object invoke() {
        // The state-loss variant lets this run after the host's state is saved.
        historyDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
