package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject2;

/**
 * getResendId is declared non-null but can return an empty string.
 */
@h.d_2
public interface PushNotificationsConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

    @NonNull
    String getResendId();

    boolean isEnabled();

}
