package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject2;

/**
 * getStaleness returns the converted long value, not the raw number from JSON.
 */
@h.d_2
public interface ConfigSettings {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

    @NonNull
    String getInitToken();

    long getStaleness();

}
