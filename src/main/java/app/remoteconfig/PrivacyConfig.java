/*
 * Read-only view of the privacy settings: lists of allowed and denied event names, custom ids,
 * datapoints and identity links, a flag for the allow-event-names list, privacy profiles and a
 * nested consent config. Every getter except the flag is marked non-null.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.kochava.tracker.privacy.profile.internal.PrivacyProfile;
import java.util.List;
import json.wrapper.JsonObject;

@androidx.annotation.AnyThread
public interface PrivacyConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    @NonNull
    ConsentConfig getIntelligentConsent();

    @NonNull
    List<String> getDenyIdentityLinks();

    boolean isAllowEventNamesEnabled();

    @NonNull
    List<String> getAllowEventNames();

    @NonNull
    List<String> getAllowCustomIds();

    @NonNull
    List<String> getDenyDatapoints();

    @NonNull
    List<PrivacyProfile> getProfiles();

    @NonNull
    List<String> getDenyEventNames();

}
