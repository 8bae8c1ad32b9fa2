package app.tracker.job;

import androidx.annotation.NonNull;

import app.timeout.DefaultDeadline;
import app.timeout.DefaultExpiry;
import app.timeout.Deadline;
import app.timeout.Expiry;

import annotation.Keep;

import core.JobRequest;

import log.LogTag;

import job.BaseJob;
import job.JobDefinition;
import job.JobNames;
import job.JobParams;

import logging.LogFactory;

import util.DateUtils;

/**
 * Holds its run back until the expiry time of the payload queue has passed.
 */
@Keep
public final class PayloadDelayJob
        extends BaseJob
{
    @NonNull public final static String jobName = JobNames.PAYLOAD_DELAY;

    public final static LogTag logger = LogFactory.getInstance().createLogger("Tracker", jobName);

    public PayloadDelayJob()
    {
        super(jobName, logger, 0);
    }

    @NonNull
    public static JobDefinition createJob()
    {
        return new PayloadDelayJob();
    }

    @Override
    public @NonNull
    Deadline getRunDelay(@NonNull final JobParams params)
    {
        // Run right away on the first run.
        if(params.state.isFirstRun()) {
            return DefaultDeadline.enabledForever();
        }

        // If the payload queue already has stuff, wait.
        if(params.app.getPayloadQueue().length() > 0) {
            return DefaultDeadline.disabled();
        }

        // Time at which this queue unlocks.
        final long queueUnlockTime = params.app.getPayloadQueue().getNewestTime() +
                params.app.getRemoteConfig().getFeatures().getTimeouts().getExpiry();

        // If we're past the queue unlock time, run now.
        if(DateUtils.now() > queueUnlockTime) {
            return DefaultDeadline.enabledForever();
        }

        // Otherwise run after the queue unlocks.
        return DefaultDeadline.disabledFor(queueUnlockTime - DateUtils.now());
    }

    @Override
    public Expiry getRetryPolicy(@NonNull final JobRequest request)
    {
        final JobParams params = (JobParams) request;
        return DefaultExpiry.enabledForever();
    }

    /**
     * This is not an override, and it returns the same policy as getRetryPolicy.
     */
    public Expiry getDefaultRetryPolicy(@NonNull final JobParams params)
    {
        // Retry until completion.
        return DefaultExpiry.enabledForever();
    }
}
