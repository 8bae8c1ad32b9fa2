/*
 * Click listener that closes the held UserManagerDialog with dismissAllowingStateLoss, which still
 * works after the host's state is saved.
 */
package com.callara.location.ui.mine.dialog;

import android.view.View;

public final class UserManagerDismissListener implements View.OnClickListener {
    public final UserManagerDialog dialog;

    public UserManagerDismissListener(UserManagerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
