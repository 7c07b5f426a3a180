/*
 * Formats a second or millisecond count as a clock-style video length, adding the hour field only
 * from one hour up.
 */
package com.beltetia.lib.extension

import java.time.Duration
import java.time.LocalTime
import java.time.format.DateTimeFormatter

internal fun asVideoDuration(duration: Duration): String {
    val pattern = if (duration.toHours() > 0) {
        "H:mm:ss"
    } else {
        "m:ss"
    }

    // Example: 90 seconds gives "1:30"; 3725 seconds gives "1:02:05".
    return LocalTime.ofSecondOfDay(duration.seconds)
        .format(DateTimeFormatter.ofPattern(pattern))
}

fun Long.secondsToVideoDuration(): String {
    return asVideoDuration(Duration.ofSeconds(this))
}

fun Long.millisToVideoDuration(): String {
    return asVideoDuration(Duration.ofMillis(this))
}
