// Stand-in for a Kochava core internal (not served here): the parameters a job host hands to its
// jobs. No member is called by the vendored copies.
package com.kochava.core.job.internal;

public interface JobHostParameters<T> {
}
