package app.timeout;

import androidx.annotation.Keep;

/**
 * The Deadline interface.
 */
@Keep
public interface Deadline {
    /**
     * Gets the Deadline value.
     *
     * @return The Deadline.
     */
    long getDuration();

    /**
     * Is the Deadline enabled.
     *
     * @return True if enabled.  False if disabled.
     */
    boolean isEnabled();
}
