package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;

/**
 * getResendId is declared non-null but can return an empty string.
 */
@androidx.annotation.AnyThread
public interface PushNotificationsConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    @NonNull
    String getResendId();

    boolean isEnabled();

}
