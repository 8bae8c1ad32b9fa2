/*
 * Swaps the stored consent state for the one this job was built with, running as a one-shot job on
 * the worker queue after the consent-update dependency job. runJob and doAction complete at once.
 * applyResult casts its request to JobParams and passes it to applyConsent, which makes the
 * change. applyConsent stores the new state and its time and updates the consent jobs. Only when
 * the remote config enables consent does it go on to reevaluate jobs, start the consent-dependent
 * jobs and record timing for certain old-to-new transitions.
 */
package app.consent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.job.job.internal.JobAction;
import com.kochava.core.job.job.internal.JobType;
import com.kochava.core.task.internal.TaskQueue;
import com.kochava.tracker.datapoint.internal.SdkTimingAction;
import com.kochava.tracker.privacy.consent.internal.ConsentState;

import gj.DateUtils;

import h.Experimental;
import h.Keep;
import h.Required;

import java.util.Arrays;

import ri.JobRequest;

import si.JobResult;
import si.JobResultDefaults;
import si.JobResultState;
import si.JobResults;

import ts.Contract;

import ui.LogTag;

import vj.Job;
import vj.JobFactory;
import vj.JobNames;
import vj.JobParams;

import wj.LogFactory;

@Keep
public final class ConsentUpdateJob
        extends Job {
    @NonNull
    public static final String jobName = JobNames.CONSENT_UPDATE;

    /**
     * Shared by every instance and handed to the base class, so this job's log lines carry the
     * "Tracker" tag and this job's name.
     */
    public static final LogTag logger = LogFactory.getInstance().create("Tracker", ConsentUpdateJob.jobName);

    /**
     * The consent state to replace the current consent state with.
     */
    @NonNull
    @Required
    public final ConsentState consentState;

    public ConsentUpdateJob(final ConsentState consentState) {
        // Declares a single dependency, the consent-update dependency job, and marks the job
        // OneShot on the Worker task queue.
        super(jobName, Arrays.asList(
                        JobNames.CONSENT_UPDATE_DEPENDENCY),
                JobType.OneShot,
                TaskQueue.Worker,
                logger
        );

        this.consentState = consentState;
    }

    /**
     * Creates the job factory.
     *
     * @param consentState The {@link ConsentState}.
     * @return The job factory.
     */
    @NonNull
    @Contract("_ -> new")
    public static JobFactory create(@NonNull final ConsentState consentState) {
        // Each call builds a new job, so every consent change gets its own job object.
        return new ConsentUpdateJob(consentState);
    }

    @Override
    @Experimental
    public void prepare(@NonNull JobRequest jobRequest) {
        final JobParams job = (JobParams) jobRequest;
    }

    @Experimental
    public void prepareJob(@NonNull final JobParams jobRequest) {
    }

    @NonNull
    @Experimental
    public JobResult<Void> runJob(@NonNull final JobParams jobRequest,
                                  @NonNull final JobAction jobAction) {
        return JobResults.complete();
    }

    @Override
    @Experimental
    public void applyResult(
            @NonNull final JobRequest jobRequest,
            @Nullable final Object result,
            final boolean consentGranted,
            final boolean consentUnrestricted) {
        // The result is cast to Void, so only null passes; any other object throws
        // ClassCastException.
        applyConsent((JobParams) jobRequest, (Void) result, consentGranted, consentUnrestricted);
    }

    @Experimental
    public void applyConsent(
            @NonNull final JobParams jobRequest,
            @Nullable final Void unused,
            final boolean consentGranted,
            final boolean consentUnrestricted) {
        // Enum states are compared by identity. Setting the state already held stores nothing,
        // leaves the consent time unchanged and skips every step below.
        if (jobRequest.profile.privacy().getConsentState() == consentState) {
            return;
        }
        logger.log("Setting new consent state " + consentState);

        final ConsentState oldConsentState;
        final ConsentState newConsentState;
        // The old state and the remote flag are read before setConsentState below; otherwise the
        // transition checks would compare the new state with itself.
        final boolean conformToRemoteRestrictions;

        // Old
        oldConsentState = jobRequest.profile.privacy().getConsentState();

        // If we're supposed to conform to remote configured rules
        conformToRemoteRestrictions = jobRequest.profile.config().getResponse().getPrivacy().getConsent().isEnabled();

        // Set
        jobRequest.profile.privacy().setConsentState(consentState);
        newConsentState = consentState;

        // Set the last consent update time
        jobRequest.profile.privacy().setConsentStateTime(DateUtils.currentTime());

        // Reevaluate consent jobs
        jobRequest.profile.updateConsentJobs(
                jobRequest.instance,
                jobRequest.timing,
                jobRequest.controller,
                jobRequest.settings
        );

        // When the remote config leaves consent disabled, the method ends after the local update
        // and job refresh, with no reevaluation, job starts or timing record.
        if (!conformToRemoteRestrictions) {
            // If we aren't restricted by remote, do nothing
            return;
        }

        final boolean actionsEquived;
        // True for three transitions: DECLINED to GRANTED, GRANTED to DECLINED, and NOT_ANSWERED
        // to DECLINED. NOT_ANSWERED to GRANTED, for example, gives false and skips this block.
        actionsEquived =
                /* Number 1 */ (oldConsentState == ConsentState.DECLINED && newConsentState == ConsentState.GRANTED)
                        || /* Number 2 */ (oldConsentState == ConsentState.GRANTED && newConsentState == ConsentState.DECLINED)
                        || /* Number 3 */ (oldConsentState == ConsentState.NOT_ANSWERED && newConsentState == ConsentState.DECLINED);
        if (actionsEquived) {
            // Do logic for 1, 2, or 3
            // Start consent dependent jobs

            // Reevaluate
            jobRequest.profile.reevaluateJobs(
                    jobRequest.instance,
                    jobRequest.timing,
                    jobRequest.controller,
                    jobRequest.settings
            );

            // Runs after reevaluateJobs and starts each name in CONSENT_DEPENDENT_JOBS through the
            // base class's startJob.
            for (String jobAction : JobNames.CONSENT_DEPENDENT_JOBS) {
                this.startJob(jobAction);
            }
        }

        final boolean isNumber4;
        final boolean isNumber5;
        isNumber4 = oldConsentState == ConsentState.NOT_ANSWERED && newConsentState == ConsentState.GRANTED;
        isNumber5 = oldConsentState == ConsentState.DECLINED && newConsentState == ConsentState.GRANTED;
        // A move to GRANTED from either NOT_ANSWERED or DECLINED records ConsentUnrestricted.
        // DECLINED to GRANTED also matched the block above, so it both starts the dependent jobs
        // and records the timing.
        if (isNumber4 || isNumber5) {
            // Special case, no restriction state to granted
            jobRequest.timing.record(SdkTimingAction.ConsentUnrestricted);
        }
    }

    @Override
    @NonNull
    @Experimental
    public JobResult doAction(@NonNull final JobRequest jobRequest,
                              @NonNull final JobAction jobAction) {
        // Casting to JobParams throws ClassCastException for any other JobRequest; the method then
        // completes without doing any work.
        final JobParams job = (JobParams) jobRequest;
        return JobResults.complete();
    }

    @Override
    @NonNull
    @Experimental
    public JobResultState getResultState(@NonNull final JobRequest jobRequest) {
        final JobParams job = (JobParams) jobRequest;
        return JobResultDefaults.defaultState();
    }

    @NonNull
    @Experimental
    public JobResultState getJobResultState(@NonNull final JobParams jobRequest) {
        return JobResultDefaults.defaultState();
    }

    @Override
    @Experimental
    public boolean isFinished(@NonNull final JobRequest jobRequest) {
        final JobParams job = (JobParams) jobRequest;
        return false;
    }

    @Experimental
    public boolean isJobFinished(@NonNull final JobParams jobRequest) {
        return false;
    }
}
