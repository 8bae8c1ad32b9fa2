/*
 * Click listener that closes the held SettingsDialog with dismissAllowingStateLoss, which still
 * works after the host's state is saved.
 */
package com.callara.location.ui.mine.dialog;

import android.view.View;

public final class SettingsDismissListener implements View.OnClickListener {
    public final SettingsDialog dialog;

    public SettingsDismissListener(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
