/*
 * Computes signed differences between two instants in several units, whole-day counts, and the
 * time-of-day part of an instant.
 */
package com.beltetia.lib.util

import java.util.Date
import java.util.concurrent.TimeUnit

class DateUtils {
    companion object {
        /**
         * These are `Double` so that divisions and remainders below keep fractions before any
         * rounding.
         */
        const val MILLIS_PER_DAY = 1000.0 * 60.0 * 60.0 * 24.0
        const val MILLIS_PER_HOUR = 1000.0 * 60.0 * 60.0
        const val MILLIS_PER_MINUTE = 1000.0 * 60.0
        const val MILLIS_PER_SECOND = 1000.0

        @JvmStatic
        fun formatWithDays(milliseconds: Long): Date {
            return formatWithDays(Date(milliseconds))
        }

        @JvmStatic
        fun getDifferenceHours(d1: Date?, d2: Date?): Long {
            // Null input is reported only by a printed stack trace; the caller gets -1 rather than
            // an exception.
            if (d1 == null || d2 == null) {
                NullPointerException("A provided date was null").printStackTrace()
                return -1
            }

            val diff = d2.time - d1.time
            // The result is `d2` minus `d1`, and `convert` truncates toward zero, so 90 minutes
            // gives 1 and minus 90 minutes gives -1.
            return TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun getDifferenceMillis(d1: Date?, d2: Date?): Long {
            if (d1 == null || d2 == null) {
                NullPointerException("A provided date was null").printStackTrace()
                return -1
            }

            val diff = d2.time - d1.time
            // Converting milliseconds to milliseconds returns the difference unchanged.
            return TimeUnit.MILLISECONDS.convert(diff, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun getDifferenceMinutes(d1: Date?, d2: Date?): Long {
            if (d1 == null || d2 == null) {
                NullPointerException("A provided date was null").printStackTrace()
                return -1
            }

            val diff = d2.time - d1.time
            return TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun getDifferenceSeconds(d1: Date?, d2: Date?): Long {
            if (d1 == null || d2 == null) {
                NullPointerException("A provided date was null").printStackTrace()
                return -1
            }

            val diff = d2.time - d1.time
            return TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun formatWithDays(date: Date): Date {
            val ms = date.time
            // The remainder keeps only the time within one UTC day: 90,000,000 ms (25 hours)
            // leaves 3,600,000 ms, that is 01:00. Instants before the epoch give a negative
            // remainder.
            val remainingMs = ms % MILLIS_PER_DAY
            return Date(Math.round(remainingMs))
        }

        @JvmStatic
        fun getDifferenceSeconds(d1: Long?, d2: Long?): Long {
            if (d1 == null || d2 == null) {
                NullPointerException("A provided date was null").printStackTrace()
                return -1
            }

            val diff = d2 - d1
            return TimeUnit.SECONDS.convert(diff, TimeUnit.MILLISECONDS)
        }

        @JvmStatic
        fun getDays(d1: Date, d2: Date): Long {
            val diff = d2.time - d1.time
            // The difference is rounded to the nearest whole day rather than truncated, so 36
            // hours (1.5 days) gives 2.
            return Math.round(diff / MILLIS_PER_DAY)
        }

        @JvmStatic
        fun getDifferenceDays(d1: Date, d2: Date): Long {
            // This returns the same result as `getDays`.
            return getDays(d1, d2)
        }
    }
}
