/*
 * A Kotlin one-argument callback that takes a FirebaseRemoteConfigSettings.Builder, lets
 * FirebaseRepository set the fetch interval on it, and returns Unit. Any argument of another type
 * makes the cast throw ClassCastException.
 */
package com.callara.location.net.respository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchHandler implements Function1 {
    public RemoteConfigFetchHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        FirebaseRepository.INSTANCE.setFetchInterval((FirebaseRemoteConfigSettings.Builder) obj);
        return Unit.INSTANCE;
    }

    public RemoteConfigFetchHandler(int i) {
    }
}
