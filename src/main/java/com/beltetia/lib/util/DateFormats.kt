/*
 * Holds shared date pattern strings, one prebuilt formatter, and helpers that render millisecond
 * durations as clock-style countdown text.
 */
package com.beltetia.lib.util

import java.text.SimpleDateFormat

object DateFormats {
    val HH_MM = "HH:mm"
    val HH_MM_SS = "HH:mm:ss"
    val HH_MM_SS_MS = "HH:mm:ss.SS"
    val DD_MMM_YYYY = "dd MMM yyy"
    @JvmField
    val DEFAULT_FORMATTER: SimpleDateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'".toDateFormat()
    val DEFAULT_FORMATTER_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssZZZZZ"

    /**
     * The duration is formatted as a UTC instant after the epoch, so 90,000 ms gives "00:01:30",
     * and hours wrap at 24 (25 hours shows "01:00:00").
     */
    fun countdownWithMilliSeconds(millisUntilFinished: Long): String = HH_MM_SS_MS.toCountdownFormat().format(millisUntilFinished)
    fun countdownWithSeconds(millisUntilFinished: Long): String = HH_MM_SS.toCountdownFormat().format(millisUntilFinished)
}
