/*
 * Extension helpers on java.util.Date: calendar arithmetic that changes the receiver, signed
 * differences in a chosen TimeUnit, a closed DateRange, and display strings built with
 * SimpleDateFormat, java.text.DateFormat and Android's DateUtils. The formatters with a nullable
 * receiver return null or "-" when the context or the date is missing, rather than throwing.
 */
package com.beltetia.lib.extension

import android.content.Context
import android.text.format.DateUtils
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Delegates to Calendar, so overflow carries into larger fields; for example, adding 90 to MINUTE
 * moves the hour forward by one. The receiver itself is changed and returned, so copy it first if
 * the original value must survive.
 */
fun Date.add(field: Int, amount: Int): Date{
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(field, amount)
    this.time = calendar.time.time
    calendar.clear()
    return this
}

fun Date.addDays(days: Int) = add(Calendar.DAY_OF_MONTH, days)
fun Date.addSeconds(seconds: Int) = add(Calendar.SECOND, seconds)
fun Date.addMinutes(minutes: Int) = add(Calendar.MINUTE, minutes)
fun Date.addHours(hours: Int) = add(Calendar.HOUR_OF_DAY, hours)
fun Date.addMonths(months: Int) = add(Calendar.MONTH, months)
fun Date.addYears(years: Int) = add(Calendar.YEAR, years)

/**
 * Computes other minus this, so the result is positive when other is later. TimeUnit.convert
 * truncates toward zero, so 47 hours gives 1 day, and the Long result is then narrowed to Int.
 */
fun Date.difference(other: Date = Date(), timeUnit: TimeUnit) = timeUnit.convert(other.time - this.time, TimeUnit.MILLISECONDS).toInt()
fun Date.daysUntil(other: Date = Date()) = difference(other, TimeUnit.DAYS)
fun Date.hoursUntil(other: Date = Date()) = difference(other, TimeUnit.HOURS)
fun Date.minutesUntil(other: Date = Date()) = difference(other, TimeUnit.MINUTES)
fun Date.secondsUntil(other: Date = Date()) = difference(other, TimeUnit.SECONDS)
@JvmName("DateUtils")
fun Date.millisUntil(other: Date = Date()) = difference(other, TimeUnit.MILLISECONDS)
inline fun Date.centiSeconds(other: Date = Date()) = millisUntil(other) % 10


/**
 * Both ends are included, and membership is decided by Date's compareTo through ClosedRange.
 */
fun Date.rangeUntil(date: Date) = DateRange<Date>(this, date)







fun  Date?.monthAndYear(context: Context?): String? {

    if (context == null) return null

    var result: String? = null
    if (this != null) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = time
        // Gives the full month name followed by a four-digit year, in the default locale.
        val simpleDateFormat = SimpleDateFormat("MMMM yyyy", Locale.getDefault())
        result = simpleDateFormat.format(calendar.time)
    }

    return result
}



inline fun  Date?.asMatchDateText(context: Context?): String {

    if (context == null) return "-"

    var result: String = "-"
    if (this != null) {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        // The date part follows the JVM default locale, while the time part comes from DateUtils,
        // which follows the context's 12 or 24 hour setting.
        val dateString = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
        val timeString = DateUtils.formatDateTime(context, time, DateUtils.FORMAT_SHOW_TIME)
        result = "$dateString - $timeString"
    }

    return result
}

inline fun  Date?.asMatchDateTextShort(context: Context?): String? {

    if (context == null) return null

    var result: String? = null
    if (this != null) {
        val calendar = Calendar.getInstance(Locale.getDefault())
        calendar.timeInMillis = time
        result = DateFormat.getDateInstance(DateFormat.MEDIUM).format(calendar.time)
    }

    return result
}

inline val Date?.timeAgo: String?
    get() {
        var result: String? = null

        if (this != null) {

            val now = Date().time
            // Minute resolution means spans shorter than a minute are still reported in minutes.
            // Beyond the relative range, the abbreviated date without the year is shown.
            result = DateUtils.getRelativeTimeSpanString(this.time, now, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR).toString()

        }
        return result
    }

@JvmName("getTimeAgoValue")
fun Date?.getTimeAgo(): String? = timeAgo

/**
 * "Today", "Yesterday" or the number of days ago within a week; the abbreviated date without the
 * year after that.
 */
fun Date.asActivityFeedDateText(): String =
    DateUtils.getRelativeTimeSpanString(
        time,
        Date().time,
        DateUtils.DAY_IN_MILLIS,
        DateUtils.FORMAT_ABBREV_ALL or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
    ).toString()
