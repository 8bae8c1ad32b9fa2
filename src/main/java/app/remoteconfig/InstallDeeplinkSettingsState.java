package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * Read-only install deeplink settings; the wait is in milliseconds.
 */
@Keep
public interface InstallDeeplinkSettingsState {

    boolean isClicksKill();

    long getInstallDeeplinkWaitMillis();

    /**
     * @return A {@link JsonObject} which can be used to reconstruct this object.
     */
    @NonNull
    JsonObject toJson();
}
