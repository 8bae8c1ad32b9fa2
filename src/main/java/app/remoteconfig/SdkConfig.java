/*
 * Holds the tracking wait, request spacing, endpoint URLs and retry delays, restores them from a
 * settings JSON object and writes them back. fromSettings applies the same defaults as the
 * no-argument constructor for missing numbers and hands the urls sub-object to
 * DefaultUrlConfig.fromSettings. Getters convert the second-based values to milliseconds, and the
 * retry delays fall back to a fixed waterfall when the stored array has no numeric entry.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import org.jetbrains.annotations.Contract;
import json.wrapper.JsonArray;
import json.wrapper.JsonArrays;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import androidx.annotation.Keep;
import com.kochava.core.util.internal.DataConverter;
import com.kochava.core.util.internal.DateUtils;

@Keep
public final class SdkConfig implements Config {

    /** Tracking wait, in seconds. */
    public final double trackingWaitSeconds;

    /** Seconds per request. */
    public final double secondsPerRequest;

    /** URL configuration of the endpoints. */
    public final UrlConfig urls;

    /** Retry waterfall. */
    public final JsonArray retryWaterfall;

    /**
     * Creates a new Config instance with every single value set to default.
     */
    @NonNull
    @Contract(pure = true, value = " -> new")
    public static Config create() {
        return new SdkConfig();
    }

    @NonNull
    @Contract("_ -> new")
    public static Config fromSettings(@NonNull final JsonObject settings) {
        // Defaults 10.0 and 0.0 match the no-argument constructor, so an empty settings object and
        // create() yield the same timing values.
        final double trackingWaitSeconds = settings.optDouble("tracking_wait", 10.0);
        final double secondsPerRequest = settings.optDouble("seconds_per_request", 0.0);
        final UrlConfig urlConfig = DefaultUrlConfig.fromSettings(settings.getObject("urls", true));
        final JsonArray retryWaterfall = settings.getArray("retry_waterfall", true);

        return new SdkConfig(
            trackingWaitSeconds,
            secondsPerRequest,
            urlConfig,
            retryWaterfall
        );
    }

    public SdkConfig() {
        this.trackingWaitSeconds = 10.0;             // Tracking Wait
        this.secondsPerRequest = 0.0;                // Seconds Per Request
        this.urls = new DefaultUrlConfig();          // urlConfig
        this.retryWaterfall = JsonArrays.create();   // Retry Waterfall
    }

    public SdkConfig(
        final double trackingWaitSeconds,
        final double secondsPerRequest,
        final UrlConfig urlConfig,
        JsonArray retryWaterfall
    ) {
        this.trackingWaitSeconds = trackingWaitSeconds;
        this.secondsPerRequest = secondsPerRequest;
        this.urls = urlConfig;
        this.retryWaterfall = retryWaterfall;
    }

    @Override
    @NonNull
    public JsonObject toSettings() {
        final JsonObject settings = JsonObjectImpl.create();
        settings.putDouble("tracking_wait", trackingWaitSeconds);
        settings.putDouble("seconds_per_request", secondsPerRequest);
        // Nested under urls so that fromSettings can pass the same sub-object back to
        // DefaultUrlConfig.fromSettings.
        settings.putObject("urls", urls.toSettings());
        // The raw array is written, not the filtered or defaulted list, so entries skipped by
        // loadRetryWaterfallSeconds survive a round trip.
        settings.putArray("retry_waterfall", retryWaterfall);

        return settings;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public UrlConfig getUrls() {
        return urls;
    }

    @Override
    @Contract(pure = true)
    public long getSecondsPerRequestMillis() {
        // Any negative value, for example -2.5, returns -1 instead of being converted; zero and
        // positive values go through DateUtils.secondsToMillis.
        return secondsPerRequest < 0 ? -1 : DateUtils.secondsToMillis(secondsPerRequest);
    }

    @NonNull
    @Override
    public JsonArray getRetryWaterfall() {
        return retryWaterfall;
    }

    @Override
    @NonNull
    public long[] getRetryWaterfallMillis() {
        final double[] seconds = loadRetryWaterfallSeconds();
        final int total = seconds.length;
        final long[] millis = new long[total];

        for (int i = 0; i < total; i++) {
            // Rounds to the nearest millisecond: 7.5 s gives 7500, and the default waterfall 7,
            // 30, 300, 1800 gives 7000, 30000, 300000, 1800000.
            millis[i] = Math.round(1000 * seconds[i]);
        }

        return millis;
    }

    @Override
    @Contract(pure = true)
    public long getTrackingWaitMillis() {
        return DateUtils.secondsToMillis(trackingWaitSeconds);
    }

    /** Numeric entries of the retry waterfall, or a default waterfall when it has none. */
    public final double[] loadRetryWaterfallSeconds() {
        final ArrayList<Double> list = new ArrayList<>();

        for (int i = 0; i < retryWaterfall.length(); i++) {
            // Entries for which optDouble yields null are dropped and the loop goes on, so the
            // result keeps only the remaining numbers in their original order.
            final Double value = retryWaterfall.optDouble(i, null);
            if (value != null) {
                list.add(value);
            }
        }

        // An empty array, or one where every entry is dropped, yields the fixed waterfall of 7,
        // 30, 300 and 1800 seconds; a new array is built on each call.
        return list.isEmpty() ? new double[] { 7, 30, 300, 1800 }
            : DataConverter.toDoubleArray(list);
    }
}
