/*
 * A post card that shows a match result. The base class builds its content through view(), and
 * onBindView casts that content back to pass in the home and away teams.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.MatchResultPostCard
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.ui.view.widget.MatchInputMatchResult

class MatchResultPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<MatchResultPostCard>(
    context,
    attrs,
    defStyle
) {

    override fun onBindView(postCard: MatchResultPostCard) {
        val data = postCard.data
        // The cast holds because view() always creates a MatchInputMatchResult.
        val view = contentPostCardView as MatchInputMatchResult
        view.set(data.homeTeam, data.awayTeam)
    }

    override fun view(): MatchInputMatchResult = MatchInputMatchResult(context)

    /**
     * Sets the top margin to zero and keeps 12dp on each side.
     */
    override fun setCardMargins() {
        updateMargins(top = 0)
        updateMargins(horizontal = 12.dp(context))
    }
}
