package app.timeout;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * Built only through the factories below or the public constructor. The factories clamp negative
 * durations to 0, so the -1 that enabledForever and disabled store can never come out of
 * enabledFor or disabledFor.
 */
@Keep
public final class DefaultExpiry implements Expiry {

     public static @NonNull Expiry enabledForever() {
        return new DefaultExpiry(true, -1L);
    }

    /**
     * Creates an enabled Default Expiry with the given duration.
     * <p>
     * Negative value defaults to 0.
     *
     * @param seconds The wanted duration.
     * @return A Default Expiry.
     */
    public static @NonNull Expiry enabledFor(long seconds) {
        // Clamps the value, so -5 becomes 0 and 90 stays 90.
        return new DefaultExpiry(true, Math.max(0, seconds));
    }

    /**
     * Creates a disabled Default Expiry with a duration of negative one.
     *
     * @return A Default Expiry.
     */
    public static @NonNull Expiry disabled() {
        return new DefaultExpiry(false, -1L);
    }

    /**
     * Creates a disabled Default Expiry with the given duration.
     * <p>
     * Negative value defaults to 0.
     *
     * @param seconds The wanted duration.
     * @return A Default Expiry.
     */
    public static @NonNull Expiry disabledFor(long seconds) {
        return new DefaultExpiry(false, Math.max(0, seconds));
    }

    public final boolean enabled;
    public final long duration;

    /**
     * The constructor stores the duration unchanged, so a direct caller can pass -1 or any other
     * negative value.
     */
    public DefaultExpiry(boolean enabled, long duration) {
        this.enabled = enabled;
        this.duration = duration;
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }
}
