/*
 * Holds server-supplied overrides: a flag under "sdk_disabled", a number under "servertime", and
 * app and device ID override strings. The defaults are false, 0.0 and empty strings, shared by the
 * no-arg constructor and fromJson, so missing keys give the same state as createEmpty. toJson
 * writes all four keys unconditionally, giving output that fromJson can read back.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.util.internal.DateUtils;

@Keep
public final class OverrideConfig implements OverrideConfigState
{
    public final boolean   sdkDisabled;
    public final double    serverTime;
    public final String    appIdOverride;
    public final String    deviceIdOverride;

    public OverrideConfig()
    {
        this.sdkDisabled = false;
        this.serverTime = 0.0;
        // Empty strings rather than null keep the @NonNull getters valid for the default state.
        this.appIdOverride = "";
        this.deviceIdOverride = "";
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static OverrideConfigState createEmpty()
    {
        return new OverrideConfig();
    }

    @NonNull
    @Contract("_ -> new")
    public static OverrideConfigState fromJson(final @NonNull JsonObject json)
    {
        final boolean   sdkDisabled         = json.optBoolean("sdk_disabled", false);
        final double    serverTime          = json.optDouble("servertime", 0.0);
        // The second argument is the fallback, here an empty string; DeeplinkMatch.fromJson uses
        // null instead, which is why its getter is @Nullable.
        final String    appIdOverride       = json.getString("app_id_override", "");
        final String    deviceIdOverride    = json.getString("device_id_override", "");

        return new OverrideConfig(
                sdkDisabled,
                serverTime,
                appIdOverride,
                deviceIdOverride
        );
    }

    @Override
    @Contract(pure = true)
    public long getServerTimeMillis()
    {
        // The field keeps the raw JSON number and is converted by DateUtils.secondsToMillis on
        // each call; with the 0.0 default, zero is passed in.
        return DateUtils.secondsToMillis(serverTime);
    }

    @Override
    @Contract(pure = true)
    public boolean isSdkDisabled()
    {
        return sdkDisabled;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public String getAppIdOverride()
    {
        return appIdOverride;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public String getDeviceIdOverride()
    {
        return deviceIdOverride;
    }

    @Override
    public @NonNull JsonObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();

        json.putBoolean("sdk_disabled", sdkDisabled);
        json.putDouble("servertime", serverTime);
        // Strings are written even when empty, so they round-trip as empty strings rather than
        // disappearing from the output.
        json.putString("app_id_override", appIdOverride);
        json.putString("device_id_override", deviceIdOverride);

        return json;
    }

    public OverrideConfig(final boolean sdkDisabled,
                          final double serverTime,
                          final String appIdOverride,
                          final String deviceIdOverride)
    {
        this.sdkDisabled = sdkDisabled;
        this.serverTime = serverTime;
        this.appIdOverride = appIdOverride;
        this.deviceIdOverride = deviceIdOverride;
    }
}
