// Stand-in for a Kochava core internal (not served here): why a job is run.
package com.kochava.core.job.job.internal;

public enum JobAction {
    ResumeAsyncTimeOut
}
