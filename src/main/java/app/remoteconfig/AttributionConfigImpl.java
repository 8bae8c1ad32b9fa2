/*
 * Holds the attribution settings from the remote configuration: an enabled flag and a wait amount
 * stored as a double. Instances come from createDefault, fromJson or the constructors, and their
 * fields never change. toJson writes the same two keys that fromJson reads, so both values survive
 * a round trip.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.kochava.core.util.internal.DateUtils;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class AttributionConfigImpl implements AttributionConfig {

    public final boolean enabled;
    public final double wait;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static AttributionConfig createDefault() {
        return new AttributionConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static AttributionConfig fromJson(@NonNull JsonObject jsonObject) {
        // These fallback values match the no-argument constructor (enabled true, wait 3.0), so an
        // object without these keys yields the same settings as createDefault.
        boolean enabled = jsonObject.optBoolean("enabled", true);
        double wait = jsonObject.optDouble("wait", 3.0);
        return new AttributionConfigImpl(enabled, wait);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("enabled", enabled);
        jsonObject.putDouble("wait", wait);
        return jsonObject;
    }

    @Override
    @Contract(pure = true)
    public long getWait() {
        // The double is converted on every call. toJson writes the stored double, not this
        // converted long.
        return DateUtils.toMillis(wait);
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled() {
        return enabled;
    }

    // endregion

    public AttributionConfigImpl() {
        this.enabled = true;
        this.wait = 3.0;
    }

    public AttributionConfigImpl(boolean enabled, double wait) {
        this.enabled = enabled;
        this.wait = wait;
    }

}
