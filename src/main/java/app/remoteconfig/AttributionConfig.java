package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;

/**
 * getWait returns the converted long value, not the raw number from JSON.
 */
@androidx.annotation.AnyThread
public interface AttributionConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    long getWait();

    boolean isEnabled();

}
