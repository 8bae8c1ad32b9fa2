/*
 * Touch listener that forwards every MotionEvent to the edit-place dialog's handleTouch.
 */
package com.callara.location.ui.places.dialog;

import android.view.MotionEvent;
import android.view.View;

public final class EditPlaceTouchListener implements View.OnTouchListener {
    public final EditPlaceDialog dialog;

    public EditPlaceTouchListener(EditPlaceDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        dialog.handleTouch(motionEvent);
        // Returning false leaves the event unconsumed, so the view's own touch handling still runs
        // afterwards.
        return false;
    }
}
