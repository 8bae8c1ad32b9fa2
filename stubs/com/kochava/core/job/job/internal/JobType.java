// Stand-in for a Kochava core internal (not served here): whether a job runs once or stays.
package com.kochava.core.job.job.internal;

public enum JobType {
    OneShot,
    Persistent
}
