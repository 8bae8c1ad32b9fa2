package app.remoteconfig;

import androidx.annotation.NonNull;

import json.wrapper.JsonArray;
import json.wrapper.JsonObject;
import androidx.annotation.Keep;

/**
 * Tracking configuration that can be written to and restored from settings.
 */
@Keep
public interface Config {

    /**
     * Writes the same keys that SdkConfig.fromSettings reads, so the result can be fed back to
     * rebuild the configuration.
     */
    @NonNull
    JsonObject toSettings();

    @NonNull
    UrlConfig getUrls();

    long getSecondsPerRequestMillis();

    @NonNull
    JsonArray getRetryWaterfall();

    @NonNull
    long[] getRetryWaterfallMillis();

    long getTrackingWaitMillis();
}
