/*
 * Click listener that closes the held SosTipsDialog with dismissAllowingStateLoss, which still
 * works after state is saved.
 */
package com.callara.location.ui.sos.dialog;

import android.view.View;

public final class SosTipsCloseListener implements View.OnClickListener {
    public final SosTipsDialog dialog;

    public SosTipsCloseListener(SosTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
