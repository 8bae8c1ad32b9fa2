// Stand-in for a Kochava tracker internal (not served here): a privacy profile that keeps the JSON
// it was read from and writes it back unchanged.
package com.kochava.tracker.privacy.profile.internal;

import json.wrapper.JsonObject;

public final class PrivacyProfileImpl implements PrivacyProfile {
    private final JsonObject json;

    private PrivacyProfileImpl(JsonObject json) {
        this.json = json;
    }

    public static PrivacyProfile fromJson(JsonObject json) {
        return new PrivacyProfileImpl(json.copy());
    }

    @Override
    public JsonObject toJson() {
        return json.copy();
    }
}
