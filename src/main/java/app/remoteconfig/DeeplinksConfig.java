/*
 * Read-only view of the deeplink settings: whether deferred deeplinks are allowed, a minimum and a
 * maximum timeout returned as long values, and a prefetched match state that may be null.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import json.wrapper.JsonObject;

@androidx.annotation.AnyThread
public interface DeeplinksConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject} instance.
     */
    @NonNull
    JsonObject toJson();

    @Nullable
    DeeplinkMatchState getDeferredPrefetch();

    boolean isAllowDeferred();

    long getTimeoutMaximum();

    long getTimeoutMinimum();

}
