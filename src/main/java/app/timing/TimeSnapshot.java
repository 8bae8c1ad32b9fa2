package app.timing;

import androidx.annotation.Keep;

/**
 * Represents an amount of time available.
 */
@Keep
public interface TimeSnapshot {
    /**
     * <code>true</code> if this time snapshot has expired, <code>false</code> if it is not.
     *
     * @return <code>true</code> if this time snapshot has expired, <code>false</code> if it is not.
     */
    boolean isExpired();

    /**
     * <code>true</code> if this time snapshot is valid, <code>false</code> if it is not.
     *
     * @return <code>true</code> if this time snapshot is valid, <code>false</code> if it is not.
     */
    boolean isValid();

    /**
     * Gets the remaining time.
     *
     * @return The remaining time.
     */
    long getRemainingTime();
}
