/*
 * Writes one key/value identifier to module storage as a one-shot job on the Worker queue, listed
 * after the SDK init job. prepare returns the complete state at once, with no timeout. run checks
 * consent first: when consent is restricted it finishes without writing, otherwise it stores the
 * pair and finishes. The job never skips or retries, and its result and cancel hooks only cast
 * their arguments.
 */
package app.tracker.job;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;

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

/**
 * Responsible for storing new identifiers that should always be sent on each activity.
 */
@Keep
public final class IdentifierStoreJob
        extends Job
{
    @NonNull public final static String jobName = JobNames.IDENTIFIER_STORE;

    public final static LogTag logger = LogFactory.getInstance().createLogger("Tracker", jobName);

    /**
     * A null value is passed to putIdentifier unchanged; what storage does with it is up to that
     * method.
     */
    @Nullable
    @Guarded
    public final String value;

    /**
     * Storage key for value; create requires it to be non-null.
     */
    @NonNull
    @Guarded
    public final String key;

    public IdentifierStoreJob(final String key, final String value) {
        // Worker queue with the SDK init job name as the single listed dependency.
        super(
                jobName,
                Arrays.asList(
                        JobNames.SDK_INIT
                ),
                JobType.OneShot,
                TaskQueue.Worker,
                logger
        );
        this.key = key;
        this.value = value;
    }

    @NonNull
    @Contract("_, _ -> new")
    public static JobFactory create(@NonNull final String key, @Nullable final String value) {
        return new IdentifierStoreJob(key, value);
    }

    @Override
    @NonNull
    public JobResult run(@NonNull final JobRequest request, @NonNull final JobAction action) {
        // Casts the request to JobParams; any other request type throws ClassCastException.
        return run((JobParams) request, action);
    }

    @NonNull
    public JobResult<Void> run(@NonNull final JobParams params, @NonNull final JobAction action) {
        // Ignore if consent is revoked.
        if(params.app.isConsentRestricted()) {
            // Finishes normally rather than failing; the identifier is not written and this job
            // keeps no copy for later.
            logger.info("Consent restricted, ignoring");
            return JobResults.finished();
        }

        // Store the data.
        params.modules.getStorage().putIdentifier(key, value);

        // Reached only after putIdentifier returns; an exception thrown by storage propagates
        // instead of finishing.
        return JobResults.finished();
    }

    @Override
    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobRequest request)
    {
        final JobParams params = (JobParams) request;
        // Returns the complete state with no timeout, unlike the deeplink jobs that return a
        // timeout state.
        return JobResultDefaults.complete();
    }

    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobParams params)
    {
        return JobResultDefaults.complete();
    }

    @Override
    @Experimental
    public boolean shouldSkip(@NonNull final JobRequest request) {
        final JobParams params = (JobParams) request;
        // Never skipped; consent is checked inside run instead.
        return false;
    }

    @Experimental
    public boolean shouldRetry(@NonNull final JobParams params) {
        // No retry after a finished run.
        return false;
    }

    @Override
    @Experimental
    public void onResult(@NonNull final JobRequest request,
                         @Nullable final Object result,
                         final boolean wasRun,
                         final boolean wasTimeout)
    {
        final JobParams params = (JobParams) request;
        // The result of a Void job can only be null.
        final Void value = (Void) result;
    }

    @Experimental
    public void onCompleted(@NonNull final JobParams params) {
    }

    @Experimental
    public void onFinished(@NonNull final JobParams params, @Nullable final Void result, final boolean wasRun, final boolean wasTimeout) {
    }

    @Override
    @Experimental
    public void onCancel(@NonNull final JobRequest request) {
        // Holds no per-attempt state, so cancel has nothing to reset.
        final JobParams params = (JobParams) request;
    }
}
