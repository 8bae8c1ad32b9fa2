/*
 * Holds two install-deeplink settings, a wait and a flag stored under
 * "install_deeplink_clicks_kill", and converts them to and from JSON. The no-arg constructor and
 * fromJson both default to a wait of 10 and a flag of true, so createEmpty and fromJson on an
 * empty object agree.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.util.internal.DateUtils;

@Keep
public final class InstallDeeplinkSettings implements
        InstallDeeplinkSettingsState
{
    public final double    installDeeplinkWait;
    public final boolean   clicksKill;

    public InstallDeeplinkSettings()
    {
        // The integer literal 10 widens to 10.0, matching the fromJson default.
        this.installDeeplinkWait = 10;
        this.clicksKill = true;
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static InstallDeeplinkSettingsState createEmpty()
    {
        return new InstallDeeplinkSettings();
    }

    @NonNull
    @Contract("_ -> new")
    public static InstallDeeplinkSettingsState fromJson(final @NonNull JsonObject json)
    {
        final double    installDeeplinkWait = json.optDouble("install_deeplink_wait", 10.0);
        final boolean   clicksKill          = json.optBoolean("install_deeplink_clicks_kill", true);

        return new InstallDeeplinkSettings(
                installDeeplinkWait,
                clicksKill
        );
    }

    @Override
    public boolean isClicksKill() {
        return clicksKill;
    }

    @Override
    public long getInstallDeeplinkWaitMillis() {
        // The wait stays as the raw JSON number in the field and is converted by
        // DateUtils.secondsToMillis on each call. toJson writes the unconverted value, so it
        // round-trips through fromJson.
        return DateUtils.secondsToMillis(installDeeplinkWait);
    }

    @Override
    public @NonNull JsonObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();

        json.putDouble("install_deeplink_wait", installDeeplinkWait);
        json.putBoolean("install_deeplink_clicks_kill", clicksKill);

        return json;
    }

    public InstallDeeplinkSettings(final double installDeeplinkWait, final boolean clicksKill)
    {
        this.installDeeplinkWait = installDeeplinkWait;
        this.clicksKill = clicksKill;
    }
}
