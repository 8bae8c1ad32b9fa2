package app.remoteconfig;

import androidx.annotation.NonNull;

import gj.DateUtils;
import json.wrapper.JsonObject2;
import json.wrapper.JsonObjectImpl;
import ts.Contract;

/**
 * wait holds the raw number from JSON, 3.0 by default. Only getWait passes it through
 * DateUtils.toMillis; toJson writes the raw value back unchanged.
 */
@h.d_2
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
    public static AttributionConfig fromJson(@NonNull JsonObject2 jsonObject) {
        // Attribution is on by default: a missing "enabled" key yields true, matching the no-arg
        // constructor.
        boolean enabled = jsonObject.optBoolean("enabled", true);
        double wait = jsonObject.optDouble("wait", 3.0);
        return new AttributionConfigImpl(enabled, wait);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject2 toJson() {
        JsonObject2 jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("enabled", enabled);
        jsonObject.putDouble("wait", wait);
        return jsonObject;
    }

    @Override
    @Contract(pure = true)
    public long getWait() {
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
