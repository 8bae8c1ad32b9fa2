/*
 * Click listener that closes the held SosNoMemberDialog with dismissAllowingStateLoss, which still
 * works after the host's state is saved.
 */
package com.callara.location.ui.sos.dialog;

import android.view.View;

public final class SosNoMemberDismissListener implements View.OnClickListener {
    public final SosNoMemberDialog dialog;

    public SosNoMemberDismissListener(SosNoMemberDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
