/*
 * Click listener that passes the clicked view on to the held AddPlaceDialog's onNextClicked.
 */
package com.callara.location.ui.places.dialog;

import android.view.View;

public final class PlacesDialogConfirmListener implements View.OnClickListener {
    public final AddPlaceDialog dialog;

    public PlacesDialogConfirmListener(AddPlaceDialog addPlaceDialog) {
        dialog = addPlaceDialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.onNextClicked(view);
    }
}
