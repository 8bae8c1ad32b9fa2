/*
 * Click listener that closes the held QuestionDialog with dismissAllowingStateLoss, which still
 * works after the host's state is saved.
 */
package com.callara.location.ui.mine.dialog;

import android.view.View;

public final class QuestionDialogDismissListener implements View.OnClickListener {
    public final QuestionDialog dialog;

    public QuestionDialogDismissListener(QuestionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
