package app.timeout;

import androidx.annotation.Keep;

/**
 * The Expiry interface.
 */
@Keep
public interface Expiry {
    /**
     * Gets the Expiry value.
     *
     * @return The Expiration.
     */
    long getDuration();

    /**
     * Is the Expiry enabled.
     *
     * @return True if enabled.  False if disabled.
     */
    boolean isEnabled();
}
