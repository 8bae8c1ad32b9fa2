/*
 * Interface for install state that exposes a JSON payload, a JSON state, a timestamp and three
 * status flags.
 */
package app.install;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

@Keep
public interface InstallState2
{
    @NonNull
    JsonObject getPayload();

    @NonNull
    JsonObject getState();

    long getTimestamp();

    boolean isEnabled();

    boolean isPending();

    boolean isValid();
}
