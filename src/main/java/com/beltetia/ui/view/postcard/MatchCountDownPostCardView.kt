/*
 * Shows a countdown to a match deadline as days, hours and minutes, plus a remind-me button. bind
 * takes one Date snapshot and derives all three values from it. A tap requests a countdown
 * reminder through the injected MatchInteractor and reports the tap to Tracker; once the request
 * succeeds it clears the data's registerForNotification flag and refreshes the button. updateCta
 * enables the button only while registerForNotification is true, so after a successful request
 * the button is disabled and shows the reminder-on label.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.interactor.MatchInteractor
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.MatchCountDownPostCard
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.daysUntil
import com.beltetia.lib.extension.hoursUntil
import com.beltetia.lib.extension.minutesUntil
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.text_value_days
import com.beltetia.ui.references.text_value_hours
import com.beltetia.ui.references.text_value_minutes
import com.beltetia.ui.remindMeButtonTapped
import com.beltetia.ui.view.CardPostCardView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject

@AndroidEntryPoint
class MatchCountDownPostCardView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_MatchCountDownPostCardView<MatchCountDownPostCard>(context, attrs, defStyle, CardPostCardView.Elevation.MEDIUM) {

    @Inject lateinit var matchInteractor: MatchInteractor

    override fun bind(card: MatchCountDownPostCard) {
        super.bind(card)

        card.data?.let { data ->
            val currentDate = Date()
            // A missing deadline falls back to the same snapshot, so the countdown is measured
            // from the current time to itself.
            val deadline = data.deadline ?: currentDate
            val daysUntil = currentDate.daysUntil(deadline)
            text_value_days.text(daysUntil.toString())
            // Hours and minutes are shown as remainders: a deadline 2 days 5 hours 30 minutes away
            // gives hoursUntil 53, shown as 5, and minutesUntil 3210, shown as 30.
            text_value_hours.text((currentDate.hoursUntil(deadline) % 24).toString())
            val minutesUntil = currentDate.minutesUntil(deadline)
            text_value_minutes.text((minutesUntil % 60).toString())

            button_cta.onClick {
                data.matchSlug?.let {
                    // The flag and button update only when the request succeeds; on error the
                    // button stays as it was.
                    matchInteractor.countdownNotificationReminder(it).subscribe({
                        post {
                            // Changes the shared data object, so binding the same card again
                            // renders the disabled state.
                            data.registerForNotification = false
                            updateCta(data)
                        }
                    }, {})
                }

                // Reports minutesUntil as computed at bind time, not at tap time.
                Tracker.remindMeButtonTapped(
                    data.matchSlug.orEmpty(),
                    minutesUntil.toLong(),
                    postCard?.source.orUnknown
                )
            }

            updateCta(data)
        }
    }

    private fun updateCta(data: MatchCountDownPostCard.Data) {
        // A null flag counts as disabled, the same as false.
        val disabled = data.registerForNotification != true

        button_cta.isEnabled = !disabled
        button_cta.text(if (disabled) R.string.utility_reminder_on else R.string.utility_remind_me)
    }

    override fun layout(): Int = R.layout.postcard_match_count_down

}
