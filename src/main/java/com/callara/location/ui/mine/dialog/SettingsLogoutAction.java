/*
 * Kotlin no-argument callback that calls logoff on the held SettingsDialog on each invoke and
 * returns Unit.INSTANCE as its void result.
 */
package com.callara.location.ui.mine.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsLogoutAction implements Function0 {
    public final SettingsDialog dialog;

    public SettingsLogoutAction(SettingsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.logoff();
        return Unit.INSTANCE;
    }
}
