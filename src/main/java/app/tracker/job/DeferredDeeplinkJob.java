/*
 * Decides, once per first launch, which deferred deeplink Destination to hand to a listener. It
 * runs as a one-shot job on the IO queue, listed after the deeplink-prefetch and
 * install-attribution jobs. prepare clamps the requested timeout into the remote-config minimum
 * and maximum and starts it. run passes four gates in order, then prefers a prefetched deeplink
 * match over install attribution data. When no attribution response is stored yet, run enqueues an
 * attribution request with this job as listener and returns awaiting, and onAttributionReceived
 * calls resume() while the job is still running. onResult turns the result pair, or a timeout,
 * into a Destination and dispatches delivery on the session task queue.
 */
package app.tracker.job;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.payload.internal.PayloadType;

import annotation.Experimental;
import annotation.Guarded;
import annotation.Keep;

import java.util.Arrays;

import result.JobResult;
import result.JobResultDefaults;
import result.JobResultState;
import result.JobResults;

import contract.Contract;

import core.JobRequest;

import log.LogTag;

import job.Job;
import job.JobFactory;
import job.JobNames;
import job.JobParams;

import logging.LogFactory;

import util.DateUtils;
import util.TimeUtils;

import attribution.InstallAttribution;
import attribution.InstallAttributionListener;

import install.InstallAttributionRequest;
import install.InstallAttributionState;

import app.destination.Destination;
import app.destination.DestinationImpl;
import app.destination.DestinationListener;
import app.remoteconfig.DeeplinkMatchState;

import json.wrapper.JsonObject2;

/**
 * A job for retrieving a deferred deeplink result.
 */
