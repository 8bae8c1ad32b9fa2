/*
 * View click listener holding one ClearChangeDialog; each click on its view dismisses that dialog
 * through dismissAllowingStateLoss, without using the clicked view.
 */
package com.callara.location.ui.common.dialog;

import android.view.View;

public final class CommonDialogDismissClickListener implements View.OnClickListener {
    public final ClearChangeDialog commonDialog;
    public CommonDialogDismissClickListener(ClearChangeDialog clearChangeDialog) {
        this.commonDialog = clearChangeDialog;
    }

    @Override
    public final void onClick(View view) {
        commonDialog.dismissAllowingStateLoss();
    }
}
