/*
 * Holds settings for the Samsung referrer: an enabled flag, a retry count, a retry wait and a
 * timeout. The last two are stored as doubles and converted to long by DateUtils.toMillis when
 * read. fromJson and toJson share the keys "enabled", "retries", "retry_wait" and "timeout". The
 * defaults come from the no-argument constructor.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import com.kochava.core.util.internal.DateUtils;
import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;
import org.jetbrains.annotations.Contract;

@androidx.annotation.AnyThread
public final class SamsungReferrerConfigImpl implements SamsungReferrerConfig {

    public final boolean enabled;
    /**
     * A count stored as an int and returned unconverted, unlike the two timing fields.
     */
    public final int retries;
    public final double retryWait;
    public final double timeout;

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static SamsungReferrerConfig createDefault() {
        return new SamsungReferrerConfigImpl();
    }

    @NonNull
    @Contract("_ -> new")
    public static SamsungReferrerConfig fromJson(@NonNull JsonObject jsonObject) {
        boolean enabled = jsonObject.optBoolean("enabled", true);
        // The fallbacks match the no-argument constructor: enabled true, 1 retry, a retry wait of
        // 1.0 and a timeout of 10.0.
        int retries = jsonObject.optInt("retries", 1);
        double retryWait = jsonObject.optDouble("retry_wait", 1.0);
        double timeout = jsonObject.optDouble("timeout", 10.0);
        // retryWait comes before timeout. Both are doubles, so swapping them would compile and
        // exchange the two values.
        return new SamsungReferrerConfigImpl(enabled, retries, retryWait, timeout);
    }

    // region Public API

    @Override
    @NonNull
    public JsonObject toJson() {
        JsonObject jsonObject = JsonObjectImpl.create();
        jsonObject.putBoolean("enabled", enabled);
        jsonObject.putInt("retries", retries);
        jsonObject.putDouble("retry_wait", retryWait);
        jsonObject.putDouble("timeout", timeout);
        return jsonObject;
    }

    @Override
    @Contract(pure = true)
    public long getTimeout() {
        // Converts on every call; toJson writes the raw double, not this long.
        return DateUtils.toMillis(timeout);
    }

    @Override
    @Contract(pure = true)
    public int getRetries() {
        return retries;
    }

    @Override
    @Contract(pure = true)
    public long getRetryWait() {
        // Same conversion as getTimeout, applied to retryWait.
        return DateUtils.toMillis(retryWait);
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled() {
        return enabled;
    }

    // endregion

    public SamsungReferrerConfigImpl() {
        this.enabled = true;
        this.retries = 1;
        this.retryWait = 1.0;
        this.timeout = 10.0;
    }

    public SamsungReferrerConfigImpl(boolean enabled, int retries, double retryWait, double timeout) {
        this.enabled = enabled;
        this.retries = retries;
        this.retryWait = retryWait;
        this.timeout = timeout;
    }

}