@Keep
public final class DeferredDeeplinkJob
        extends Job
        implements InstallAttributionListener
{
    /**
     * Name passed to the base Job and used as the tag of the logger below.
     */
    @NonNull public final static String jobName = JobNames.DEFERRED_DEEPLINK;

    public final static LogTag logger = LogFactory.getInstance().createLogger("Tracker", jobName);

    /**
     * Receives the Destination built in onResult, through deliverResult on the session task queue.
     */
    @NonNull
    @Guarded
    public final DestinationListener listener;

    /**
     * Requested timeout in milliseconds, before prepare bounds it with the remote-config minimum
     * and maximum.
     */
    @Guarded
    public final long timeout;

    public DeferredDeeplinkJob(final long timeout,
                               final DestinationListener listener)
    {
        // Passes the prefetch and install-attribution job names as this job's listed dependencies,
        // with a one-shot type and the IO task queue.
        super(
                jobName,
                Arrays.asList(
                        JobNames.DEEPLINK_PREFETCH,
                        JobNames.INSTALL_ATTRIBUTION
                ),
                JobType.OneShot,
                TaskQueue.IO,
                logger
        );
        this.timeout = timeout;
        this.listener = listener;
    }

    /**
     * Creates the job.
     *
     * @param timeout How long to run before aborting.
     * @param listener A callback for the result of this process.
     * @return New instance.
     */
    @NonNull
    @Contract("_, _ -> new")
    public static JobFactory create(final long timeout,
                                    @NonNull final DestinationListener listener)
    {
        return new DeferredDeeplinkJob(timeout, listener);
    }

    /**
     * Called from the lambda dispatched in onResult, so the listener runs on the session task
     * queue rather than the job's thread.
     */
    public final void deliverResult(final Destination destination)
    {
        listener.onDestination(destination);
    }

    @Override
    @NonNull
    @Experimental
    public JobResult run(@NonNull final JobRequest request, @NonNull final JobAction action)
    {
        // Bridges the framework signature to the typed overload; a request that is not a JobParams
        // makes the cast throw ClassCastException.
        return run((JobParams) request, action);
    }

    @NonNull
    @Experimental
    public JobResult<Pair<Destination, String>> run(@NonNull final JobParams params, @NonNull final JobAction action)
    {
        // Each exit pairs a Destination with a reason string; onResult logs the reason and
        // delivers the Destination.
        final Pair<Destination, String> result;

        // Gates are checked in this order, and each returns an empty DestinationImpl, so a
        // disabled SDK is reported ahead of any other reason.
        if(params.app.getRemoteConfig().getFeatures().getSdk().isDisabled()) {
            logger.info("SDK disabled, aborting");
            result = new Pair<>(new DestinationImpl(), "ignored because the sdk is disabled");
            return JobResults.finishedWith(result);
        }
        if(!params.modules.isEnabled(PayloadType.Smartlink)) {
            logger.info("Payload disabled, aborting");
            result = new Pair<>(new DestinationImpl(), "ignored because the feature is disabled");
            return JobResults.finishedWith(result);
        }
        // Deferred deeplinks apply only on the first launch; any later launch finishes at once
        // with an empty destination.
        if(!params.app.getDeviceInfo().isFirstLaunch()) {
            logger.info("Not the first launch, aborting");
            result = new Pair<>(new DestinationImpl(), "ignored because it's not the first launch");
            return JobResults.finishedWith(result);
        }
        if(!params.app.getRemoteConfig().getFeatures().getDeferredDeeplink().isEnabled()) {
            logger.info("Deferred disabled, aborting");
            result = new Pair<>(new DestinationImpl(), "ignored because the deferred feature is disabled");
            return JobResults.finishedWith(result);
        }

        // Check initial deeplink.
        final DeeplinkMatchState deeplinkState = params.app.getRemoteConfig().getFeatures().getDeferredDeeplink().getDeeplinkState();

        // A null match state counts as no match, and a prefetched match takes precedence over
        // install attribution.
        if(deeplinkState != null && deeplinkState.isMatch()) {
            logger.info("First launch, using init deeplink");
            final JsonObject2 deeplink = deeplinkState.getDeeplink();
            // The path argument is the empty string; onResult reports a destination equal to the
            // empty string as the original one.
            result = new Pair<>(DestinationImpl.create(deeplink, ""), "from the prefetch service");
            return JobResults.finishedWith(result);
        }

        // Check install attribution.
        final InstallAttributionState attributionState = params.app.getPreferences().getInstallAttributionState();

        // If the install hasn't been attempted yet?
        if(!attributionState.hasResponse()) {
            logger.info("First launch, requesting install attribution");
            // The awaiting result keeps the job open until onAttributionReceived resumes it or the
            // timeout started in prepare reaches onResult as wasTimeout.
            requestInstallAttribution();

            // Wait for the install attribution response.
            return JobResults.awaiting();
        }

        // If the install isn't the first install?
        if(!attributionState.isFirstInstall()) {
            // A stored response that is not a first install yields an empty destination instead of
            // reusing attribution data.
            logger.info("First launch, reinstall, not using install attribution");
            result = new Pair<>(new DestinationImpl(), "ignored because it's not the first install");
            return JobResults.finishedWith(result);
        }

        // Use install attribution data.
        logger.info("First launch, using install attribution");
        // Reads the deferred_deeplink object from the stored attribution response.
        final JsonObject2 deeplink = attributionState.getAttribution().getObject("deferred_deeplink", true);
        result = new Pair<>(DestinationImpl.create(deeplink, ""), "from the attribution service");
        return JobResults.finishedWith(result);
    }

    @Override
    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobRequest request)
    {
        // Same cast bridge as run; the typed overload reads the bounds from remote config.
        return prepare((JobParams) request);
    }

    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobParams params)
    {
        // Time out per remote config or the user initial config.
        final long timeoutDuration = TimeUtils.clamp(
                timeout,
                params.app.getRemoteConfig().getFeatures().getDeferredDeeplink().getMinTimeout(),
                params.app.getRemoteConfig().getFeatures().getDeferredDeeplink().getMaxTimeout()
        );

        // Example: timeout 15000 with minimum 3000 and maximum 10000 clamps to 10000 and is logged
        // as 10.0 seconds.
        LogFactory.log(logger, "Processing a deferred deeplink with a timeout of " + ((double)timeoutDuration / 1000.0) + " seconds");

        // Start the timeout.
        return JobResultDefaults.timeout(timeoutDuration);
    }

    @Override
    @Experimental
    public void onResult(@NonNull final JobRequest request,
                         @Nullable final Object result,
                         final boolean wasRun,
                         final boolean wasTimeout)
    {
        // Raw Pair cast; a null result stays null and is handled by the typed overload.
        onResult((JobParams) request, (Pair) result, wasRun, wasTimeout);
    }

    @Experimental
    public void onResult(@NonNull final JobParams params,
                         @Nullable final Pair<Destination, String> result,
                         final boolean wasRun,
                         final boolean wasTimeout)
    {
        // Fail-safe.
        final Destination destination;
        // Without a result pair, an empty DestinationImpl is delivered so the listener still
        // receives a Destination.
        if(result != null) {
            destination = result.first;
        }
        else {
            destination = new DestinationImpl();
        }

        // Extract event message.
        String message = result != null ? result.second : "";

        // Display timeout message.
        if(wasTimeout) {
            logger.info("Deeplink process timed out, aborting");

            // A timeout replaces only the reason message; the destination from the result, if any,
            // is kept.
            message = "unavailable because the process request timed out";
        }

        // elapsedTimeMillis comes from the base Job; both values are converted to seconds for the
        // log lines only.
        final double duration = DateUtils.toSeconds(elapsedTimeMillis);
        final double eventTime = DateUtils.toSeconds(System.currentTimeMillis());
        // An empty destination string is logged as the original destination, anything else as
        // enhanced.
        final boolean isOriginal = "".equals(destination.getDestination());

        LogFactory.log(logger, "Completed processing a deferred deeplink at " + eventTime + " seconds with a duration of " + duration + " seconds");
        LogFactory.log(logger, "Deeplink result was " + (isOriginal ? "the original" : "an enhanced") + " destination");
        LogFactory.log(logger, "Deeplink result was " + message);
        // Delivery is dispatched to the session task queue rather than made on the current thread.
        logger.info("Process deeplink completed, notifying listener");

        // Notify the listener of the result, use the session task executor.
        params.session.getTaskQueue().dispatch(() -> deliverResult(destination));
    }

    @Override
    @Experimental
    public boolean shouldSkip(@NonNull final JobRequest request) {
        final JobParams params = (JobParams) request;
        // Never skipped; the gating checks live in run, where each one produces a reason for
        // onResult.
        return false;
    }

    @Experimental
    public void onFinished(@NonNull final JobParams params) {
    }

    @Override
    @Experimental
    public void onCancel(@NonNull final JobRequest request) {
        final JobParams params = (JobParams) request;
    }

    @Experimental
    public boolean shouldRetry(@NonNull final JobParams params) {
        // No retry, so a gated or awaiting-then-timed-out run ends with the result it has.
        return false;
    }

    @Override
    public void onAttributionReceived(@NonNull final InstallAttribution attribution) {
        // If this job is not running then abort
        if(!isRunning()) {
            // A response arriving after completion or timeout is dropped because isRunning is
            // false.
            logger.info("Already completed, ignoring install attribution response");
            return;
        }

        // Resume the job.
        logger.info("Retrieved install attribution, resuming");
        // resume() is the counterpart to the awaiting result returned from run.
        resume();
    }

    // Request install attribution.
    public final void requestInstallAttribution() {
        // This job is passed as the InstallAttributionListener, so the response reaches
        // onAttributionReceived.
        enqueueRequest(InstallAttributionRequest.create(this));
    }
}
