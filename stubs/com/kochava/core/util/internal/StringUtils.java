// Stand-in for a Kochava core internal (not served here): string checks.
package com.kochava.core.util.internal;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
