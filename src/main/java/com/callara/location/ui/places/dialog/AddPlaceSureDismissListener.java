/*
 * Click listener that closes the held AddPlaceSureDialog with dismissAllowingStateLoss, which
 * still works after the host's state is saved.
 */
package com.callara.location.ui.places.dialog;

import android.view.View;

public final class AddPlaceSureDismissListener implements View.OnClickListener {
    public final AddPlaceSureDialog dialog;

    public AddPlaceSureDismissListener(AddPlaceSureDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
