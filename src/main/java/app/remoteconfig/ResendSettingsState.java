package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * Read-only resend settings; the id is never null in ResendSettings.
 */
@Keep
public interface ResendSettingsState
{
    @NonNull
    String getResendId();

    boolean isUpdatesEnabled();

    /**
     * @return A {@link JsonObject} which can be used to reconstruct this object.
     */
    @NonNull
    JsonObject toJson();
}
