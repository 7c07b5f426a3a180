/*
 * Shows a recommended-trials post card with a trial count and a title, using the normal background
 * only for the normal theme.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.RecommendedTrialsPostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_recommended_trials.view.*

class RecommendedTrialsPostCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<RecommendedTrialsPostCard>(context = context, attrs = attrs, defStyle = defStyle, false) {
    override fun bind(card: RecommendedTrialsPostCard) {
        // The base bind runs first, then the data fields are filled; a null data leaves both texts
        // unchanged.
        super.bind(card)
        card.data?.let {
            // A null numberOfTrials sets the text to null.
            text_trials.text = it.numberOfTrials?.toString()
            text_title.text = it.title
        }
    }

    override fun layout() = R.layout.postcard_recommended_trials

    override fun styleForNormalTheme() {
        setNormalBackground()
    }

    override fun styleForDarkTheme() {
    }
}
