/*
 * Shows a large call-to-action card made of a single button whose text is the card title. The
 * inherited ctaAction is applied to that button, using the card's source or an unknown fallback,
 * and the button gets a rebound effect.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.orUnknown
import com.beltetia.domain.models.postcard.LargeCtaPostCard
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.enableRebound
import com.beltetia.ui.references.button_view

class LargeCtaPostCardView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyle: Int = 0
) : PostCardView<LargeCtaPostCard>(context, attrs, defStyle) {

    /**
     * Kept empty so the base type's card-level action handling is skipped; the action is applied
     * only to the button in bind.
     */
    override fun setCardAction(action: CtaAction?) {
        // intentionally empty
    }

    override fun layout(): Int {
        return R.layout.postcard_large_cta
    }

    override fun bind(postCard: LargeCtaPostCard) {
        super.bind(postCard)
        postCard.data?.let { data ->
            button_view.text = data.title
            ctaAction?.applyTo(button_view, postCard.source.orUnknown)
            button_view.enableRebound()
        }
    }
}
