/*
 * Time unit conversion factors; the millisecond values are Int, with a day at 86,400,000.
 */
package com.beltetia.lib.extension

/**
 * @suppress
 */
object TimeConstants {
    const val SECOND_MILLIS = 1000
    const val MINUTE_MILLIS = 60 * SECOND_MILLIS
    const val HOUR_MILLIS = 60 * MINUTE_MILLIS
    const val DAY_MILLIS = 24 * HOUR_MILLIS
    const val MINUTE_SECONDS = 60
    const val HOUR_MINUTES = 60
    const val DAY_HOURS = 24
}
