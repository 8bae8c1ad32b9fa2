// Stand-in for a Kochava core internal (not served here): the dispatcher the SDK runs its tasks
// on. No member is called by the vendored copies.
package com.kochava.core.task.internal;

public interface TaskDispatcher {
}
