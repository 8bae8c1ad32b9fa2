package app.tracker.job;

import androidx.annotation.NonNull;

import app.timeout.DefaultDeadline;
import app.timeout.DefaultExpiry;
import app.timeout.Deadline;
import app.timeout.Expiry;

import com.kochava.tracker.datapoint.internal.SdkTimingAction;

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
 * Holds its run back until an instant app deeplink is stored or its timeout has passed.
 */
@Keep
public final class InstantAppDeeplinkJob
        extends BaseJob
{
    @NonNull public final static String jobName = JobNames.INSTANT_APP_DEEPLINK;

    public final static LogTag logger = LogFactory.getInstance().createLogger("Tracker", jobName);

    public InstantAppDeeplinkJob()
    {
        super(jobName, logger, 0);
    }

    @NonNull
    public static JobDefinition createJob()
    {
        return new InstantAppDeeplinkJob();
    }

    @Override
    public void onCompleted(@NonNull final JobParams params, final boolean wasRun)
    {
        // Timing is recorded only when the job actually ran.
        if (!wasRun) {
            return;
        }

        if(params.session.isInstantApp() && params.session.isDeepLinkCapable()) {
            // We've gotten an instant app deeplink, mark the time.
            params.modules.recordTiming(SdkTimingAction.InstantAppDeeplinkReady);
        }
    }

    @Override
    public @NonNull
    Deadline getRunDelay(@NonNull final JobParams params)
    {
        // Ignore unless this is an instant app deeplink.
        if(!params.session.isInstantApp() || !params.session.isDeepLinkCapable()) {
            return DefaultDeadline.enabledForever();
        }

        // Don't wait if instant app deeplinks are disabled.
        if(!params.app.getRemoteConfig().isInstantAppEnabled()) {
            return DefaultDeadline.enabledForever();
        }

        // If we already have a stored deeplink, we can run ASAP.
        if(params.app.getPreferences().getLastDeeplink() != null) {
            return DefaultDeadline.enabledForever();
        }

        // Otherwise, need to try to wait until an instant app deeplink is captured or timeout.
        final long instantAppTimeout = params.app.getRemoteConfig().getFeatures().getInstantApp().getTimeout();
        // Apply the instant app deeplink timeout to the start of the session.
        final long runAt = params.session.getStartTime() + instantAppTimeout;
        // Past the timeout? Run.
        if(DateUtils.now() > runAt) {
            return DefaultDeadline.enabledForever();
        }
        // Less than timeout remaining? Delay.
        return DefaultDeadline.disabledFor(runAt - DateUtils.now());
    }

    @Override
    public Expiry getRetryPolicy(@NonNull final JobRequest request)
    {
        final JobParams params = (JobParams) request;
        return DefaultExpiry.enabledForever();
    }

    public Expiry getDefaultRetryPolicy(@NonNull final JobParams params)
    {
        // Retry until completion.
        return DefaultExpiry.enabledForever();
    }
}
