/*
 * Counts down to a date in the views of a TimeBinder.
 */
package com.beltetia.lib.extension

import java.util.Date
import java.util.Locale

/**
 * Shows the time left until this date in timeBinder's views, refreshed every viewUpdateDelay ms.
 * updateTextOnUiCallback gets each shown value; at zero the refreshing stops and onFinishCallback
 * gets true. The refreshes run on the views' thread and stop with them.
 */
fun Date.startCountdown(
    timeBinder: TimeBinder,
    updateTextOnUiCallback: ((TimeParts) -> Unit)? = null,
    viewUpdateDelay: Long = TimeConstants.SECOND_MILLIS.toLong(),
    onFinishCallback: ((Boolean) -> Unit)? = null
) {
    val deadline = time
    val view = timeBinder.view
    val tick = object : Runnable {
        override fun run() {
            val left = (deadline - System.currentTimeMillis()).coerceAtLeast(0)
            val parts = left.toTimeParts()
            timeBinder.bind(parts)
            updateTextOnUiCallback?.invoke(parts)
            if (left == 0L) {
                onFinishCallback?.invoke(true)
            } else {
                view.postDelayed(this, viewUpdateDelay)
            }
        }
    }
    view.post(tick)
}

/**
 * Two digits a part, hundredths for the millis; days only when there is at least one.
 */
internal fun Long.toTimeParts(): TimeParts {
    val days = this / TimeConstants.DAY_MILLIS
    val hours = this / TimeConstants.HOUR_MILLIS % TimeConstants.DAY_HOURS
    val minutes = this / TimeConstants.MINUTE_MILLIS % TimeConstants.HOUR_MINUTES
    val seconds = this / TimeConstants.SECOND_MILLIS % TimeConstants.MINUTE_SECONDS
    val hundredths = this % TimeConstants.SECOND_MILLIS / 10
    fun Long.twoDigits() = String.format(Locale.US, "%02d", this)
    return TimeParts(
        days = if (days > 0) days.twoDigits() else null,
        hours = hours.twoDigits(),
        minutes = minutes.twoDigits(),
        seconds = seconds.twoDigits(),
        millis = hundredths.twoDigits()
    )
}
