/*
 * Kotlin one-argument callback that casts its argument to Throwable and forwards it to
 * MainActivity.logMqttErrorCallback, then returns Unit.
 */
package com.callara.location.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MainThrowableHandler implements Function1 {
    public MainThrowableHandler() {
    }

    public MainThrowableHandler(int unused) {
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for a non-Throwable argument; null passes the cast
        // unchanged.
        MainActivity.logMqttErrorCallback((Throwable) obj);
        return Unit.INSTANCE;
    }
}
