package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject2;

/**
 * Consent flags read from the "intelligent_consent" section of the privacy configuration.
 */
@h.d_2
public interface ConsentConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

    boolean getGdprApplies();

    boolean getGdprEnabled();

}
