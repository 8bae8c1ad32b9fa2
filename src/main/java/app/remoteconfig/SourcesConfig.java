/*
 * Holds a list of source names, an app ID and an enabled flag, read from "sources", "app_id" and
 * "enabled". When fromJson gets no array for "sources", it falls back to the same two-entry list
 * the no-arg constructor uses, so both paths agree. toJson converts the array back with
 * DataConverter.toJsonArray.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonArray;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.util.internal.DataConverter;

@Keep
public final class SourcesConfig implements SourcesConfigState
{
    public final boolean   enabled;
    public final String[]  sources;
    public final String    appId;

    public SourcesConfig() {
        this.enabled = true;
        // Each default instance gets its own new array. getSources returns this array itself, so
        // writes into it change this object.
        this.sources = new String[]{"facebook", "instagram"};
        this.appId = "";
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static SourcesConfigState createDefault() {
        return new SourcesConfig();
    }

    @NonNull
    @Contract("_ -> new")
    public static SourcesConfigState fromJson(final @NonNull JsonObject json) {
        final boolean   enabled     = json.optBoolean("enabled", true);
        final JsonArray sourcesArr  = json.getArray("sources", false);
        // Only a null from getArray selects the default pair; any array that is returned goes
        // through DataConverter.toStringArray instead.
        final String[]  sources     = sourcesArr != null ? DataConverter.toStringArray(sourcesArr) : new String[]{"facebook", "instagram"};
        final String    appId       = json.getString("app_id", "");

        return new SourcesConfig(
                enabled,
                sources,
                appId
        );
    }

    @Override
    public @NonNull JsonObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();

        json.putBoolean("enabled", enabled);
        // The array is always written, so reading this output back takes the conversion branch
        // rather than the default.
        json.putArray("sources", DataConverter.toJsonArray(sources));
        json.putString("app_id", appId);

        return json;
    }

    @Override
    @NonNull
    public String[] getSources() {
        return sources;
    }

    @Override
    @NonNull
    public String getAppId() {
        return appId;
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled() {
        return enabled;
    }

    public SourcesConfig(final boolean enabled, final String[] sources, final String appId) {
        this.enabled = enabled;
        this.sources = sources;
        this.appId = appId;
    }
}
