package com.callara.location.net.respository;

import com.google.firebase.remoteconfig.t_2;

import kotlin.jvm.functions.Function1;

public final class RemoteConfigFetchHandler implements Function1 {
    public RemoteConfigFetchHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unchecked cast: an argument of any other type throws ClassCastException.
        return FirebaseRepository.setFetchInterval((t_2.b_2) obj);
    }

    public RemoteConfigFetchHandler(int i) {
    }
}
