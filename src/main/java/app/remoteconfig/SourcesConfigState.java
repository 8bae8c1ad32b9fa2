package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * Read-only sources view; the app id is an empty string when not set.
 */
@Keep
public interface SourcesConfigState {

    /**
     * @return A {@link JsonObject} which can be used to reconstruct this object.
     */
    @NonNull
    JsonObject toJson();

    @NonNull
    String[] getSources();

    @NonNull
    String getAppId();

    boolean isEnabled();
}
