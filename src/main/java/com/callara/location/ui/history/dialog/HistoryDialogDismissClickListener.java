/*
 * View click listener holding one LocationUpdateFailedDialog; clicking the view it is set on
 * dismisses that dialog via dismissAllowingStateLoss, even after state save.
 */
package com.callara.location.ui.history.dialog;

import android.view.View;

public final class HistoryDialogDismissClickListener implements View.OnClickListener {
    public final LocationUpdateFailedDialog historyDialogOwner;
    public HistoryDialogDismissClickListener(LocationUpdateFailedDialog locationUpdateFailedDialog) {
        this.historyDialogOwner = locationUpdateFailedDialog;
    }

    @Override
    public final void onClick(View view) {
        historyDialogOwner.dismissAllowingStateLoss();
    }
}
