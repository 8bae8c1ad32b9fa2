// Stand-in for the Huawei install referrer client (not served here): there is no Huawei store
// service, so every connection reports "service unavailable" to its listener on the main looper.
package com.huawei.hms.ads.installreferrer.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InstallReferrerClient {
    /** Response code for a store service that cannot be reached. */
    public static final int SERVICE_UNAVAILABLE = 1;

    InstallReferrerClient() {
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(InstallReferrerStateListener listener) {
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInstallReferrerSetupFinished(SERVICE_UNAVAILABLE));
    }

    public void endConnection() {
    }

    /** Never connected, so there is nothing to read. */
    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Install referrer service is not connected (stand-in)");
    }

    public static final class Builder {
        Builder() {
        }

        public InstallReferrerClient build() {
            return new InstallReferrerClient();
        }
    }
}
