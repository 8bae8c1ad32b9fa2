/*
 * Click listener that hands every click, with the clicked view, to the static
 * MainActivity.noopViewClick; it keeps no state of its own.
 */
package com.callara.location.ui;

import android.view.View;

public final class MainActivityClickListener implements View.OnClickListener {
    public MainActivityClickListener() {
    }

    public MainActivityClickListener(int unused) {
    }

    @Override
    public final void onClick(View view) {
        MainActivity.noopViewClick(view);
    }
}
