/*
 * Writes a TimeParts value into text views. Concat joins the parts into one view, and Individual
 * puts each part in its own optional view. The base class keeps one view, which each subclass
 * chooses.
 */
package com.beltetia.lib.extension

import android.view.View
import android.widget.TextView

abstract class TimeBinder(val view: View) {
    class Concat(val concatenatedTextView: TextView, val concatenationSeparator: String = " : ") : TimeBinder(concatenatedTextView) {
        override fun bind(time: TimeParts) {
            // A null days part is dropped. For example, hours 01, minutes 02, seconds 03 and
            // millis 04 with the default separator give "01 : 02 : 03 : 04".
            concatenatedTextView.text = listOf(time.days, time.hours, time.minutes, time.seconds, time.millis).filterNotNull().joinToString(
                separator = concatenationSeparator,
            )
        }
    }

    /**
     * The base view is the first non-null of the days, hours, minutes and seconds views. If all
     * four are null, the !! throws, so a millis view alone is not enough.
     */
    class Individual(val daysTextView: TextView? = null, val hoursTextView: TextView? = null, val minutesTextView: TextView? = null, val secondsTextView: TextView? = null, val millisTextView: TextView? = null) : TimeBinder(daysTextView ?: hoursTextView ?: minutesTextView ?: secondsTextView!!) {
        init {
            // Every given view gets the width of "00" measured with the base view's paint, so all
            // the fields share one fixed width.
            val width = (view as TextView).paint.measureText("00").toInt()
            daysTextView?.width = width
            hoursTextView?.width = width
            minutesTextView?.width = width
            secondsTextView?.width = width
            millisTextView?.width = width
        }

        override fun bind(time: TimeParts) {
            daysTextView?.text = time.days
            hoursTextView?.text = time.hours
            minutesTextView?.text = time.minutes
            secondsTextView?.text = time.seconds
            millisTextView?.text = time.millis
        }
    }

    abstract fun bind(time: TimeParts)
}
