/*
 * Holds session settings as a TimedConfig: an enabled flag plus a minimum and a window stored as
 * doubles. The TimedConfig getters map minimum to the interval and window to the duration,
 * converting each with DateUtils.toMillis when read. toJson writes the raw doubles under the same
 * keys that fromJson reads.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.kochava.core.util.internal.DateUtils;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class SessionsConfigImpl implements TimedConfig {

    public final boolean enabled;
    /**
     * Read only through getIntervalMillis; no getter carries this field's name.
     */
    public final double minimum;
    /**
     * Read only through getDurationMillis.
     */
    public final double window;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static TimedConfig createDefault() {
        return new SessionsConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static TimedConfig fromJson(@NonNull JsonObject jsonObject) {
        boolean enabled = jsonObject.optBoolean("enabled", true);
        // The fallbacks 30.0 and 600.0 match the no-argument constructor, so an object without
        // these keys equals createDefault.
        double minimum = jsonObject.optDouble("minimum", 30.0);
        double window = jsonObject.optDouble("window", 600.0);
        return new SessionsConfigImpl(enabled, minimum, window);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("enabled", enabled);
        jsonObject.putDouble("minimum", minimum);
        jsonObject.putDouble("window", window);
        return jsonObject;
    }

    @Override
    @Contract(pure = true)
    public long getDurationMillis() {
        // The duration comes from window, not minimum. Exchanging the two mappings would swap what
        // callers get as interval and duration.
        return DateUtils.toMillis(window);
    }

    @Override
    @Contract(pure = true)
    public long getIntervalMillis() {
        return DateUtils.toMillis(minimum);
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled() {
        return enabled;
    }

    // endregion

    public SessionsConfigImpl() {
        this.enabled = true;
        this.minimum = 30.0;
        this.window = 600.0;
    }

    public SessionsConfigImpl(boolean enabled, double minimum, double window) {
        this.enabled = enabled;
        this.minimum = minimum;
        this.window = window;
    }

}
