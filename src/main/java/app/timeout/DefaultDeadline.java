package app.timeout;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

/**
 * The DefaultDeadline class.
 */
@Keep
public final class DefaultDeadline implements Deadline {

    /**
     * Enabled with no set duration. The -1 stored here and in disabled() never comes out of
     * enabledFor or disabledFor, because those raise negatives to 0.
     */
    public static @NonNull Deadline enabledForever() {
        return new DefaultDeadline(true, -1L);
    }

    /**
     * Creates an enabled Default Deadline with the given duration.
     * <p>
     * Negative value defaults to 0.
     *
     * @param milliseconds The wanted duration.
     * @return A Default Deadline.
     */
    public static @NonNull Deadline enabledFor(long milliseconds) {
        // Clamps the value, so -250 becomes 0 and 1500 stays 1500.
        return new DefaultDeadline(true, Math.max(0, milliseconds));
    }

    /**
     * Creates a disabled Default Deadline with a duration of negative one.
     *
     * @return A Default Deadline.
     */
    public static @NonNull Deadline disabled() {
        return new DefaultDeadline(false, -1L);
    }

    /**
     * Creates a disabled Default Deadline with the given duration.
     * <p>
     * Negative value defaults to 0.
     *
     * @param milliseconds The wanted duration.
     * @return A Default Deadline.
     */
    public static @NonNull Deadline disabledFor(long milliseconds) {
        return new DefaultDeadline(false, Math.max(0, milliseconds));
    }

    public final boolean enabled;
    public final long duration;

    /**
     * The constructor does not clamp, so a direct caller can store -1 or any other negative value
     * that the factories would have turned into 0.
     */
    public DefaultDeadline(boolean enabled, long duration) {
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
