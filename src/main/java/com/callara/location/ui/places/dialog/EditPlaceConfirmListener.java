/*
 * Click listener that tells the held EditPlaceDialog to save its places; the view argument is not
 * used.
 */
package com.callara.location.ui.places.dialog;

import android.view.View;

public final class EditPlaceConfirmListener implements View.OnClickListener {
    public final EditPlaceDialog dialog;

    public EditPlaceConfirmListener(EditPlaceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.savePlaces();
    }
}
