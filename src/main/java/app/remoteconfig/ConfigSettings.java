package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;

/**
 * getStaleness returns the converted long value, not the raw number from JSON.
 */
@androidx.annotation.AnyThread
public interface ConfigSettings {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    @NonNull
    String getInitToken();

    long getStaleness();

}
