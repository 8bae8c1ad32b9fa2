/*
 * Holds privacy settings from the remote configuration: five string arrays, an array of
 * PrivacyProfile, a flag and a nested ConsentConfig. fromJson converts the JSON arrays through
 * DataConverter and the profile helpers below, and toJson reverses this under the same keys. The
 * nested consent config is delegated to ConsentConfigImpl. Arrays are stored as given, while each
 * list getter returns a new ArrayList, so a caller who edits a returned list does not change the
 * stored array.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.kochava.tracker.privacy.profile.internal.PrivacyProfile;
import com.kochava.tracker.privacy.profile.internal.PrivacyProfileImpl;
import com.kochava.core.util.internal.DataConverter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import json.wrapper.JsonArray;
import json.wrapper.JsonArrays;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class PrivacyConfigImpl implements PrivacyConfig {

    /**
     * The reference is final, but this public field exposes the array itself; only getProfiles
     * hands out a copy.
     */
    public final PrivacyProfile[] profiles;
    public final String[] allowCustomIds;
    public final String[] denyDatapoints;
    public final String[] denyEventNames;
    public final String[] allowEventNames;
    public final boolean allowEventNamesEnabled;
    public final String[] denyIdentityLinks;
    public final ConsentConfig intelligentConsent;

    /**
     * Serializes the profiles in order and skips null entries, so [p1, null, p2] gives a
     * two-element JSON array. A null array throws NullPointerException in the for-each loop.
     */
    public static JsonArray toJsonArray(PrivacyProfile[] profiles) {
        JsonArray result = JsonArrays.create();
        for (PrivacyProfile profile : profiles) {
            if (profile != null) {
                JsonObject obj = profile.toJson();
                result.add(obj, true);
            }
        }
        return result;
    }

    /**
     * Reads each entry by index with optObject and drops any entry for which it returns null. A
     * three-entry array with one such entry therefore gives two profiles, in source order, copied
     * into an exactly sized array by toArray.
     */
    public static PrivacyProfile[] fromJsonArray(JsonArray jsonArray) {
        ArrayList<PrivacyProfile> profiles = new ArrayList<>();

        for (int i = 0; i < jsonArray.length(); i++) {
            JsonObject obj = jsonArray.optObject(i, false);
            if (obj != null) {
                profiles.add(PrivacyProfileImpl.fromJson(obj));
            }
        }
        return profiles.toArray(new PrivacyProfile[0]);
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static PrivacyConfig createDefault() {
        return new PrivacyConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static PrivacyConfig fromJson(@NonNull JsonObject jsonObject) {
        // Each list comes from its own key. The no-argument constructor uses empty arrays and a
        // default ConsentConfig instead.
        PrivacyProfile[] profiles = fromJsonArray(jsonObject.getArray("profiles", true));
        String[] allowCustomIds = DataConverter.toStringArray(jsonObject.getArray("allow_custom_ids", true));
        String[] denyDatapoints = DataConverter.toStringArray(jsonObject.getArray("deny_datapoints", true));
        String[] denyEventNames = DataConverter.toStringArray(jsonObject.getArray("deny_event_names", true));
        String[] allowEventNames = DataConverter.toStringArray(jsonObject.getArray("allow_event_names", true));
        // Falls back to false, which matches the no-argument constructor.
        boolean allowEventNamesEnabled = jsonObject.optBoolean("allow_event_names_enabled", false);
        String[] denyIdentityLinks = DataConverter.toStringArray(jsonObject.getArray("deny_identity_links", true));
        // Nested consent parsing is handed to ConsentConfigImpl.fromJson, whose parameter is
        // marked non-null.
        ConsentConfig intelligentConsent = ConsentConfigImpl.fromJson(jsonObject.getObject("intelligent_consent", true));
        // The arguments must follow the constructor's parameter order exactly. Five of them are
        // String[], so a swap would compile and quietly exchange two lists.
        return new PrivacyConfigImpl(profiles, allowCustomIds, denyDatapoints, denyEventNames, allowEventNames, allowEventNamesEnabled, denyIdentityLinks, intelligentConsent);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        // Uses the same keys fromJson reads, so the output can be parsed back into an equal
        // configuration.
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putArray("profiles", toJsonArray(profiles));
        jsonObject.putArray("allow_custom_ids", DataConverter.toJsonArray(allowCustomIds));
        jsonObject.putArray("deny_datapoints", DataConverter.toJsonArray(denyDatapoints));
        jsonObject.putArray("deny_event_names", DataConverter.toJsonArray(denyEventNames));
        jsonObject.putArray("allow_event_names", DataConverter.toJsonArray(allowEventNames));
        jsonObject.putBoolean("allow_event_names_enabled", allowEventNamesEnabled);
        jsonObject.putArray("deny_identity_links", DataConverter.toJsonArray(denyIdentityLinks));
        // Dereferences intelligentConsent, so an instance built with null there throws
        // NullPointerException here.
        jsonObject.putObject("intelligent_consent", intelligentConsent.toJson());
        return jsonObject;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public ConsentConfig getIntelligentConsent() {
        return intelligentConsent;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getDenyIdentityLinks() {
        // Arrays.asList only wraps the array, and new ArrayList copies its elements. The returned
        // list can therefore be modified without affecting the stored array.
        return new ArrayList<>(Arrays.asList(denyIdentityLinks));
    }

    @Override
    @Contract(pure = true)
    public boolean isAllowEventNamesEnabled() {
        return allowEventNamesEnabled;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getAllowEventNames() {
        return new ArrayList<>(Arrays.asList(allowEventNames));
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public List<String> getAllowCustomIds() {
        return new ArrayList<>(Arrays.asList(allowCustomIds));
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public List<String> getDenyDatapoints() {
        return new ArrayList<>(Arrays.asList(denyDatapoints));
    }

    @NonNull
    @Override
    @Contract(pure = true)
    public List<PrivacyProfile> getProfiles() {
        // Same copy pattern; the list is new, but the PrivacyProfile objects in it are the stored
        // ones, not copies.
        return new ArrayList<>(Arrays.asList(profiles));
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public List<String> getDenyEventNames() {
        return new ArrayList<>(Arrays.asList(denyEventNames));
    }

    // endregion

    public PrivacyConfigImpl() {
        // Empty arrays rather than null let the getters and toJson work on a default instance.
        this.profiles = new PrivacyProfile[0];
        this.allowCustomIds = new String[0];
        this.denyDatapoints = new String[0];
        this.denyEventNames = new String[0];
        this.allowEventNames = new String[0];
        this.allowEventNamesEnabled = false;
        this.denyIdentityLinks = new String[0];
        this.intelligentConsent = ConsentConfigImpl.createDefault();
    }

    public PrivacyConfigImpl(PrivacyProfile[] profiles, String[] allowCustomIds, String[] denyDatapoints, String[] denyEventNames, String[] allowEventNames, boolean allowEventNamesEnabled, String[] denyIdentityLinks, ConsentConfig intelligentConsent) {
        this.profiles = profiles;
        this.allowCustomIds = allowCustomIds;
        this.denyDatapoints = denyDatapoints;
        this.denyEventNames = denyEventNames;
        this.allowEventNames = allowEventNames;
        this.allowEventNamesEnabled = allowEventNamesEnabled;
        this.denyIdentityLinks = denyIdentityLinks;
        this.intelligentConsent = intelligentConsent;
    }
}
