// Stand-in for a Kochava tracker internal (not served here): a privacy profile of the remote
// config, as the JSON it was read from.
package com.kochava.tracker.privacy.profile.internal;

import json.wrapper.JsonObject;

public interface PrivacyProfile {
    JsonObject toJson();
}
