/*
 * Holds a resend ID string and an updates-enabled flag, read from "resend_id" and
 * "updates_enabled" and written back under the same keys. The no-arg constructor and fromJson both
 * use the defaults of an empty ID and true.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

@Keep
public final class ResendSettings implements ResendSettingsState
{
    public final String    resendId;
    public final boolean   updatesEnabled;

    public ResendSettings()
    {
        this.resendId = "";
        this.updatesEnabled = true;
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static ResendSettingsState createEmpty()
    {
        return new ResendSettings();
    }

    @NonNull
    @Contract("_ -> new")
    public static ResendSettingsState fromJson(final @NonNull JsonObject json)
    {
        // A missing ID becomes an empty string, which lets getResendId be declared @NonNull.
        final String    resendId        = json.getString("resend_id", "");
        final boolean   updatesEnabled  = json.optBoolean("updates_enabled", true);

        return new ResendSettings(
                resendId,
                updatesEnabled
        );
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public String getResendId()
    {
        return resendId;
    }

    @Override
    @Contract(pure = true)
    public boolean isUpdatesEnabled()
    {
        return updatesEnabled;
    }

    @Override
    public @NonNull JsonObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();

        // The ID is written even when empty, so fromJson(toJson()) restores the same value instead
        // of relying on the fallback.
        json.putString("resend_id", resendId);
        json.putBoolean("updates_enabled", updatesEnabled);

        return json;
    }

    public ResendSettings(final String resendId, final boolean updatesEnabled)
    {
        this.resendId = resendId;
        this.updatesEnabled = updatesEnabled;
    }
}
