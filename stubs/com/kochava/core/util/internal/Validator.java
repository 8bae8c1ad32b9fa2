// Stand-in for a Kochava core internal (not served here): checks an argument of a public call.
// A rejected argument is logged with its method and parameter name and comes back as null.
package com.kochava.core.util.internal;

import android.net.Uri;

import com.kochava.core.log.internal.LogFactory;
import com.kochava.core.log.internal.LogTag;

import java.util.Date;

import json.wrapper.JsonObject;

public final class Validator {
    private Validator() {
    }

    /** Null (unless allowNull) and text longer than maxLength (when maxLength > 0) are rejected. */
    public static String validateString(String value, int maxLength, boolean allowNull, LogTag tag, String methodName, String parameterName) {
        if (value == null ? !allowNull : maxLength > 0 && value.length() > maxLength) {
            return reject(tag, methodName, parameterName, value);
        }
        return value;
    }

    public static Boolean validateBoolean(Boolean value, boolean allowNull, LogTag tag, String methodName, String parameterName) {
        return checkNull(value, allowNull, tag, methodName, parameterName);
    }

    /** NaN and infinities are rejected. */
    public static Double validateDouble(Double value, boolean allowNull, LogTag tag, String methodName, String parameterName) {
        if (value != null && (value.isNaN() || value.isInfinite())) {
            return reject(tag, methodName, parameterName, value);
        }
        return checkNull(value, allowNull, tag, methodName, parameterName);
    }

    public static Uri validateUri(Uri value, boolean allowNull, LogTag tag, String methodName, String parameterName) {
        return checkNull(value, allowNull, tag, methodName, parameterName);
    }

    public static Date validateDate(Date value, boolean allowNull, LogTag tag, String methodName, String parameterName) {
        return checkNull(value, allowNull, tag, methodName, parameterName);
    }

    /** An object with a key longer than maxKeyLength (when > 0) is rejected; maxDepth is not checked. */
    public static JsonObject validateJsonObject(JsonObject value, int maxDepth, boolean allowNull, int maxKeyLength, LogTag tag, String methodName, String parameterName) {
        if (value != null && maxKeyLength > 0) {
            for (String key : value.keys()) {
                if (key.length() > maxKeyLength) {
                    return reject(tag, methodName, parameterName, value);
                }
            }
        }
        return checkNull(value, allowNull, tag, methodName, parameterName);
    }

    private static <T> T checkNull(T value, boolean allowNull, LogTag tag, String methodName, String parameterName) {
        if (value == null && !allowNull) {
            return reject(tag, methodName, parameterName, null);
        }
        return value;
    }

    private static <T> T reject(LogTag tag, String methodName, String parameterName, Object value) {
        LogFactory.logInvalidParameter(tag, methodName, parameterName, value);
        return null;
    }
}
