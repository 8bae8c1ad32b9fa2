package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject2;

/**
 * getTimeout and getRetryWait return converted longs; getRetries returns a plain count.
 */
@h.d_2
public interface SamsungReferrerConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

    long getTimeout();

    int getRetries();

    long getRetryWait();

    boolean isEnabled();

}
