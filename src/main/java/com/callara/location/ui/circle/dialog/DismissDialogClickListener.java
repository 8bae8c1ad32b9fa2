/*
 * View click listener bound to one SelectMapDialog; clicking the view it is set on dismisses that
 * dialog with dismissAllowingStateLoss.
 */
package com.callara.location.ui.circle.dialog;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final SelectMapDialog selectMapDialog;
    public DismissDialogClickListener(SelectMapDialog selectMapDialog) {
        this.selectMapDialog = selectMapDialog;
    }

    @Override
    public final void onClick(View view) {
        selectMapDialog.dismissAllowingStateLoss();
    }
}
