// Stand-in for a Kochava core internal (not served here): the clock, seconds as milliseconds, and
// dates as ISO 8601 text in UTC.
package com.kochava.core.util.internal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    private DateUtils() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long secondsToMillis(double seconds) {
        return Math.round(seconds * 1000);
    }

    /** The same as secondsToMillis. */
    public static long toMillis(double seconds) {
        return secondsToMillis(seconds);
    }

    public static String formatDate(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }
}
