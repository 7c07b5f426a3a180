/*
 * Shows a trophy card with the trophy's name and its progress view. `bind` fills both only when
 * the card has data, after the base class binding has run.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.TrophyPostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView

import kotlinx.android.synthetic.main.postcard_trophy.view.*

class TrophyPostCardView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<TrophyPostCard>(context, attrs, defStyle) {

    // Overrides the base class size so this card starts as `TILE`. Because it is a `var`, callers
    // can still change it.
    override var cardSize: PostCard.Size? = PostCard.Size.TILE

    override fun layout(): Int {
        return R.layout.postcard_trophy
    }

    override fun bind(card: TrophyPostCard) {
        super.bind(card)
        card.data?.let { data ->
            text_title.text = data.trophy.name
            trophy_view.trophy = data.trophy
        }
    }
}
