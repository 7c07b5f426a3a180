/*
 * Turns pattern strings into lenient US-locale `SimpleDateFormat` instances, either pinned to UTC
 * for durations or using the device's default zone for dates.
 */
@file:JvmName("DateFormatsKt")

package com.beltetia.lib.util

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

fun String.toCountdownFormat(): SimpleDateFormat {
    val format = SimpleDateFormat(this, Locale.US)
    // UTC stops the local offset from shifting a duration measured from the epoch.
    format.timeZone = TimeZone.getTimeZone("UTC")
    format.isLenient = true
    return format
}

fun String.toDateFormat(): SimpleDateFormat {
    val format = SimpleDateFormat(this, Locale.US)
    // The zone is read when this is called, so a later change to the default zone does not affect
    // formatters already built.
    format.timeZone = TimeZone.getDefault()
    format.isLenient = true
    return format
}
