package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;

/**
 * getTimeout and getRetryWait return converted longs; getRetries returns a plain count.
 */
@androidx.annotation.AnyThread
public interface SamsungReferrerConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    long getTimeout();

    int getRetries();

    long getRetryWait();

    boolean isEnabled();

}
