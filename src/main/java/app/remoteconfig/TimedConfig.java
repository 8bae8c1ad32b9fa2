/*
 * Contract for a config with an enabled flag, a duration and an interval in milliseconds, plus
 * JSON output.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

@Keep
public interface TimedConfig
{
    boolean isEnabled();

    long getDurationMillis();

    long getIntervalMillis();

    @NonNull
    JsonObject toJson();
}
