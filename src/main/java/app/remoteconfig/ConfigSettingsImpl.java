/*
 * Holds the remote configuration's own settings: a staleness amount stored as a double and an init
 * token string. fromJson, toJson and the constructors all use the keys "staleness" and
 * "init_token". Both fields are final, so an instance stays as it was built.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.kochava.core.util.internal.DateUtils;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class ConfigSettingsImpl implements ConfigSettings {

    public final double staleness;
    public final String initToken;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static ConfigSettings createDefault() {
        return new ConfigSettingsImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static ConfigSettings fromJson(@NonNull JsonObject jsonObject) {
        // The fallbacks 14400.0 and the empty string are the same values the no-argument
        // constructor sets, so parsing an object without these keys matches createDefault.
        double staleness = jsonObject.optDouble("staleness", 14400.0);
        String initToken = jsonObject.getString("init_token", "");
        return new ConfigSettingsImpl(staleness, initToken);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putDouble("staleness", staleness);
        jsonObject.putString("init_token", initToken);
        return jsonObject;
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public String getInitToken() {
        return initToken;
    }

    @Override
    @Contract(pure = true)
    public long getStaleness() {
        // Staleness is converted with DateUtils.toMillis on each call, while toJson keeps writing
        // the raw double so the JSON can be parsed back unchanged.
        return DateUtils.toMillis(staleness);
    }

    // endregion

    public ConfigSettingsImpl() {
        this.staleness = 14400.0;
        this.initToken = "";
    }

    public ConfigSettingsImpl(double staleness, String initToken) {
        this.staleness = staleness;
        this.initToken = initToken;
    }

}
