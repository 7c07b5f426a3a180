/*
 * Draws a rating as one overall figure plus three segments (match, achievements, votes) on top of
 * the ZaldeTroView base. The private setData turns the three values into ZaldeTroData entries and
 * hands them to the base class. The public set and update overloads first push the overall value
 * through base methods such as setRating, updateRatingText or displayRating, then the segments.
 * Negative segment values are drawn as zero.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.gradient.GradientProgressBar
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import com.beltetia.ui.view.widget.gradient.ZaldeTroView

class MatchRatingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, def: Int = 0
) : ZaldeTroView(context, attrs, def) {

    /**
     * Each entry gets a fixed id, its value clamped at zero, its own colour, and a second colour
     * taken from the next positive component after it in the order match, achievements, votes. If
     * none follows, it uses its own colour. Example: match 5, achievements 0, votes 3 makes
     * match's second colour yellow, achievements' yellow and votes' yellow.
     */
    private fun setData(
        match: Float, achievements: Float, votes: Float,
        sideAnimation: Boolean, clearData: Boolean = false,
        animationListener: GradientProgressBar.AnimListener? = null
    ) {

        val zaldeTroList = ArrayList<ZaldeTroData>()

        val achievementsData = ZaldeTroData(
            2,
            if (achievements < 0f) 0f else achievements,
            ContextCompat.getColor(context, R.color.colorAccent),
            votes
                .takeIf { it > 0f }
                ?.let { ContextCompat.getColor(context, R.color.beltetia_yellow) }
                ?: ContextCompat.getColor(context, R.color.colorAccent)
        )

        val matchData = ZaldeTroData(
            1,
            if (match < 0f) 0f else match,
            ContextCompat.getColor(context, R.color.beltetia_blue),
            achievements
                .takeIf { it > 0f }
                ?.let { ContextCompat.getColor(context, R.color.colorAccent) }
                ?: votes
                    .takeIf { it > 0f }
                    ?.let { ContextCompat.getColor(context, R.color.beltetia_yellow) }
                ?: ContextCompat.getColor(context, R.color.beltetia_blue)
        )
        val votesData = ZaldeTroData(
            3,
            if (votes < 0f) 0f else votes,
            ContextCompat.getColor(context, R.color.beltetia_yellow),
            ContextCompat.getColor(context, R.color.beltetia_yellow)
        )

        // The list order, match then achievements then votes, matches ids 1, 2 and 3.
        zaldeTroList.add(matchData)
        zaldeTroList.add(achievementsData)
        zaldeTroList.add(votesData)
        setData(zaldeTroList, sideAnimation, clearData, animationListener)

    }

    /**
     * Sets the overall rating first, then replaces the segments with clearData true.
     */
    @JvmOverloads
    fun set(
        overall: Float,
        match: Float,
        achievements: Float,
        votes: Float,
        animate: Boolean,
        showAsEmpty: Boolean,
        format: Boolean = true,
        animListener: GradientProgressBar.AnimListener? = null
    ) {
        setRating(overall, showAsEmpty, animate, format)
        setData(
            match, achievements, votes, animate, true, animListener
        )
    }

    /**
     * Missing ratings or components count as 0. The last-seen components are sent first without
     * animation, then the new ones with the caller's animate flag, so both states reach the base
     * in that order.
     */
    fun update(
        activityViewRating: RatingElement.Data,
        format: Boolean,
        animate: Boolean,
    ) {
        val lastRating = activityViewRating.lastSeenRating
        val newRating = activityViewRating.rating
        updateRatingText(
            lastRating?.current?.overall ?: 0f,
            newRating?.current?.overall ?: 0f,
            format,
            animate,
        )
        setData(
            lastRating?.current?.components?.match ?: 0f,
            lastRating?.current?.components?.achievements ?: 0f,
            lastRating?.current?.components?.votes ?: 0f,
            false
        )
        setData(
            match = newRating?.current?.components?.match ?: 0f,
            achievements = newRating?.current?.components?.achievements ?: 0f,
            votes = newRating?.current?.components?.votes ?: 0f,
            sideAnimation = animate,
        )
    }

    fun update(
        overall: Float,
        match: Float,
        achievements: Float,
        votes: Float,
        animate: Boolean,
        showAsEmpty: Boolean
    ) {
        // Passing overall as both previous and overall makes the next overload reset
        // previousRating to 0 whenever overall is nonzero; format is always true.
        update(
            overall, overall,
            match, achievements, votes, animate, showAsEmpty, true
        )
    }

    /**
     * Whether anything is drawn depends on the base class's first-time flag.
     */
    fun update(
        previous: Float,
        overall: Float,
        match: Float,
        achievements: Float,
        votes: Float,
        animate: Boolean,
        showAsEmpty: Boolean,
        format: Boolean
    ) {
        // On the first update without animation only the first-time flag is cleared
        if (!isFirstTime() || animate) {
            currentRating = overall
            // Example: previous 6 and overall 6 set previousRating to 0; previous 6 and overall 7
            // keep 6; previous 0 stays 0.
            if (previous != 0f && previous == overall) {
                previousRating = 0f
            } else {
                previousRating = previous
            }
            setData(
                match = match,
                achievements = achievements,
                votes = votes,
                sideAnimation = animate,
                clearData = false,
            )
            displayRating(animate, format)
            // showAsEmpty dims the rating text to 0.3 alpha; otherwise it is fully opaque.
            findViewById<AppCompatTextView>(R.id.rating_text).alpha =
                if (showAsEmpty) 0.3f else 1.0f
        } else {
            // On this path currentRating, previousRating and the segments stay unchanged, so only
            // a later call draws.
            setFirstTime(false)
        }
    }
}
