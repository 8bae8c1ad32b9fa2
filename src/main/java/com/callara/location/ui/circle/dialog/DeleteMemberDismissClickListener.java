/*
 * View click listener holding one DeleteMemberDialog; each click on its view dismisses that dialog
 * through dismissAllowingStateLoss, and the clicked view is not used.
 */
package com.callara.location.ui.circle.dialog;

import android.view.View;

public final class DeleteMemberDismissClickListener implements View.OnClickListener {
    public final DeleteMemberDialog deleteMemberDialog;
    public DeleteMemberDismissClickListener(DeleteMemberDialog deleteMemberDialog) {
        this.deleteMemberDialog = deleteMemberDialog;
    }

    @Override
    public final void onClick(View view) {
        deleteMemberDialog.dismissAllowingStateLoss();
    }
}
