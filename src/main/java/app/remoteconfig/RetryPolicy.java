/*
 * Holds a retry configuration with the same JSON keys, field types and defaults as
 * DefaultRetryPolicy, but exposed through RetryPolicyState. The keys are "enabled", "retries",
 * "retry_wait" and "timeout", and the defaults are true, 1, 1.0 and 10.0. fromJson on an empty
 * object therefore matches createDefault. The wait and timeout are kept as raw numbers and
 * converted only in the millisecond getters.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

import json.wrapper.JsonObject;
import json.wrapper.JsonObjectImpl;

import com.kochava.core.util.internal.DateUtils;

@Keep
public final class RetryPolicy implements RetryPolicyState
{
    public final boolean   enabled;
    public final int       retries;
    public final double    retryWait;
    public final double    timeout;

    public RetryPolicy()
    {
        this.enabled = true;
        this.retries = 1;
        this.retryWait = 1.0;
        this.timeout = 10.0;
    }

    @NonNull
    @Contract(pure = true, value = " -> new")
    public static RetryPolicyState createDefault()
    {
        return new RetryPolicy();
    }

    @NonNull
    @Contract("_ -> new")
    public static RetryPolicyState fromJson(final @NonNull JsonObject json)
    {
        final boolean   enabled     = json.optBoolean("enabled", true);
        // A missing count falls back to 1, the same as the no-arg constructor; a value that is
        // present is stored unchanged.
        final int       retries     = json.optInt("retries", 1);
        final double    retryWait   = json.optDouble("retry_wait", 1.0);
        final double    timeout     = json.optDouble("timeout", 10.0);

        return new RetryPolicy(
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
        // Converted through DateUtils.secondsToMillis on each call; the stored field is never
        // replaced by the converted value.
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
        // Raw values are written rather than the millisecond getters, so the output can be read
        // back by fromJson with the same four values.
        json.putDouble("timeout", timeout);

        return json;
    }

    public RetryPolicy(final boolean enabled,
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
