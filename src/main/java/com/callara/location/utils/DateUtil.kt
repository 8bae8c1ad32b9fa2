/*
 * Converts between epoch milliseconds and display text, and tests whether a timestamp is at least
 * a week old. It uses the device's default locale and time zone throughout. Each call builds its
 * own SimpleDateFormat, so no formatter instance is shared between threads.
 */
package com.callara.location.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtil {
    /**
     * A null input gives 0 instead of a parsed time. Otherwise the text must follow year-month-day
     * hour:minute:second with a 24-hour clock.
     */
    fun parseDateTime(dateTime: String?): Long {
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return dateTime?.let { format.parse(it) }?.time ?: 0

    }

    fun formatTimeWithDay(timeMillis: Long): String {
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis

            val format = SimpleDateFormat("hh:mm a EEEE", Locale.getDefault())
            return format.format(calendar.getTime())
        } catch (e: Exception) {
            return ""
        }
    }

    fun formatDate(timeMillis: Long, format: String = "MMMM d"): String {
        try {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timeMillis

            val sdf = SimpleDateFormat(format, Locale.getDefault())
            return sdf.format(calendar.time)
        } catch (e: Exception) {
            return ""
        }
    }

    fun isOlderThanWeek(timeMillis: Long): Boolean {
        try {
            return timeMillis <= System.currentTimeMillis() - 7 * 24 * 60 * 60 * 1000
        } catch (e: Exception) {
            return false
        }
    }

}
