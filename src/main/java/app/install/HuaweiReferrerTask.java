package app.install;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.Experimental;
import annotation.Keep;

import com.huawei.hms.ads.installreferrer.api.InstallReferrerClient;
import com.huawei.hms.ads.installreferrer.api.InstallReferrerStateListener;
import com.huawei.hms.ads.installreferrer.api.ReferrerDetails;
import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.payload.internal.PayloadType;
import com.kochava.tracker.store.huawei.referrer.internal.HuaweiReferrerStatus;

import app.remoteconfig.DefaultRetryPolicyState;

import contract.Contract;

import java.util.Arrays;

import job.Job;
import job.JobFactory;
import job.JobNames;
import job.JobParams;

import log.LogTag;

import logging.LogFactory;

import request.JobRequest;

import result.JobResult;
import result.JobResultDefaults;
import result.JobResultState;
import result.JobResults;

import time.DateUtils;

@Keep
public final class HuaweiReferrerTask
    extends Job
{
    @NonNull public static final String taskName = JobNames.HUAWEI_REFERRER;

    public static final LogTag logger = LogFactory.getInstance().buildLogger("Tracker", taskName);

    public static LogTag getLogger()
    {
        return logger;
    }

    /**
     * Guards referrerClient, which the job thread and the referrer listener callbacks both read
     * and replace.
     */
    public static final Object lock = new Object();

    public static Object getLock()
    {
        return lock;
    }

    /**
     * Counts attempts, including the first. The total allowed is getRetries() + 1, e.g. retries 2
     * gives attempts 1, 2 and 3.
     */
    public int attemptCount = 1;

    public InstallReferrerClient referrerClient = null;

    public HuaweiReferrerTask()
    {
        super(taskName,
              Arrays.asList(JobNames.INIT, JobNames.PREREQUISITE),
              JobType.Persistent,
              TaskQueue.IO,
              logger);
    }

    @NonNull
    @Contract("-> new")
    public static JobFactory create()
    {
        return new HuaweiReferrerTask();
    }

    // ============================== Lifecycle ==============================

    @Override
    @NonNull
    @Experimental
    public JobResultState createDefaultResult(@NonNull final JobRequest jobRequest)
    {
        return JobResultDefaults.proceed();
    }

    @Override
    @Experimental
    public boolean isEnabledFor(@NonNull final JobRequest jobRequest)
    {
        return isEnabledFor((JobParams) jobRequest);
    }

    @Experimental
    public boolean isEnabledFor(@NonNull final JobParams jobParams)
    {
        // Verify Huawei Referrer is enabled
        if (!jobParams.profile.init().getResponse().getHuaweiReferrerConfig().isEnabled()) {
            return true;
        }

        // Do not perform this job if the huawei_referrer key is not allowed for the install payload
        if (!jobParams.dataPointManager.isPayloadKeyAllowed(PayloadType.Install, "huawei_referrer")) {
            return true;
        }

        // Verify we do not already have an install referrer
        final InstallState2 referrer = jobParams.profile.install().getHuaweiReferrer();
        return referrer != null && referrer.isValid();
    }

    @Experimental
    public void resetAttemptCount(@NonNull final JobParams jobParams)
    {
        attemptCount = 1;
    }

    @NonNull
    @Experimental
    public JobResultState onCancel(@NonNull final JobParams jobParams)
    {
        return JobResultDefaults.proceed();
    }

    @Override
    @Experimental
    public void onReset(@NonNull final JobRequest jobRequest)
    {
        attemptCount = 1;
    }

    @Override
    @Experimental
    public void onFinishWithState(@NonNull final JobRequest jobRequest,
                                  @Nullable final Object state,
                                  boolean isSuccess,
                                  boolean willRetry)
    {
        // The state must be an InstallState2 or null, or the cast throws.
        onFinishWithState((JobParams) jobRequest, (InstallState2) state, isSuccess, willRetry);
    }

    @Experimental
    public void onFinishWithState(@NonNull final JobParams jobParams,
                                  @Nullable final InstallState2 state,
                                  boolean isSuccess,
                                  boolean willRetry)
    {
        // Only a successful, non-null state is stored and timed. Failures leave the profile and
        // install data unchanged.
        if (isSuccess && state != null) {
            jobParams.profile.install().setHuaweiReferrer(state);
            jobParams.dataPointManager.getInstallData().putHuaweiReferrer(state);
            jobParams.dataPointManager.addSdkTimingAction(SdkTimingAction.HuaweiReferrerCompleted);
        }
    }

    // ============================== Task ==============================

    @Override
    @NonNull
    @Experimental
    public JobResult startJobWithAction(@NonNull final JobRequest jobRequest,
                                        @NonNull final JobAction jobAction)
    {
        return startJobWithAction((JobParams) jobRequest, jobAction);
    }

    @NonNull
    @Experimental
    public JobResult<InstallState2> startJobWithAction(@NonNull final JobParams jobParams,
                                                       @NonNull final JobAction jobAction)
    {
        final DefaultRetryPolicyState retryPolicy = jobParams.profile.init().getResponse().getHuaweiReferrerConfig();

        // The pending client is closed before any new one is built. A late setup callback then
        // finds referrerClient null.
        if (jobAction == JobAction.ResumeAsyncTimeOut)
        {
            // We timed out.
            closeClient();

            // Example: with retries 2, a timeout on attempt 3 completes with TimedOut. On attempt
            // 1 or 2 it starts another attempt.
            if (attemptCount >= retryPolicy.getRetries() + 1) {
                // We have already tried the maximum number of retries.
                return JobResults.complete(HuaweiInstallReferrer.buildFailure(attemptCount, getElapsedTime(), HuaweiReferrerStatus.TimedOut));
            } else {
                attemptCount++;
            }
        }

        // Set up the installReferrer client under the lock
        try {
            // The client is built and connected under the lock. A setup callback on another thread
            // must wait for the lock, so it cannot read referrerClient before it is assigned.
            synchronized (getLock()) {
                referrerClient = InstallReferrerClient.newBuilder(jobParams.instance.getContext()).build();
                referrerClient.startConnection(createStateListener(jobParams));
            }
        } catch (final Throwable err) {
            // If we can't create a referrer client, we have nothing
            getLogger().debug("Unable to create referrer client: " + err.getMessage());
            // Any Throwable, including a linkage error when the referrer library is absent, ends
            // the job with MissingDependency and no retry.
            return JobResults.complete(HuaweiInstallReferrer.buildFailure(attemptCount, getElapsedTime(), HuaweiReferrerStatus.MissingDependency));
        }

        // Wait for the state listener to resume the job, up to the timeout.
        return JobResults.waitAsync(retryPolicy.getTimeoutMillis());
    }

    // ============================== Referrer ==============================

    /**
     * Gets a new state listener which can be used to track the state of the referrer client.
     *
     * @param jobParams The parameters of the job.
     * @return The state listener.
     */
    public final InstallReferrerStateListener createStateListener(final JobParams jobParams)
    {
        return new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerServiceDisconnected() {

                // Disconnected
                getLogger().debug("Referrer client disconnected");
                // A disconnect goes through the same retry-or-finish path as a failed setup.
                retryOrFinish(jobParams, HuaweiReferrerStatus.ServiceDisconnected);
            }

            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                try // Get result
                {
                    final HuaweiReferrerStatus status = mapResponseCode(responseCode);
                    getLogger().debug("Referrer client setup finished with status " + status);

                    // Whether a non-Ok status is retried depends on the failure state being
                    // pending in retryOrFinish.
                    if (status != HuaweiReferrerStatus.Ok) {
                        // Not okay, retry or finish with the status
                        retryOrFinish(jobParams, status);
                        return;
                    }

                    // Read the client under the lock
                    synchronized (getLock()) {
                        // If the client has been closed while we were waiting, retry or finish
                        final InstallReferrerClient client = referrerClient;
                        // The client is null when closeClient has already run, for example after a
                        // timeout.
                        if (client == null) {
                            retryOrFinish(jobParams, HuaweiReferrerStatus.MissingDependency);
                            return;
                        }

                        // Read then close the client
                        final InstallState2 state = parseReferrer(client);
                        // The client is closed before resuming whatever parseReferrer returned. A
                        // failure state from parsing is completed, not retried.
                        closeClient();

                        // Finish with it
                        resumeAsync(JobResults.complete(state));
                    }
                }
                catch (final Throwable err) {
                    // Ok, we are going to complete this now
                    getLogger().debug("Unable to read the referrer: " + err.getMessage());
                    // Errors thrown while reading are reported as MissingDependency.
                    retryOrFinish(jobParams, HuaweiReferrerStatus.MissingDependency);
                }
            }
        };
    }

    /**
     * Closes the referrer client and drops the reference to it, under the lock.
     */
    private void closeClient()
    {
        // Errors from endConnection are only logged. The reference is always cleared, so the next
        // attempt builds a new client.
        synchronized (getLock()) {
            try {
                if (referrerClient != null){
                    referrerClient.endConnection();
                }
            }
            catch (final Throwable error) {
                // Catch close issues
                getLogger().debug("Unable to close the referrer client: " + error.getMessage());
            }

            // Remove reference
            referrerClient = null;
        }
    }

    /**
     * Maps a Huawei Referrer response code to a status.
     *
     * @param responseCode The Referrer response code.
     * @return The status.
     */
    public final HuaweiReferrerStatus mapResponseCode(final int responseCode)
    {
        switch (responseCode) {
            case 0:
                return HuaweiReferrerStatus.Ok;
            case 3:
                return HuaweiReferrerStatus.DeveloperError;
            case 2:
                return HuaweiReferrerStatus.FeatureNotSupported;
            case -1:
                return HuaweiReferrerStatus.ServiceDisconnected;
            case 1:
                return HuaweiReferrerStatus.ServiceUnavailable;
            // Any code not listed maps to OtherError.
            default:
                return HuaweiReferrerStatus.OtherError;
        }
    }

    /**
     * Parses the referrer from the Huawei Referrer client.
     *
     * @param client The referrer client that is ready.
     * @return The referrer if found, otherwise a failure state.
     */
    public final InstallState2 parseReferrer(final InstallReferrerClient client)
    {
        final ReferrerDetails details;
        try {
            details = client.getInstallReferrer();
            // A null result maps to MissingDependency, while a thrown error maps to NoData.
            if (details == null) {
                return HuaweiInstallReferrer.buildFailure(attemptCount, getElapsedTime(), HuaweiReferrerStatus.MissingDependency);
            }
        } catch (final Throwable err) {
            return HuaweiInstallReferrer.buildFailure(attemptCount, getElapsedTime(), HuaweiReferrerStatus.NoData);
        }

        final String referrer = details.getInstallReferrer();
        // Both timestamps are kept in seconds, as the client reports them.
        final long installTimeSeconds = details.getInstallBeginTimestampSeconds();
        final long clickTimeSeconds = details.getReferrerClickTimestampSeconds();
        return HuaweiInstallReferrer.buildSuccess(attemptCount, getElapsedTime(), referrer, installTimeSeconds, clickTimeSeconds);
    }

    /**
     * Retries or finishes with the specified reason.
     *
     * @param jobParams  The parameters of the job.
     * @param status     The status the job has finished with.
     */
    public final void retryOrFinish(final JobParams jobParams,
                                    final HuaweiReferrerStatus status)
    {
        // We'll get a new client on the next attempt
        closeClient();

        // Check if we have attempts left
        final DefaultRetryPolicyState retryPolicy = jobParams.profile.init().getResponse().getHuaweiReferrerConfig();

        // A retry happens only for a pending failure with attempts left. Example: with retries 1,
        // a pending failure on attempt 1 retries, and one on attempt 2 completes.
        final InstallState2 finalReferrer = HuaweiInstallReferrer.buildFailure(attemptCount, DateUtils.elapsedSince(startTime), status);

        // If we can retry and have additional retries, schedule another request
        if (((HuaweiInstallReferrer) finalReferrer).isPending() && attemptCount < retryPolicy.getRetries() + 1)
        {
            // The wait is logged in seconds, e.g. 5000 ms prints 5.0.
            getLogger().debug("Gather failed, retrying in " + (((double) retryPolicy.getRetryWaitMillis()) / 1000.0) + " seconds");
            // The count is raised before resuming, so failure states from the next attempt carry
            // the new number.
            attemptCount++;

            // Retry with the wait time
            resumeAsync(JobResults.retryAfter(retryPolicy.getRetryWaitMillis()));
            return;
        }

        // Ok, we are going to complete this now
        resumeAsync(JobResults.complete(finalReferrer));
    }
}
