/*
 * Shows a match advice card with a pro-labelled title and an optional call to action. bind calls
 * super first and then, when data exists, applies the CTA's action to the whole card and to
 * button_cta, both with the card's source. It passes the CTA title, or null when there is no CTA,
 * to textOrGone for the button.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.MatchAdvicePostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.text_title
import com.beltetia.ui.view.BeltetiaProText

class MatchAdvicePostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<MatchAdvicePostCard>(context, attrs, defStyle) {

    override fun bind(card: MatchAdvicePostCard) {
        super.bind(card)

        card.data?.let {
            BeltetiaProText.textProLabel(text_title, it.title)
            button_cta.textOrGone(
                it.cta?.let { cta ->
                    cta.applyTo(this, card.source)
                    cta.applyTo(button_cta, card.source)
                    cta.title
                }
            )
        }
    }

    override fun layout(): Int = R.layout.postcard_match_advice

    /**
     * Card margins come from defaultMarginHorizontal alone.
     */
    override fun setCardMargins() {
        updateMargins(defaultMarginHorizontal)
    }
}
