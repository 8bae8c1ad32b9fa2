package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

import json.wrapper.JsonObject;

/**
 * Read-only view of a deeplink match; detail and deeplink may be null.
 */
@Keep
public interface DeeplinkMatchState
{
    boolean isMatch();

    @Nullable
    String getDetail();

    @Nullable
    JsonObject getDeeplink();

    /**
     * @return A {@link JsonObject} which can be used to reconstruct this object.
     */
    @NonNull
    JsonObject toJson();
}
