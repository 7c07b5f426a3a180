/*
 * Card view for a match task, shown on a tier-four card background. It displays the task title
 * with a pro label, a countdown to the deadline and an icon chosen by the task's icon type.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.postcard.MatchTaskPostCard
import com.beltetia.ui.R
import com.beltetia.ui.references.countdown_timer
import com.beltetia.ui.references.image_view
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.CardPostCardView
import com.beltetia.ui.view.BeltetiaProText

class MatchTaskPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<MatchTaskPostCard>(context, attrs, defStyle, false) {
    override fun layout() = R.layout.postcard_match_task
    override var manualThemingEnabled: Boolean = false
    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier4)
    }

    /**
     * Overrides bind rather than onBindView and calls super first, so the base binding runs before
     * the task fields are filled; a card without data gets only the base binding.
     */
    override fun bind(card: MatchTaskPostCard) {
        super.bind(card)
        card.data?.let { data ->
            with(BeltetiaProText) {
                textProLabel(text_title, data.title)
            }

            countdown_timer.init(data.deadline)

            image_view.setImageResource(
                when (data.iconType) {
                    MatchTaskPostCard.IconType.PLUS -> R.drawable.ic_add_media_outline
                    else -> R.drawable.ic_arrow_right_straight_rounded
                }
            )
        }
    }
}
