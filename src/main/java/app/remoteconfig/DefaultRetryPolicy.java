/*
 * Holds retry settings: an enabled flag, a retry count, a wait between retries and a timeout. They
 * are read from and written to JSON under "enabled", "retries", "retry_wait" and "timeout". The
 * no-arg constructor and fromJson use the same defaults (true, 1, 1.0, 10.0), so an empty JSON
 * object gives the same values as createDefault. The wait and timeout are stored as the raw JSON
 * numbers and only passed through DateUtils.secondsToMillis when the millisecond getters are
 * called.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.util.internal.DateUtils;

@Keep
public final class DefaultRetryPolicy implements DefaultRetryPolicyState
{
    public final boolean   enabled;
    public final int       retries;
    public final double    retryWait;
    public final double    timeout;

    public DefaultRetryPolicy()
    {
        this.enabled = true;
        this.retries = 1;
        this.retryWait = 1.0;
        this.timeout = 10.0;
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static DefaultRetryPolicyState createDefault()
    {
        return new DefaultRetryPolicy();
    }

    @NonNull
    @Contract("_ -> new")
    public static DefaultRetryPolicyState fromJson(final @NonNull JsonObject json)
    {
        final boolean   enabled     = json.optBoolean("enabled", true);
        // optInt supplies 1 when the key is absent; a value that is present is kept as given.
        final int       retries     = json.optInt("retries", 1);
        final double    retryWait   = json.optDouble("retry_wait", 1.0);
        final double    timeout     = json.optDouble("timeout", 10.0);

        return new DefaultRetryPolicy(
                enabled,
                retries,
                retryWait,
                timeout
        );
    }

    @Override
    @Contract(pure = true)
    public long getTimeoutMillis()
    {
        // Conversion happens on each call, while the field keeps the raw number, so toJson still
        // writes the unconverted timeout.
        return DateUtils.secondsToMillis(timeout);
    }

    @Override
    @Contract(pure = true)
    public int getRetries()
    {
        return retries;
    }

    @Override
    @Contract(pure = true)
    public long getRetryWaitMillis()
    {
        return DateUtils.secondsToMillis(retryWait);
    }

    @Override
    @Contract(pure = true)
    public boolean isEnabled()
    {
        return enabled;
    }

    @Override
    public @NonNull JsonObject toJson()
    {
        final JsonObject json = JsonObjectImpl.create();

        json.putBoolean("enabled", enabled);
        json.putInt("retries", retries);
        json.putDouble("retry_wait", retryWait);
        // Raw fields are written rather than the millisecond getters, so fromJson(toJson())
        // restores the same four values.
        json.putDouble("timeout", timeout);

        return json;
    }

    public DefaultRetryPolicy(final boolean enabled,
                              final int retries,
                              final double retryWait,
                              final double timeout)
    {
        this.enabled = enabled;
        this.retries = retries;
        this.retryWait = retryWait;
        this.timeout = timeout;
    }
}
