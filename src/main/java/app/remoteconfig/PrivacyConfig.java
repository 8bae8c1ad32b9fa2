package app.remoteconfig;

import androidx.annotation.NonNull;

import bk.PrivacyProfile;
import java.util.List;
import json.wrapper.JsonObject2;

/**
 * Privacy rules from the remote configuration. In PrivacyConfigImpl each list getter returns a
 * fresh copy, so changing a returned list does not affect other callers.
 */
@h.d_2
public interface PrivacyConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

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
