/*
 * Post card shown as one small button. It binds the title, an optional lock icon, a style and the
 * card's action onto that button, and adds 8 dp to the card's top margin.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.postcard.SmallCtaPostCard
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_view

class SmallCtaPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : PostCardView<SmallCtaPostCard>(context, attrs, defStyle) {

    override fun layout(): Int = R.layout.postcard_small_cta

    override fun setCardMargins() {
        super.setCardMargins()
        // Applied after the base margins, so this top value replaces the one they set.
        updateMargins(top = 8.dp(context))
    }

    // The action is applied to the button in bind instead of the whole card
    override fun setCardAction(action: CtaAction?) = Unit

    override fun bind(card: SmallCtaPostCard) {
        super.bind(card)
        val data = card.data
        if (data != null) {
            button_view.text = data.title
            // Only locked == true adds the 12 dp lock icon at the end; false or null leaves no end
            // drawable.
            val iconEnd = if (data.locked == true) {
                R.drawable.ic_lock_12dp.drawableRes(context)
            } else null
            // PRIMARY selects the primary button style; any other value, including null, uses the
            // plain small style.
            val styleRes = when (data.style) {
                SmallCtaPostCard.Style.PRIMARY -> {
                    R.style.ButtonSmallNs_Primary
                }
                else -> {
                    R.style.ButtonSmallNs
                }
            }
            button_view.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, iconEnd, null)

            button_view.style(styleRes)
            // When ctaAction is null nothing is applied, so the button gets no action from this
            // bind.
            ctaAction?.applyTo(button_view, card.source)
        }
    }
}
