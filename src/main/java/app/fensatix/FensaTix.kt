/*
 * Reports crashes to Facebook SDK instrumentation once enable() has been called, and remembers
 * each reporting object in a weak-keyed set. Control flows through reportCrash: ThrowableReporter
 * wraps its throwable and passes itself as the tracked object. Because of that, a later run of the
 * same reporter returns early. clear and reset both empty the set.
 */
package app.fensatix

import androidx.annotation.VisibleForTesting
import com.facebook.FacebookSdk
import com.facebook.internal.instrument.ExceptionAnalyzer
import com.facebook.internal.instrument.InstrumentData
import java.util.Collections
import java.util.WeakHashMap

object FensaTix {
    var enabled = false
    /**
     * With weak keys, a tracked object can still be garbage collected without ever being removed
     * here.
     */
    private val trackedObjects =
        Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    @VisibleForTesting
    fun handleException(e: Throwable?) {
    }

    @JvmStatic
    fun enable() {
        enabled = true
    }

    // for testing purposes
    @JvmStatic
    @VisibleForTesting
    fun disable() {
        enabled = false
    }

    // for testing purposes
    @VisibleForTesting
    @JvmStatic
    fun isEnabled(): Boolean = false

    @JvmStatic
    fun retain(obj: Any?) {}

    @JvmStatic
    fun reportCrash(e: Throwable?, obj: Any) {
        if (!enabled) {
            return
        }
        trackedObjects.add(obj)
        // The object is tracked whenever reporting is enabled, but analysis and saving happen only
        // when automatic app-event logging is on.
        if (FacebookSdk.getAutoLogAppEventsEnabled()) {
            ExceptionAnalyzer.execute(e)
            InstrumentData.Builder.build(e, InstrumentData.Type.CrashShield)
                .save()
        }
    }

    @JvmStatic
    fun reset() {
        clear()
    }

    @JvmStatic
    fun clear() {
        trackedObjects.clear()
    }

    @JvmStatic
    fun isTracked(obj: Any): Boolean =
        trackedObjects.contains(obj)

    class ThrowableReporter(private val throwable: Throwable) :
        Runnable {
        override fun run() {
            // The isTracked check stops a reporter from reporting a second time after its first
            // run has added it to the set.
            if (isTracked(this)) {
                return
            }
            try {
                throw RuntimeException(throwable)
            } catch (e: Throwable) {
                reportCrash(e, this)
            }
        }

    }
}
