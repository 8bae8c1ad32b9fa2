/*
 * A Kotlin no-argument function that builds its result by calling ProviderFactory.create each time
 * it is invoked.
 */
package com.callara.location.manager;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public ProviderFunction() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ProviderFactory.create();
    }

    public ProviderFunction(int i) {
    }
}
