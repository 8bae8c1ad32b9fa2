/*
 * Resolves a deeplink path through the smartlink service and hands the resulting Destination to a
 * listener, as a one-shot job on the IO queue listed after install attribution. prepare clamps the
 * given timeout into the remote-config deferred-deeplink bounds and starts it. run checks the SDK
 * and payload gates, saves instant-app install info, then makes a blocking smartlink request with
 * the path as a query parameter. On success it queues a click payload, preferring the instant-app
 * link when eligible, and builds the Destination from the response's deeplink object. On a gate, a
 * failed request or a missing result the Destination falls back to the input path, and onResult
 * logs the outcome and dispatches delivery on the session task queue.
 */
package app.tracker.job;

import android.content.Context;
import android.net.Uri;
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

import util.DataConverter;
import util.DateUtils;
import util.StringUtils;
import util.TimeUtils;

import network.NetworkStatus;

import response.NetworkResponse;
import response.NetworkResult;

import app.destination.Destination;
import app.destination.DestinationImpl;
import app.destination.DestinationListener;
import app.payload.Payload;
import app.payload.PayloadFactory;

import json.wrapper.JsonObject2;

/**
 * A class which retrieves a standard deeplink
 */
@Keep
public final class SmartlinkDeeplinkJob
        extends Job
{
    @NonNull public final static String jobName = JobNames.SMARTLINK_DEEPLINK;

    public final static LogTag logger = LogFactory.getInstance().createLogger("Tracker", jobName);

    /**
     * Timeout in milliseconds before clamping in prepare; filled from the constructor's second
     * argument, which create passes its timeout.
     */
    @Guarded
    public final long baseTimeout;

    /**
     * Sent as the path query parameter, stored as the install URL in InstallInfo, and used as the
     * fallback destination.
     */
    @NonNull
    @Guarded
    public final String path;

    /**
     * Receives the Destination built in onResult, through the private deliverResult on the session
     * task queue.
     */
    @NonNull
    @Guarded
    public final DestinationListener listener;

    /**
     * Passed to send as the retry count; only onCancel and resetAttempts change it, setting it
     * back to 1.
     */
    public int retryCount = 1;

    public SmartlinkDeeplinkJob(final String path,
                                final long buildTimestamp,
                                final DestinationListener listener)
    {
        // One-shot on the IO queue, with the install-attribution job name as the single listed
        // dependency.
        super(
                jobName,
                Arrays.asList(
                        JobNames.INSTALL_ATTRIBUTION
                ),
                JobType.OneShot,
                TaskQueue.IO,
                logger
        );

        this.path = path;
        this.baseTimeout = buildTimestamp;
        this.listener = listener;
    }

    /**
     * Creates the job.
     *
     * @param path The deeplink path to look up.
     * @param timeout How long to wait if no data was retrieved before aborting.
     * @param listener A callback for the result of this process.
     * @return New instance.
     */
    @NonNull
    @Contract("_, _, _ -> new")
    public static JobFactory create(@NonNull final String path,
                                    final long timeout,
                                    @NonNull final DestinationListener listener)
    {
        return new SmartlinkDeeplinkJob(path, timeout, listener);
    }

    @Override
    @NonNull
    @Experimental
    public JobResult run(@NonNull final JobRequest request, @NonNull final JobAction action)
    {
        // Casts the request to JobParams; any other request type throws ClassCastException.
        return run((JobParams) request, action);
    }

    @NonNull
    @Experimental
    public JobResult<Pair<Destination, String>> run(@NonNull final JobParams params, @NonNull final JobAction action)
    {
        // DestinationImpl.create(null, path) is the fallback for each non-success exit, and
        // onResult logs it as the original destination.
        final Pair<Destination, String> result;

        // Gate order matches the deferred job: SDK state first, then the Smartlink payload type.
        if(params.app.getRemoteConfig().getFeatures().getSdk().isDisabled()) {
            logger.info("SDK disabled, aborting");
            result = new Pair<>(DestinationImpl.create(null, path), "ignored because the sdk is disabled");
            return JobResults.finishedWith(result);
        }

        // Payload is disabled, ignore.
        if(!params.modules.isEnabled(PayloadType.Smartlink)) {
            logger.info("Payload disabled, aborting");
            result = new Pair<>(DestinationImpl.create(null, path), "ignored because the feature is disabled");
            return JobResults.finishedWith(result);
        }

        // Runs before the request, so instant-app install info is saved even when the network call
        // then fails.
        persistInstantAppDeeplink(params);

        final Payload payload;

        // Has a path, query the API.
        logger.info("Has path, querying deeplinks API");

        // The payload carries the session start time, the session key, the current time and the
        // smartlink URI built from path.
        payload = PayloadFactory.create(
                PayloadType.Smartlink,
                params.session.getStartTime(),
                params.app.getDeviceInfo().getSessionKey(),
                System.currentTimeMillis(),
                buildSmartlinkUri()
        );

        // Note: Blocking call.
        final Context context = params.session.getContext();
        // Blocks the IO thread while retryCount and the remote-config retry intervals drive
        // retries; the payload must be a PayloadFactory and the response both a NetworkStatus and
        // a NetworkResult, or the casts throw.
        final NetworkResponse response = ((PayloadFactory) payload).send(
                context,
                retryCount,
                params.app.getRemoteConfig().getFeatures().getTimeouts().getRetryIntervals()
        );

        // Retrieve and evaluate the result.
        if(!isRunning()) {
            // The job stopped while send was blocking, for example after the timeout started in
            // prepare; it finishes without a result and queues no click.
            return JobResults.finished();
        }
        else if(!((NetworkStatus) response).success) {
            // A failed request is not retried; the listener gets the input path as the
            // destination.
            logger.info("Process deeplink network request failed or timed out, not retrying");
            result = new Pair<>(DestinationImpl.create(null, path), "unavailable because the network request failed");
            return JobResults.finishedWith(result);
        }

        // Both link objects and the deeplink object below are read from this response body.
        final JsonObject2 data = ((NetworkResult) response).getData().getJson();

        // Parse url's.
        final String instantAppClickUrl = getClickUrl(data.getObject("instant_app_app_link", true));
        // getClickUrl returns an empty string when click_url is absent, and queueClickUrl then
        // skips that URL.
        final String clickUrl = getClickUrl(data.getObject("app_link", true));

        // If instant app, queue the app link.
        if(params.session.isInstantApp() && params.session.isDeepLinkCapable() && StringUtils.hasValue(instantAppClickUrl)) {
            // The instant-app link is used only for a deeplink-capable instant-app session with a
            // non-empty URL; otherwise the regular app link, possibly empty, is queued.
            queueClickUrl(params, instantAppClickUrl);
        }
        else {
            queueClickUrl(params, clickUrl);
        }

        // Extract the deeplink from the result.
        final Destination destination = DestinationImpl.create(data.getObject("deeplink", true), path);

        result = new Pair<>(destination, "from the smartlink service");
        return JobResults.finishedWith(result);
    }

    @Override
    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobRequest request)
    {
        // Same cast bridge as run.
        return prepare((JobParams) request);
    }

    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobParams params)
    {
        // Time out per remote config or the user initial config.
        final long timeoutDuration = TimeUtils.clamp(
                baseTimeout,
                params.app.getRemoteConfig().getFeatures().getDeferredDeeplink().getMinTimeout(),
                params.app.getRemoteConfig().getFeatures().getDeferredDeeplink().getMaxTimeout()
        );

        // Bounds come from the deferred-deeplink settings; example: timeout 2000 with minimum 3000
        // and maximum 10000 clamps to 3000 and is logged as 3.0 seconds.
        LogFactory.log(logger, "Processing a standard deeplink with a timeout of " + ((double)timeoutDuration / 1000.0) + " seconds");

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
        // Raw Pair cast; a null result stays null and falls back to the path below.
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
        if(result != null) {
            destination = result.first;
        }
        else {
            // Without a result pair, the listener still gets a Destination built from the input
            // path.
            destination = DestinationImpl.create(null, path);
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

        final double duration = DateUtils.toSeconds(elapsedTimeMillis);
        final double eventTime = DateUtils.toSeconds(System.currentTimeMillis());
        // Counts as the original when the destination equals the input path or is empty; example:
        // path promo with destination promo is logged as the original.
        final boolean destinationMatched = path.equals(destination.getDestination()) || destination.getDestination().isEmpty();

        LogFactory.log(logger, "Completed processing a standard deeplink at " + eventTime + " seconds with a duration of " + duration + " seconds");
        LogFactory.log(logger, "Deeplink result was " + (destinationMatched ? "the original" : "an enhanced") + " destination");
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
        // Never skipped; gating happens inside run, where each exit produces a reason.
        return false;
    }

    @Experimental
    public boolean shouldRetry(@NonNull final JobParams params) {
        // No retry, so a failed request ends with the path fallback.
        return false;
    }

    @Override
    @Experimental
    public void onCancel(@NonNull final JobRequest request) {
        final JobParams params = (JobParams) request;
        // Cancel puts the retry count back to 1 for any later run.
        retryCount = 1;
    }

    @Experimental
    public void resetAttempts(@NonNull final JobParams params) {
        // Puts the retry count back to its initial value of 1.
        retryCount = 1;
    }

    public final Uri buildSmartlinkUri() {
        // appendQueryParameter encodes the value and keeps the URL's existing query; example: path
        // a/b is added as path=a%2Fb.
        return PayloadType.Smartlink.getUrl()
                .buildUpon()
                .appendQueryParameter("path", path)
                .build();
    }

    public final void persistInstantAppDeeplink(final JobParams params)
    {
        // If this is an instant app deeplink, persist the deeplink data.
        if(params.session.isInstantApp() && params.session.isDeepLinkCapable()) {
            // Joins the app GUID and the session deeplink URL; together with the next line, an
            // empty result becomes an empty install app id.
            final String clickUrl = DataConverter.nullIfEmpty(DataConverter.combine(
                    params.app.getDeviceInfo().getAppGuid(),
                    params.session.getDeeplinkUrl()));
            final String installAppId = clickUrl == null ? "" : clickUrl;

            // Install time in seconds.
            final InstallInfo installInfo = new InstallInfo(
                    installAppId,
                    path,
                    createdTimeMillis / 1000L);

            // Saved both in preferences and in module storage; install time is createdTimeMillis
            // cut to whole seconds, so 5999 ms gives 5.
            params.app.getPreferences().setInstallInfo(installInfo);
            params.modules.getStorage().saveInstallInfo(installInfo);

            // Requests another run of this job while the current run continues to the smartlink
            // request.
            requestRun();

            logger.info("Persisted instant app deeplink");
        }
    }

    public final String getClickUrl(final JsonObject2 data)
    {
        // An absent click_url yields an empty string, never null, from this getter.
        return data.getString("click_url", "");
    }

    public final void queueClickUrl(final JobParams params, final String clickUrl)
    {
        logger.info("Queuing the click url");

        // Consent is checked before the URL, so a restricted app queues no click even when the URL
        // is set.
        if(params.app.isConsentRestricted()) {
            logger.info("Consent restricted, skipping");
            return;
        }

        if(clickUrl.isEmpty()) {
            logger.info("No click url, skipping");
            return;
        }

        // Fill in the device id and its type.
        final String clickUrlString = clickUrl.replace(
                "{device_id}",
                DataConverter.combine(
                        params.app.getDeviceInfo().getDeviceIdKey(),
                        params.app.getDeviceInfo().getDeviceId()
                )
        ).replace("{type}", "kochava_device_id");

        // String.replace fills every {device_id} and {type}; a null parse result becomes
        // Uri.EMPTY, and adding the payload fires an Add change that makes PayloadQueueJob request
        // a run.
        final Uri parsedUri = DataConverter.parseUri(clickUrlString);

        // Send the click.
        final Payload payload = PayloadFactory.create(PayloadType.Click,
                params.session.getStartTime(),
                params.app.getDeviceInfo().getSessionKey(),
                DateUtils.now(),
                parsedUri != null ? parsedUri : Uri.EMPTY
        );

        // Add it to the queue.
        params.app.getPayloadQueue().add(payload);
    }

    private void deliverResult(final Destination destination)
    {
        // Used only by the lambda dispatched in onResult, so the listener is called on the session
        // task queue.
        listener.onDestination(destination);
    }
}
