/*
 * Shows a MatchRating in a layout inflated at construction. update passes the result, stats,
 * votes, overall score and a mapped trend to sectioned_rating. It then shows either the ratings
 * group or the empty text, never both. It can be called again for each new rating.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.beltetia.domain.models.match.rating.MatchRating
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.sectioned_rating
import com.beltetia.ui.references.text_empty

class MatchRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    private val group_ratings by lazyView<Group>(this, R.id.group_ratings)

    init {
        View.inflate(context, R.layout.view_match_rating, this)
    }

    fun update(rating: MatchRating) {
        sectioned_rating.setData(
            resultRating = rating.result,
            statsRating = rating.stats,
            votesRating = rating.votes,
            totalRating = rating.overall,
            upTrend = when (rating.trend) {
                MatchRating.Trend.UP -> true
                MatchRating.Trend.DOWN -> false
                else -> null
            }
        )

        // An overall score of 0.0 or less counts as not rated. For example, 0.0 hides
        // group_ratings and shows text_empty.
        val wasRated = rating.overall > 0.0
        group_ratings.visibleGone(wasRated)
        text_empty.visibleGone(!wasRated)
    }
}
