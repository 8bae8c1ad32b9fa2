/*
 * View click listener bound to one CircleManagerDialog; any click on the view it is attached to
 * dismisses that dialog via dismissAllowingStateLoss, ignoring the clicked view.
 */
package com.callara.location.ui.circle.dialog;

import android.view.View;

public final class CircleManagerDismissClickListener implements View.OnClickListener {
    public final CircleManagerDialog circleManagerDialog;
    public CircleManagerDismissClickListener(CircleManagerDialog circleManagerDialog) {
        this.circleManagerDialog = circleManagerDialog;
    }

    @Override
    public final void onClick(View view) {
        circleManagerDialog.dismissAllowingStateLoss();
    }
}
