/*
 * Job that reports the end of initialization to an optional InitListener. The constructor passes
 * the base Job a list holding JobNames.INIT, the persistent job type and the IO task queue.
 * onAction does no work and returns a completed result. When that completes, handleResult reads
 * the stored remote config, builds an InitResult from its privacy install setting and hands a
 * notification to the instance's TaskDispatcher, then stamps lastInitTime. isExpired compares that
 * stamp with the stored init update time, so a new init update turns the job back to unexpired.
 */
package app.remoteconfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;

import annotation.Experimental;
import annotation.Internal;

import java.util.Arrays;

import contract.MethodContract;

import init.InitListener;
import init.InitResult;
import init.InitResultState;

import job.Job;
import job.JobFactory;
import job.JobNames;
import job.JobParams;

import jobresult.JobResult;
import jobresult.JobResultDefaults;
import jobresult.JobResultState;
import jobresult.JobResults;

import log.LogTag;

import task.TaskDispatcher;

import tracker.LogFactory;

import util.DateUtils;

public final class InitCompletedJob
        extends Job<JobParams, Void>
{
    @NonNull public static final String    jobName     = JobNames.INIT_COMPLETED;
    public static final LogTag     logger      = LogFactory.getInstance().buildClassLogger("Tracker", jobName);

    /**
     * Time of the last completed handleResult, starting at 0. With a non-negative stored init
     * time, isExpired is false before the first completion: for example, 0 > 1000 is false.
     */
    public long lastInitTime = 0L;

    /**
     * May be null; dispatchInitCompleted returns early in that case, so notifyListener is reached
     * only with a listener set.
     */
    public final @Internal @Nullable InitListener initListener;

    @NonNull
    @MethodContract("_ -> new")
    public static JobFactory create(final @Nullable InitListener initListener)
    {
        return new InitCompletedJob(
                initListener
        );
    }

    public InitCompletedJob(final @Nullable InitListener initListener)
    {
        super(
                jobName,
                Arrays.asList(
                        JobNames.INIT
                ),
                JobType.Persistent,
                TaskQueue.IO,
                logger
        );

        this.initListener = initListener;
    }

    @NonNull
    @Override
    public JobResult<Void> onAction(
            final @NonNull JobParams params, final @NonNull JobAction action)
    {
        // No work happens here; handleResult receives a completed result with no value.
        return JobResults.complete();
    }

    @Override
    @Experimental
    public void handleResult(final @NonNull JobParams params,
                             final @Nullable Void value,
                             final boolean didComplete,
                             final boolean isResult)
    {
        // When the action did not complete, nothing is sent and lastInitTime is left as it was, so
        // isExpired keeps its previous answer.
        if (!didComplete) {
            return;
        }

        dispatchInitCompleted(
                params.instance.getTaskDispatcher(),
                params.storage.init().getRemoteConfig()
        );
        // Stamped after the dispatch call returns, and also when the listener is null, since
        // dispatchInitCompleted's early return does not skip this line.
        lastInitTime = DateUtils.now();
    }

    @Override
    @Experimental
    public void onCancel(final @NonNull JobParams params)
    {

    }

    @NonNull
    @Override
    @Experimental
    public JobResultState createDefaultResult(final @NonNull JobParams params)
    {
        return JobResultDefaults.create();
    }

    @Override
    @Experimental
    public boolean isExpired(final @NonNull JobParams params)
    {
        final long initTime = params.storage.init().getUpdatedTimeMillis();
        // Strictly greater: a stamp of 5001 against an init time of 5000 is expired, 5000 against
        // 5000 is not. A later init update to 6000 makes it unexpired again.
        return lastInitTime > initTime;
    }

    public final void dispatchInitCompleted(final TaskDispatcher executor,
                                            final RemoteConfig remoteConfig)
    {
        if (initListener == null) {
            return;
        }

        final boolean                    isInstallAllowed   = remoteConfig.getPrivacy().getInstall().isAllowed();
        // The result is built before dispatching, so the task carries the install permission as
        // read at this moment.
        final InitResultState initResult         = new InitResult(isInstallAllowed);

        executor.dispatch(() ->
                       InitCompletedJob.this.notifyListener(
                               initResult
                       )
        );
    }

    public final void notifyListener(
            final InitResultState initResult)
    {
        logger.debug("Notifying the init completed listener");
        // There is no null check here; dispatchInitCompleted has already returned early for a null
        // listener before queuing this call.
        initListener.onInitCompleted(initResult);
    }
}
