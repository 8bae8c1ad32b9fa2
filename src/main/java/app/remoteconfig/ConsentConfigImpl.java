/*
 * Holds two consent flags, gdpr_enabled and gdpr_applies, which are false unless the JSON sets
 * them. fromJson reads the same two keys that toJson writes. PrivacyConfigImpl nests an instance
 * under "intelligent_consent" and uses createDefault for its own default.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class ConsentConfigImpl implements ConsentConfig {

    public final boolean gdprEnabled;
    public final boolean gdprApplies;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static ConsentConfig createDefault() {
        return new ConsentConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static ConsentConfig fromJson(@NonNull JsonObject jsonObject) {
        // Both fallbacks are false, matching the no-argument constructor, so an empty object gives
        // the same result as createDefault.
        boolean gdprEnabled = jsonObject.optBoolean("gdpr_enabled", false);
        boolean gdprApplies = jsonObject.optBoolean("gdpr_applies", false);
        // The constructor takes enabled first and applies second. Both are boolean, so swapping
        // them would compile and quietly exchange the two flags.
        return new ConsentConfigImpl(gdprEnabled, gdprApplies);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("gdpr_enabled", gdprEnabled);
        jsonObject.putBoolean("gdpr_applies", gdprApplies);
        return jsonObject;
    }

    @Override
    @Contract(pure = true)
    public boolean getGdprApplies() {
        return gdprApplies;
    }

    @Override
    @Contract(pure = true)
    public boolean getGdprEnabled() {
        return gdprEnabled;
    }

    // endregion

    public ConsentConfigImpl() {
        this.gdprEnabled = false;
        this.gdprApplies = false;
    }

    public ConsentConfigImpl(boolean gdprEnabled, boolean gdprApplies) {
        this.gdprEnabled = gdprEnabled;
        this.gdprApplies = gdprApplies;
    }

}
