/*
 * Renders a header post card with a pro-styled title and a live countdown to the card's deadline.
 * bind passes the capitalized title to BeltetiaProText and the deadline to the countdown timer
 * view. setCardMargins then replaces only the top margin with the header dimension.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.beltetia.domain.models.postcard.CountdownHeaderPostCard
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.dimenRes
import com.beltetia.ui.R
import com.beltetia.ui.references.countdown_timer
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.BeltetiaProText

class CountdownHeaderPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<CountdownHeaderPostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_header_countdown

    override fun bind(card: CountdownHeaderPostCard) {
        super.bind(card)

        val data = card.data

        BeltetiaProText.textProLabel(text_title, data?.title?.capitalize())

        countdown_timer.init(data?.deadline)
    }

    override fun setCardMargins() {
        super.setCardMargins()

        with(layoutParams as ViewGroup.MarginLayoutParams) {
            setMargins(leftMargin, R.dimen.post_card_header_margin_top.dimenRes(context), rightMargin, bottomMargin)
            // Reassigning layoutParams makes the view apply the changed margins. Left, right and
            // bottom keep the values set by super.
            layoutParams = this
        }
    }
}
