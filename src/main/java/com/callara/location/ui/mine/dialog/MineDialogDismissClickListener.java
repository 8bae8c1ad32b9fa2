/*
 * Click listener that closes the held MediaChoseDialog with dismissAllowingStateLoss, so the close
 * also goes through after the host's state is saved.
 */
package com.callara.location.ui.mine.dialog;

import android.view.View;

public final class MineDialogDismissClickListener implements View.OnClickListener {
    public final MediaChoseDialog dialog;

    public MineDialogDismissClickListener(MediaChoseDialog mediaChoseDialog) {
        dialog = mediaChoseDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
