/*
 * View click listener bound to one ShowCountryCodeDialog; any click on the view it is attached to
 * dismisses that dialog with dismissAllowingStateLoss, ignoring the view.
 */
package com.callara.location.ui.common.dialog;

import android.view.View;

public final class ShowCountryCodeDismissClickListener implements View.OnClickListener {
    public final ShowCountryCodeDialog showCountryCodeDialog;
    public ShowCountryCodeDismissClickListener(ShowCountryCodeDialog showCountryCodeDialog) {
        this.showCountryCodeDialog = showCountryCodeDialog;
    }

    @Override
    public final void onClick(View view) {
        showCountryCodeDialog.dismissAllowingStateLoss();
    }
}
