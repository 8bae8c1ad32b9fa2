package app.timeout;

import com.kochava.core.annotation.internal.Experimental;
import androidx.annotation.Keep;
import com.kochava.core.job.internal.JobHostParameters;

/**
 * The Legacy Deadline interface.
 */
@Keep
public interface LegacyDeadline<JobHostParametersType> extends JobHostParameters<JobHostParametersType> {
    /**
     * Clears the Legacy Deadline.
     */
    @Deprecated
    @Experimental
    void clear();

    /**
     * Is the Legacy Deadline enabled.
     *
     * @return True if enabled.  False if disabled.
     */
    @Deprecated
    boolean isEnabled();
}
