/*
 * Renders a match post card that compares trending skills. The card data's positive skills go to
 * the first skills view and its negative skills go to the second. The data's lock flag chooses
 * between a locked group and a pro image. After layout, a posted runnable places the lock image
 * below the second view's title. Binding runs through the inherited bind, which is always called
 * first, and the card background is set once in onInitView.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.beltetia.domain.models.postcard.MatchTrendingSkillsPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.references.group_locked
import com.beltetia.ui.references.image_pro
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.text_label
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.BeltetiaProText

class MatchTrendingSkillsPostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : CardPostCardView<MatchTrendingSkillsPostCard>(
        context,
        attrs,
        defStyle,
        false,
        CardPostCardView.Elevation.SMALL
) {

    override var manualThemingEnabled = false

    /**
     * Gets the positive skill list with true as the first update argument, while trending_skills_2
     * gets the negative list with false.
     */
    private val trending_skills_1: TrendingSkillsView by lazyView(R.id.trending_skills_1)

    private val trending_skills_2: TrendingSkillsView by lazyView(R.id.trending_skills_2)

    private val image_locked: ImageView by lazyView(R.id.image_locked)

    override fun bind(card: MatchTrendingSkillsPostCard) {
        // The parent bind runs before any child view is changed.
        super.bind(card)

        // When data is null, nothing below runs, so every child keeps whatever an earlier bind
        // left in it.
        card.data?.let { data ->
            trending_skills_1.update(true, data.skills?.positive.orEmpty())
            trending_skills_2.update(false, data.skills?.negative.orEmpty())
            // The two visibilities are complementary: exactly one of group_locked and image_pro is
            // shown.
            group_locked.visibility = if (data.isLocked) View.VISIBLE else View.GONE
            image_pro.visibility = if (data.isLocked) View.GONE else View.VISIBLE
            // The label size is the label's current size plus 4; for example, 14 becomes 18.
            text_label.text =
                BeltetiaProText.textProLabel(R.string.unlock_with_utility.stringRes(context), context,
                    with(BeltetiaProText) { text_label.textSizeSp } + 4, BeltetiaProText.ALIGN_CENTER_COMPAT)

            // Runs after layout so the title height of the second skills view is measured
            post {
                val measuredHeight = trending_skills_2.textTitle.measuredHeight
                // If 12.dp(context) gives 36 and the title measures 50, the top margin becomes 86.
                image_locked.updateMargins(top = 12.dp(context) + measuredHeight)
            }
        }
    }

    override val fallbackCardSize: PostCard.Size = PostCard.Size.MATCH_2

    override fun layout() = R.layout.postcard_match_trending_skills

    override fun onInitView() {
        // Runs when the view is initialised, not on each bind, so the colour stays the same across
        // cards.
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }
}
