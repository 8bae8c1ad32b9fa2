/*
 * Holds deeplink settings from the remote configuration: an allow-deferred flag, a minimum and a
 * maximum timeout stored as doubles, and an optional nested DeeplinkMatchState. fromJson builds
 * the nested state through DeeplinkMatch.fromJson only when a "deferred_prefetch" object is found.
 * toJson writes that key only when the state is non-null, so its absence survives a round trip.
 * Both timeouts are converted to long by DateUtils.toMillis each time they are read.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.util.internal.DateUtils;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class DeeplinksConfigImpl implements DeeplinksConfig {

    public final boolean allowDeferred;
    public final double timeoutMinimum;
    public final double timeoutMaximum;
    /**
     * Null when the source JSON gave no deferred_prefetch object; the no-argument constructor also
     * leaves it null.
     */
    public final DeeplinkMatchState deferredPrefetch;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static DeeplinksConfig createDefault() {
        return new DeeplinksConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static DeeplinksConfig fromJson(@NonNull JsonObject jsonObject) {
        boolean allowDeferred = jsonObject.optBoolean("allow_deferred", true);
        double timeoutMinimum = jsonObject.optDouble("timeout_minimum", 0.25);
        double timeoutMaximum = jsonObject.optDouble("timeout_maximum", 30.0);
        // Unlike the other nested lookups in this package, this passes false, and the result is
        // checked for null on the next line before it is parsed.
        JsonObject deferredPrefetchObject = jsonObject.getObject("deferred_prefetch", false);
        DeeplinkMatchState deferredPrefetch = deferredPrefetchObject != null ? DeeplinkMatch.fromJson(deferredPrefetchObject) : null;
        return new DeeplinksConfigImpl(allowDeferred, timeoutMinimum, timeoutMaximum, deferredPrefetch);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("allow_deferred", allowDeferred);
        jsonObject.putDouble("timeout_minimum", timeoutMinimum);
        jsonObject.putDouble("timeout_maximum", timeoutMaximum);
        // Leaving the key out when the state is null matches the null check in fromJson, so a
        // re-parsed object again has no deferred prefetch.
        if (deferredPrefetch != null) {
            jsonObject.putObject("deferred_prefetch", deferredPrefetch.toJson());
        }
        return jsonObject;
    }

    @Override
    @Nullable
    @Contract(pure = true)
    public DeeplinkMatchState getDeferredPrefetch() {
        return deferredPrefetch;
    }

    @Override
    @Contract(pure = true)
    public boolean isAllowDeferred() {
        return allowDeferred;
    }

    @Override
    @Contract(pure = true)
    public long getTimeoutMaximum() {
        // The fallbacks are 0.25 for the minimum and 30.0 for the maximum. The values are passed
        // through exactly as given, and nothing here compares the minimum with the maximum.
        return DateUtils.toMillis(timeoutMaximum);
    }

    @Override
    @Contract(pure = true)
    public long getTimeoutMinimum() {
        return DateUtils.toMillis(timeoutMinimum);
    }

    // endregion

    public DeeplinksConfigImpl() {
        this.allowDeferred = true;
        this.timeoutMinimum = 0.25;
        this.timeoutMaximum = 30.0;
        this.deferredPrefetch = null;
    }

    public DeeplinksConfigImpl(boolean allowDeferred, double timeoutMinimum, double timeoutMaximum, DeeplinkMatchState deferredPrefetch) {
        this.allowDeferred = allowDeferred;
        this.timeoutMinimum = timeoutMinimum;
        this.timeoutMaximum = timeoutMaximum;
        this.deferredPrefetch = deferredPrefetch;
    }

}
