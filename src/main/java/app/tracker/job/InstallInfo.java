package app.tracker.job;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

/**
 * The install details of an instant app deeplink.
 */
@Keep
public final class InstallInfo
        implements JsonSerializable
{
    public final String installAppId;

    public final String installUrl;

    public final long installTime;

    public InstallInfo(final String installAppId,
                       final String installUrl,
                       final long installTime)
    {
        this.installAppId = installAppId;
        this.installUrl = installUrl;
        this.installTime = installTime;
    }

    /**
     * Creates a new instance.
     *
     * @param installAppId of the install.
     * @param installUrl of the install.
     * @param installTime of the install.
     * @return New instance.
     */
    @NonNull
    public static JsonSerializable create(@NonNull final String installAppId,
                                          @NonNull final String installUrl,
                                          final long installTime)
    {
        return new InstallInfo(installAppId, installUrl, installTime);
    }

    /**
     * Creates a copy of this object from a JSON serialized instance.
     *
     * @param data Serialized representation of the object.
     * @return New copy of the object.
     */
    @NonNull
    public static JsonSerializable fromJson(@NonNull final JsonObject data)
    {
        // Missing keys fall back to an empty string and 0 rather than failing.
        final String installAppId = data.getString("install_app_id", "");
        final String installUrl = data.getString("install_url", "");
        final long installTime = data.optLong("install_time",
                0L);

        return new InstallInfo(installAppId, installUrl, installTime);
    }

    /**
     * Retrieves a JSON serialized representation of this object.
     *
     * @return Serialized representation of this object.
     */
    @Override
    @NonNull
    public JsonObject toJson()
    {
        final JsonObject data = JsonObjectImpl.create();
        // These keys match the ones fromJson reads, so a round trip keeps all three fields.
        data.putString("install_app_id", installAppId);
        data.putString("install_url", installUrl);
        data.putLong("install_time", installTime);

        return data;
    }
}
