/*
 * Shows two teams' logos and names above a fixed stack of head-to-head stat rows. onInitView
 * replaces linear_container's children with ROWS_COUNT HeadToHeadStatView rows of equal height.
 * bind then sends each stat to the row at the same index. This only works if the rows from
 * onInitView are in place before bind runs.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.beltetia.domain.models.postcard.MatchHeadToHeadStatsPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.references.linear_container
import com.beltetia.ui.references.logo_away
import com.beltetia.ui.references.logo_home
import com.beltetia.ui.references.text_team_away
import com.beltetia.ui.references.text_team_home
import com.beltetia.ui.view.CardPostCardView

class MatchHeadToHeadStatsPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchHeadToHeadStatsPostCard>(context, attrs, defStyle, CardPostCardView.Elevation.MEDIUM) {

    companion object {
        /**
         * Number of rows created. Stats are matched to these rows by position.
         */
        const val ROWS_COUNT = 6
    }

    override var manualThemingEnabled: Boolean = false

    override fun bind(card: MatchHeadToHeadStatsPostCard) {
        super.bind(card)

        card.data?.also {
            logo_home.set(it.homeTeam.logoUrl)
            logo_away.set(it.awayTeam.logoUrl)

            text_team_home.text(it.homeTeam.displayName)
            text_team_away.text(it.awayTeam.displayName)

            // Stat i updates row i. Rows past the end of the stats list are not touched by this
            // loop.
            for ((i, stat) in it.stats.withIndex()) {
                val view = linear_container.getChildAt(i)
                (view as HeadToHeadStatView).update(stat)
            }
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_match_head_to_head_stats
    }

    override val fallbackCardSize: PostCard.Size
        get() = PostCard.Size.MATCH_3

    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier3)
        // Clearing first means rows are never stacked on top of children already in the container.
        linear_container.removeAllViews()

        val margin = 1.dp(context)

        for (i in 0 until ROWS_COUNT) {
            HeadToHeadStatView(context).also {
                // A height of 0 with weight 1 splits the container's height equally among the
                // ROWS_COUNT rows.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0)

                params.weight = 1F
                // Only the top and bottom margins change, to 1dp each, so two neighbouring rows
                // end up 2dp apart.
                params.setMargins(params.leftMargin, margin, params.rightMargin, margin)

                it.layoutParams = params

                linear_container.addView(it)
            }
        }
    }
}
