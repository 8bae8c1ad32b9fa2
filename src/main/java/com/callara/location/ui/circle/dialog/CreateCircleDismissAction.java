/*
 * Kotlin no-argument callback bound to one CreateCircleDialog; invoking it dismisses that dialog
 * with dismissAllowingStateLoss and returns Unit.
 */
package com.callara.location.ui.circle.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CreateCircleDismissAction implements Function0 {
    public final CreateCircleDialog createCircleDialog;
    public CreateCircleDismissAction(CreateCircleDialog createCircleDialog) {
        this.createCircleDialog = createCircleDialog;
    }

    @Override
    public final Object invoke() {
        // Dismissal is permitted even after the host's state has been saved.
        createCircleDialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
