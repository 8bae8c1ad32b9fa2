/*
 * Kotlin no-argument callback that dismisses the MemberHistoryDialog given at construction with
 * dismissAllowingStateLoss and returns Unit on every invoke.
 */
package com.callara.location.ui.history.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HistoryDialogDismissTask implements Function0 {
    public final MemberHistoryDialog historyDialog;
    public HistoryDialogDismissTask(MemberHistoryDialog memberHistoryDialog) {
        this.historyDialog = memberHistoryDialog;
    }

    @Override
    public final Object invoke() {
        // Dismissal still proceeds if the host's state was already saved.
        historyDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
