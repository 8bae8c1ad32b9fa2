package app.install;

import androidx.annotation.NonNull;

import annotation.Keep;

import json.wrapper.JsonObject2;

/**
 * HuaweiReferrerTask saves a successful, non-null state of this type to the profile.
 */
@Keep
public interface InstallState2
{
    @NonNull
    JsonObject2 getPayload();

    @NonNull
    JsonObject2 getState();

    long getTimestamp();

    boolean isEnabled();

    boolean isPending();

    boolean isValid();
}
