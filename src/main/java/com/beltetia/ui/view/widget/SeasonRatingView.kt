/*
 * Drives a gradient rating widget from an overall score plus three component scores: match,
 * achievements and votes. Every public entry point ends in the private setData, which turns the
 * components into an ordered list of three coloured segments and passes it to the inherited
 * list-based setData. The RatingElement-based update pushes the last seen values first without
 * animation and then the current ones, so the base view has an old state to move from. The
 * six-argument update forwards to the eight-argument one with previous equal to overall and
 * formatting on.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.card.elements.RatingElement
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.gradient.GradientProgressBar
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import com.beltetia.ui.view.widget.gradient.ZaldeTroView
import kotlinx.android.synthetic.main.view_gradient_circle_progress.view.*
import kotlin.math.max

class SeasonRatingView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ZaldeTroView(context, attrs, defStyleAttr) {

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
        setRating(
            duplicateRating = overall,
            disabledView = showAsEmpty,
            animateRatingText = animate,
            showDecimal = format
        )
        // Passes true for clearCurrentData, unlike every update path, which passes false.
        setData(match, achievements, votes, animate, true, animListener = animListener)
    }

    fun update(
        activityViewRating: RatingElement.Data,
        format: Boolean,
        animate: Boolean
    ) {
        // Either rating may be null, and so may any nested field; each missing value falls back to
        // 0f below.
        val ratingBefore = activityViewRating.lastSeenRating
        val ratingAfter = activityViewRating.rating

        val previousOverall = ratingBefore?.current?.overall ?: 0f
        val currentOverall = ratingAfter?.current?.overall ?: 0f
        updateRatingText(previousOverall, currentOverall, format, animate)

        val previousMatch = ratingBefore?.current?.components?.match ?: 0f
        val previousAchievements = ratingBefore?.current?.components?.achievements ?: 0f
        val previousVotes = ratingBefore?.current?.components?.votes ?: 0f
        // The old components are set without animation first, so the animated call on the next
        // step starts from them; swapping the two calls would leave the old values on screen.
        setData(previousMatch, previousAchievements, previousVotes, false, false)

        val currentMatch = ratingAfter?.current?.components?.match ?: 0f
        val currentAchievements = ratingAfter?.current?.components?.achievements ?: 0f
        val currentVotes = ratingAfter?.current?.components?.votes ?: 0f
        setData(currentMatch, currentAchievements, currentVotes, animate, false)
    }

    fun update(
        overall: Float,
        match: Float,
        achievements: Float,
        votes: Float,
        animate: Boolean,
        showAsEmpty: Boolean
    ) {
        // Because previous equals overall here, the previous rating below always ends up as 0F:
        // overall 8.0 hits the equal branch, and overall 0 hits the zero branch.
        this.update(
            previous = overall,
            overall = overall,
            match = match,
            achievements = achievements,
            votes = votes,
            animate = animate,
            showAsEmpty = showAsEmpty,
            format = true
        )
    }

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
        // Skip the first non-animated update and clear the first-time flag
        if (isFirstTime() && !animate) {
            // Only the first non-animated call is swallowed; later non-animated calls run
            // normally.
            setFirstTime(false)
            return
        }

        currentRating = overall
        // With previous 7.5 and overall 8.0, the previous rating becomes 7.5; with previous 8.0
        // and overall 8.0, it becomes 0F.
        if (previous == 0F || previous != overall) {
            previousRating = previous
        } else {
            previousRating = 0F
        }
        setData(match, achievements, votes, animate, false)
        displayRating(animate, format)
        // Dims the rating text to 30% opacity when the rating is shown as empty.
        rating_text.alpha = if (showAsEmpty) 0.3F else 1F
    }

    // Builds segments 1, 2 and 3 for match, achievements and votes in that order; negative inputs
    // are clamped to 0 with max.
    private fun setData(
        match: Float,
        achievements: Float,
        votes: Float,
        animate: Boolean,
        clearCurrentData: Boolean,
        animListener: GradientProgressBar.AnimListener? = null
    ) {
        val data = mutableListOf<ZaldeTroData>()

        // The match segment fades toward the start colour of the next non-empty segment; with
        // match 3, achievements 0 and votes 2, it runs from blue to yellow.
        val achievementEndColor = when {
            achievements > 0 -> ContextCompat.getColor(context, R.color.colorAccent)
            votes > 0 -> ContextCompat.getColor(context, R.color.beltetia_yellow)
            else -> ContextCompat.getColor(context, R.color.beltetia_blue)
        }
        data += ZaldeTroData(
            1,
            max(match, 0F),
            ContextCompat.getColor(context, R.color.beltetia_blue),
            achievementEndColor
        )
        // With no votes, the achievements segment stays solid in the accent colour.
        val votesEndColor = when {
            votes > 0 -> ContextCompat.getColor(context, R.color.beltetia_yellow)
            else -> ContextCompat.getColor(context, R.color.colorAccent)
        }
        data += ZaldeTroData(
            2,
            max(achievements, 0F),
            ContextCompat.getColor(context, R.color.colorAccent),
            votesEndColor
        )
        data +=
                ZaldeTroData(
                    3,
                    max(votes, 0F),
                    ContextCompat.getColor(context, R.color.beltetia_yellow),
                    ContextCompat.getColor(context, R.color.beltetia_yellow)
                )
        setData(data, animate, clearCurrentData, animListener = animListener)
    }
}
