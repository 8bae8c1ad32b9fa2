/*
 * Drains the payload queue through PayloadSender.submit as a persistent job on the IO queue,
 * listed after the smartlink deeplink and payload send jobs. prepare registers the job as a queue
 * listener; onQueueChanged then calls requestRun for each Add, so a newly queued payload, such as
 * a click queued by the smartlink job, prompts another run, while other change actions are
 * ignored. shouldSkip skips runs while the queue is empty. attemptCount carries the attempt number
 * across runs: it starts at 1, grows by one whenever submit reports true in its first field, and
 * goes back to 1 in resetAttempts and onCancel.
 */
package app.tracker.job;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.storage.queue.internal.StorageQueueChangedAction;
import com.kochava.core.task.internal.TaskQueue;

import annotation.Experimental;
import annotation.Guarded;
import annotation.Keep;

import java.util.Arrays;

import result.JobResult;
import result.JobResultDefaults;
import result.JobResultState;

import contract.Contract;

import core.JobRequest;

import log.LogTag;

import job.Job;
import job.JobFactory;
import job.JobNames;
import job.JobParams;

import logging.LogFactory;

import app.payload.PayloadQueue;
import app.payload.PayloadQueueListener;
import app.payload.PayloadSender;

/**
 * Sends the submitted activity payloads of the payload queue.
 * This runs again whenever a payload is added to the queue.
 */
@Keep
public final class PayloadQueueJob
        extends Job
        implements PayloadQueueListener
{
    @NonNull public final static String jobName = JobNames.PAYLOAD_QUEUE;

    public final static LogTag logger = LogFactory.getInstance().createLogger("Tracker", jobName);

    /**
     * One-based attempt number passed to PayloadSender.submit; kept across runs of this persistent
     * job.
     */
    @Guarded
    public int attemptCount;

    public PayloadQueueJob()
    {
        // Persistent type on the IO queue, listing the smartlink deeplink and payload send job
        // names as dependencies.
        super(jobName,
                Arrays.asList(JobNames.SMARTLINK_DEEPLINK, JobNames.PAYLOAD_SEND),
                JobType.Persistent,
                TaskQueue.IO,
                logger);

        // Starts at 1 so the first submit is reported as attempt 1.
        attemptCount = 1;
    }

    @NonNull
    @Contract("-> new")
    public static JobFactory create() {
        return new PayloadQueueJob();
    }

    @Override
    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobRequest request) {
        // Casts the request to JobParams; any other request type throws ClassCastException.
        return prepare((JobParams) request);
    }

    @NonNull
    @Experimental
    public JobResultState prepare(@NonNull final JobParams params) {
        // Listen for incoming payloads.
        params.app.getPayloadQueue().addListener(this);

        // Returns the complete state with no timeout, so sending is bounded only by PayloadSender.
        return JobResultDefaults.complete();
    }

    @Override
    @Experimental
    public boolean shouldSkip(@NonNull final JobRequest request) {
        // Casts the request to JobParams for the typed check below.
        return shouldSkip((JobParams) request);
    }

    @Experimental
    public boolean shouldSkip(@NonNull final JobParams params) {
        // Skip if the queue is empty.
        return params.app.getPayloadQueue().length() == 0;
    }

    @Override
    @NonNull
    @Experimental
    public JobResult run(@NonNull final JobRequest request, @NonNull final JobAction action) {
        return run((JobParams) request, action);
    }

    @NonNull
    @Experimental
    public JobResult<Void> run(@NonNull final JobParams params, @NonNull final JobAction action) {
        // Try to send the payload.
        final Pair<Boolean, JobResult<Void>> result = PayloadSender.submit(logger, attemptCount, params, params.app.getPayloadQueue());
        // Example: two runs that each return true pass 1 and then 2 to submit, so the third run
        // passes 3; a false flag leaves the count unchanged.
        if(result.first) {
            attemptCount++;
        }
        // The JobResult from PayloadSender is returned unchanged, so it alone decides how this run
        // ends.
        return result.second;
    }

    @Experimental
    public void resetAttempts(@NonNull final JobParams params) {
        // Puts the counter back to its initial value of 1.
        attemptCount = 1;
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
    public void onFinished(@NonNull final JobParams params,
                           @Nullable final Void result,
                           final boolean wasRun,
                           final boolean wasTimeout)
    {
    }

    @Override
    @Experimental
    public void onCancel(@NonNull final JobRequest request) {
        final JobParams params = (JobParams) request;
        // Cancel resets the counter so the next run reports attempt 1 again.
        attemptCount = 1;
    }

    /**
     * Invoked by the PayloadQueue once prepare has added this job as a listener.
     */
    @Override
    @Experimental
    public void onQueueChanged(@NonNull final PayloadQueue payloads,
                               @NonNull final StorageQueueChangedAction action)
    {
        // Any queue changed action which isn't adding does not require more payloads to be run.
        if(action != StorageQueueChangedAction.Add) {
            return;
        }

        // If a payload is added, requestRun.
        requestRun();
    }
}
