/*
 * Holds push notification settings: an enabled flag, false by default, and a resend id string.
 * fromJson and toJson share the keys "enabled" and "resend_id". Both fields are final, so an
 * instance stays as it was built.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class PushNotificationsConfigImpl implements PushNotificationsConfig {

    public final boolean enabled;
    public final String resendId;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static PushNotificationsConfig createDefault() {
        return new PushNotificationsConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static PushNotificationsConfig fromJson(@NonNull JsonObject jsonObject) {
        // Unlike the attribution and Samsung referrer settings, enabled falls back to false here,
        // matching the no-argument constructor.
        boolean enabled = jsonObject.optBoolean("enabled", false);
        String resendId = jsonObject.getString("resend_id", "");
        return new PushNotificationsConfigImpl(enabled, resendId);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("enabled", enabled);
        jsonObject.putString("resend_id", resendId);
        return jsonObject;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public String getResendId() {
        // Returns the stored string as is. The two-argument constructor does not check it, so a
        // null given there would come back here despite the annotation.
        return resendId;
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled() {
        return enabled;
    }

    // endregion

    public PushNotificationsConfigImpl() {
        this.enabled = false;
        this.resendId = "";
    }

    public PushNotificationsConfigImpl(boolean enabled, String resendId) {
        this.enabled = enabled;
        this.resendId = resendId;
    }

}
