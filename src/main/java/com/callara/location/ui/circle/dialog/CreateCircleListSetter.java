/*
 * Kotlin one-argument callback that passes its argument, cast to a raw ArrayList, to the
 * CreateCircleDialog's setCircles, then returns Unit.
 */
package com.callara.location.ui.circle.dialog;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CreateCircleListSetter implements Function1 {
    public final CreateCircleDialog createCircleDialog;
    public CreateCircleListSetter(CreateCircleDialog createCircleDialog) {
        this.createCircleDialog = createCircleDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-ArrayList argument throws ClassCastException here; null passes the cast and
        // reaches setCircles as is.
        createCircleDialog.setCircles((ArrayList) obj);
        return Unit.INSTANCE;
    }
}
