/*
 * Click listener that closes the held AddPlaceDialog with dismissAllowingStateLoss, which still
 * works after the host's state is saved.
 */
package com.callara.location.ui.places.dialog;

import android.view.View;

public final class PlacesDialogDismissListener implements View.OnClickListener {
    public final AddPlaceDialog dialog;

    public PlacesDialogDismissListener(AddPlaceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismissAllowingStateLoss();
    }
}
