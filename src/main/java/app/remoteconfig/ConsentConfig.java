package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;

/**
 * Consent flags read from the "intelligent_consent" section of the privacy configuration.
 */
@androidx.annotation.AnyThread
public interface ConsentConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    boolean getGdprApplies();

    boolean getGdprEnabled();

}
