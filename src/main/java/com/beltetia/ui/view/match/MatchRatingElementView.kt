/*
 * Renders a rating card element: a match rating view plus previous-week and season numbers that
 * count up from the last shown values to the current ones. onSetElement picks the old and new
 * ratings and decides whether to animate and whether to dim the element. It then feeds
 * setPrevWeekRating and setSeasonRating, which both go through setRating, and setMatchRating.
 * Last, it stores the current rating as lastSeenRating, so binding the same data again shows it
 * without animation. ratingAnimators holds the running count animator for each text view so a new
 * bind can cancel it.
 */
package com.beltetia.ui.view.match

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.domain.utils.analytics.properties.PeriodType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.element.viewgroups.ElementConstraintLayout
import com.beltetia.ui.view.match.legend.ActivityViewLegendDialog
import kotlinx.android.synthetic.main.card_element_rating.view.*
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class MatchRatingElementView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ElementConstraintLayout<RatingElement>(context, attrs, defStyleAttr) {

    /**
     * The entry for a view is replaced on each animated setRating call and removed only when
     * setRating runs again for that view.
     */
    private val ratingAnimators = mutableMapOf<AppCompatTextView, ValueAnimator>()

    init {
        inflate(context, R.layout.card_element_rating, this)

        // The match rating view uses the same 1000 ms duration as the text counters, so all of
        // them finish together.
        match_rating_view.setAnimationDuration(ANIMATION_DURATION)
    }

    private fun setMatchRating(data: RatingElement.Data, animate: Boolean, showAsEmpty: Boolean) {
        match_rating_view.update(data, true, animate)
        match_rating_view.alpha = if (showAsEmpty) EMPTY_STATE_ALPHA else FULL_ALPHA
    }

    private fun setPrevWeekRating(
        previousPrevWeekRating: Float?,
        prevWeekRating: Float?,
        animate: Boolean,
        showAsEmpty: Boolean
    ) {
        setRating(
            previousPrevWeekRating,
            prevWeekRating,
            format = true,
            animate = animate,
            textView = prev_week_rating,
            labelTv = prev_week_title
        )
        prev_week_rating.alpha = if (showAsEmpty) EMPTY_STATE_ALPHA else FULL_ALPHA
    }

    private fun setSeasonRating(
        previousPrevSeasonRating: Float?,
        seasonRating: Float?,
        animate: Boolean,
        showAsEmpty: Boolean
    ) {
        setRating(
            previousPrevSeasonRating,
            seasonRating,
            format = true,
            animate = animate,
            textView = prev_season_rating,
            labelTv = prev_season_title
        )
        prev_season_rating.alpha = if (showAsEmpty) EMPTY_STATE_ALPHA else FULL_ALPHA
    }

    private fun setRating(
        from: Float?,
        to: Float?,
        format: Boolean,
        animate: Boolean,
        textView: AppCompatTextView,
        labelTv: AppCompatTextView
    ) {
        // A still-running animator would keep writing its old values over the new text, so it is
        // cancelled before anything else.
        ratingAnimators.remove(textView)?.cancel()
        // INVISIBLE rather than GONE keeps the layout space, so the other views do not shift when
        // a rating is missing.
        if (to == null) {
            textView.visibility = View.INVISIBLE
            labelTv.visibility = View.INVISIBLE
        } else {
            textView.visibility = View.VISIBLE
            labelTv.visibility = View.VISIBLE
        }

        // Locale.ENGLISH forces a dot as the decimal separator on every device; with "0.0" a value
        // of 6.87 shows as "6.9".
        val decimalFormat = NumberFormat.getNumberInstance(Locale.ENGLISH) as DecimalFormat
        decimalFormat.applyPattern(if (format) "0.0" else "0")

        if (animate) {
            // A null endpoint is treated as 0, so going from null to 6.5 counts 0.0 up to 6.5.
            ValueAnimator.ofFloat(from ?: 0f, to ?: 0f).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = ANIMATION_DURATION
                addUpdateListener { ratingValueAnimator ->
                    textView.text = decimalFormat.format(ratingValueAnimator.animatedValue)
                }
                // The animator is stored before start() so the next setRating call for this view
                // can cancel it.
                ratingAnimators[textView] = this
            }.start()
        } else {
            // A null target still writes "0.0", but the text view was made invisible above.
            textView.text = decimalFormat.format(to?.toDouble() ?: 0f)
        }
    }

    companion object {
        private const val EMPTY_STATE_ALPHA = 0.3f
        private const val FULL_ALPHA = 1f
        private const val ANIMATION_DURATION = 1000L
    }

    override fun onSetElement(element: RatingElement) {
        val data = element.data
        // On the first bind there is no lastSeenRating, so the current rating is used as the start
        // and nothing animates.
        val lastSeenRating = data.lastSeenRating ?: data.rating
        val rating = data.rating

        // With no rating, every part is drawn at 0.3 alpha as an empty state.
        val showAsEmpty = rating == null
        // Only a change in current.overall triggers animation, and that drives all three parts;
        // e.g. 6.0 to 6.8 animates, even if the week and season values are unchanged.
        val animate = rating?.current?.overall != lastSeenRating?.current?.overall &&
            !showAsEmpty

        // Week rating
        setPrevWeekRating(
            previousPrevWeekRating = lastSeenRating?.previous?.overall,
            prevWeekRating = rating?.previous?.overall,
            animate = animate,
            showAsEmpty = showAsEmpty
        )

        // Season rating
        setSeasonRating(
            previousPrevSeasonRating = lastSeenRating?.season?.overall,
            seasonRating = rating?.season?.overall,
            animate = animate,
            showAsEmpty = showAsEmpty
        )

        setMatchRating(
            data,
            animate = animate,
            showAsEmpty = showAsEmpty
        )

        // Writing back into the element's data makes a later rebind of the same element compare
        // equal values and skip animation.
        data.lastSeenRating = rating

        // Listeners are set again on every bind, so they capture this element's source and rating.
        match_rating_view.setOnClickListener {
            // Opens the rating legend dialog when hosted in a FragmentActivity.
            val activity = context as? FragmentActivity
            if (activity != null) {
                val dialog = ActivityViewLegendDialog.newInstance(element.source, rating)
                dialog.show(activity.supportFragmentManager, "ActivityViewLegendDialog")
            }
            // Tracking fires even when the context is not a FragmentActivity and no dialog opens.
            Tracker.currentRatingTapped(element.source, PeriodType.MATCH)
        }
        prev_week_rating.setOnClickListener {
            Tracker.previousRatingTapped(element.source, PeriodType.MATCH)
        }
        prev_season_rating.setOnClickListener {
            Tracker.allSeasonRatingTapped(element.source, PeriodType.MATCH)
        }
    }
}
