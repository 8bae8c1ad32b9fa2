package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * Read-only retry policy; timeout and wait are in milliseconds.
 */
@Keep
public interface RetryPolicyState
{
    long getTimeoutMillis();

    int getRetries();

    long getRetryWaitMillis();

    boolean isEnabled();

    /**
     * @return A {@link JsonObject} which can be used to reconstruct this object.
     */
    @NonNull
    JsonObject toJson();
}
