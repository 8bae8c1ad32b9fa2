package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import json.wrapper.JsonObject2;

@h.d_2
public interface DeeplinksConfig {

    /**
     * Returns the JSON representation.
     *
     * @return The {@link JsonObject2} instance.
     */
    @NonNull
    JsonObject2 toJson();

    /**
     * Returns null when the remote configuration has no deferred prefetch section, so callers must
     * check before use.
     */
    @Nullable
    DeeplinkMatchState getDeferredPrefetch();

    boolean isAllowDeferred();

    long getTimeoutMaximum();

    long getTimeoutMinimum();

}
