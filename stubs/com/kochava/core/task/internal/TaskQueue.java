// Stand-in for a Kochava core internal (not served here): the queue a job runs on.
package com.kochava.core.task.internal;

public enum TaskQueue {
    IO,
    Worker
}
