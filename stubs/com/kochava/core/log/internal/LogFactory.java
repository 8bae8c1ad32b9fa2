// Stand-in for a Kochava core internal (not served here): makes log tags and writes the SDK's
// warnings to the Android log.
package com.kochava.core.log.internal;

import android.util.Log;

public final class LogFactory {
    private static final LogFactory instance = new LogFactory();

    private LogFactory() {
    }

    public static LogFactory getInstance() {
        return instance;
    }

    public LogTag createLogTag(String sdkName, String className) {
        return new LogTag(sdkName, className);
    }

    /** Logs a rejected argument: the method and parameter it was given to, and its value. */
    public static void logInvalidParameter(LogTag tag, String methodName, String parameterName, Object value) {
        Log.w("Kochava", tag + ": " + methodName + ": invalid " + parameterName + ": " + value);
    }
}
