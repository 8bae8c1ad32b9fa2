/*
 * View click listener holding one JoinCircleDialog; any click on its view dismisses that dialog
 * with dismissAllowingStateLoss, ignoring the view argument.
 */
package com.callara.location.ui.circle.dialog;

import android.view.View;

public final class JoinCircleDismissClickListener implements View.OnClickListener {
    public final JoinCircleDialog joinCircleDialog;
    public JoinCircleDismissClickListener(JoinCircleDialog joinCircleDialog) {
        this.joinCircleDialog = joinCircleDialog;
    }

    @Override
    public final void onClick(View view) {
        joinCircleDialog.dismissAllowingStateLoss();
    }
}
