package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject2;

/**
 * getWait returns the converted long value, not the raw number from JSON.
 */
@h.d_2
public interface AttributionConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

    long getWait();

    boolean isEnabled();

}
