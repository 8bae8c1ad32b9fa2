/*
 * Runs lambdas either on one shared background thread or directly on the calling thread.
 */
package com.callara.location.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

object BackgroundRunner {
    /**
     * A single worker thread, so queued tasks run one at a time in submission order.
     */
    private val EXECUTOR: ExecutorService = Executors.newSingleThreadExecutor()

    fun runInBackground(f: () -> Unit) {
        EXECUTOR.execute { runTask(f) }
    }


    private fun runTask(function: () -> Unit) {
        function()
    }


    fun runNow(function: () -> Unit) {
        function()
    }
}
