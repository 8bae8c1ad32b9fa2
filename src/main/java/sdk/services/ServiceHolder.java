/*
 * getInstance builds the DefaultTaskDispatcher on its first call and returns that same one
 * afterwards, using double-checked locking on the volatile field with lock as the monitor.
 */
package sdk.services;

import androidx.annotation.NonNull;

import androidx.annotation.Keep;
import com.kochava.core.task.internal.DefaultTaskDispatcher;
import com.kochava.core.task.internal.TaskDispatcher;

/**
 * Holds a single, lazily created {@link TaskDispatcher} for the whole process.
 */
@Keep
public final class ServiceHolder {
    /**
     * Volatile, so a thread that reads a non-null reference also sees the fully built dispatcher.
     */
    public static volatile TaskDispatcher instance;

    public static final Object lock = new Object();

    @NonNull
    public static TaskDispatcher getInstance() {
        if (instance == null) {
            synchronized (lock) {
                // Checked again under the lock because another thread may have created the
                // dispatcher while this one waited.
                if (instance == null) {
                    instance = new DefaultTaskDispatcher();
                }
            }
        }
        return instance;
    }
}
