package app.timing;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Contract;

/**
 * Immutable result with three shapes. Expired is expired and valid, with 0 left. Valid is not
 * expired and valid, with 0 or more left. Invalid is neither, with 0 left.
 */
@Keep
public final class FixedTimeSnapshot implements TimeSnapshot {
    /**
     * Represents a fixed expiration state that the snapshot is in.
     */
    public final boolean expired;

    /**
     * Represents a fixed valid state that the snapshot is in.
     */
    public final boolean valid;

    /**
     * Represents a fixed remaining time.
     */
    public final long remainingTime;

    /**
     * Constructs this snapshot.
     */
    public FixedTimeSnapshot(final boolean expired,
                             final boolean valid,
                             final long remainingTime) {
        this.expired = expired;
        this.valid = valid;
        this.remainingTime = remainingTime;
    }

    /**
     * Creates an expired {@link TimeSnapshot}.
     *
     * @return The expired {@link TimeSnapshot}.
     */
    @NonNull
    @Contract(pure = true, value = " -> new")
    public static TimeSnapshot expiredSnapshot() {
        // An expired snapshot still reports valid. Only invalidSnapshot reports valid as false.
        return new FixedTimeSnapshot(true, true, 0);
    }

    /**
     * Creates a valid {@link TimeSnapshot}.
     *
     * @param remainingTime The remaining time, clamped to zero.
     * @return The {@link TimeSnapshot}.
     */
    @NonNull
    @Contract(pure = true, value = "_ -> new")
    public static TimeSnapshot validSnapshot(final long remainingTime) {
        // Negative input becomes 0, so -250 gives 0. The snapshot still reports not expired.
        return new FixedTimeSnapshot(false, true, Math.max(0, remainingTime));
    }

    /**
     * Creates an invalid {@link TimeSnapshot}.
     *
     * @return The {@link TimeSnapshot}.
     */
    @NonNull
    @Contract(pure = true, value = "-> new")
    public static TimeSnapshot invalidSnapshot() {
        return new FixedTimeSnapshot(false, false, 0);
    }

    @Contract(pure = true)
    @Override
    public boolean isExpired() {
        return expired;
    }

    @Contract(pure = true)
    @Override
    public boolean isValid() {
        return valid;
    }

    @Contract(pure = true)
    @Override
    public long getRemainingTime() {
        return remainingTime;
    }
}
