/*
 * Click listener that closes the held SosTapDialog with dismissAllowingStateLoss, which still
 * works after state is saved.
 */
package com.callara.location.ui.sos.dialog;

import android.view.View;

public final class SosTapDismissListener implements View.OnClickListener {
    public final SosTapDialog dialog;

    public SosTapDismissListener(SosTapDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
