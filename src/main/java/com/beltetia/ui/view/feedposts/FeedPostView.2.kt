/*
 * Formats a post's timestamp for display, choosing among relative minutes, relative hours, today,
 * yesterday, relative days or a full date, depending on the post's age.
 */
package com.beltetia.ui.view.feedposts

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.beltetia.ui.R
import java.util.Date

fun Context.formatFeedPostDate(date: Date) : String {
    val now = System.currentTimeMillis()
    val diff = now - date.time

    // min is an Int number of milliseconds, and hour * 24 gives 86,400,000, which still fits an
    // Int; each division by diff yields a Long.
    val min = 1000 * 60
    val oneMin = (diff / min)
    val hour = min * 60
    val oneHour = (diff / hour)
    val oneDay = (diff / (hour * 24))

    // A future date gives a negative diff, which also lands here. Example: a post 90 minutes old
    // has oneMin 90, so it skips this branch, while oneHour is 1 and picks the hours branch.
    if (oneMin < 60) {
        return DateUtils.getRelativeTimeSpanString(
            date.time, now, DateUtils.MINUTE_IN_MILLIS,
        ).toString()

    } else if (oneHour < 13) {
        return DateUtils.getRelativeTimeSpanString(
            date.time, now, DateUtils.HOUR_IN_MILLIS,
        ).toString()

    } else if (DateUtils.isToday(date.time)) {
        return getString(R.string.utility_today)

    } else if (DateUtils.isToday(date.time + DateUtils.DAY_IN_MILLIS)) {
        return getString(R.string.util_yesterday)

    } else if (oneDay < 3) {
        return DateUtils.getRelativeTimeSpanString(
            date.time,
            now,
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_NUMERIC_DATE
        ).toString()

    } else {
        // All other: 3 Jan 2020
        return DateFormat.format("d MMM yyyy", date).toString()
    }
}
