package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * Read-only override values; both id strings are non-null and empty when unset.
 */
@Keep
public interface OverrideConfigState
{
    long getServerTimeMillis();

    boolean isSdkDisabled();

    @NonNull
    String getAppIdOverride();

    @NonNull
    String getDeviceIdOverride();

    /**
     * @return A {@link JsonObject} which can be used to reconstruct this object.
     */
    @NonNull
    JsonObject toJson();
}
