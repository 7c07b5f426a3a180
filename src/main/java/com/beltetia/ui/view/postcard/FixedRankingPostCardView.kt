/*
 * Shows a fixed-ranking post card as an achievement card: onBindView fills the background image,
 * title, subtitle, formatted ranking size and date range from the card's data, and isLoaded
 * reports true once the background image holds a drawable.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.FixedRankingPostCard
import com.beltetia.lib.extension.toNumberString
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.postcard_fixed_ranking.view.*

class FixedRankingPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AchievementPostCardView<FixedRankingPostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_fixed_ranking

    override fun onBindView(postCard: FixedRankingPostCard) {
        // Without data the method returns early and leaves all views unchanged.
        val data = postCard.data ?: return
        wiv_background.loadImage(data.backgroundUrl)
        text_view_title.text = data.title
        text_view_subtitle.text = data.subtitle
        // A null ranking size sets null text.
        text_view_count.text = data.rankingSize?.toNumberString()
        text_view_date.text = data.dateRangeText
    }

    override fun isLoaded(): Boolean {
        return wiv_background?.drawable != null
    }
}
