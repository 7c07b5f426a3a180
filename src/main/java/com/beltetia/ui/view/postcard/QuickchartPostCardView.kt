/*
 * Shows a quickchart card as a web-loaded image with an optional CTA button, on a colorTier3 card
 * background. It overrides bind itself: the base bind runs first, then the image and button are
 * filled in when data is present.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.QuickchartPostCard
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.web_image
import com.beltetia.ui.view.CardPostCardView

class QuickchartPostCardView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardPostCardView<QuickchartPostCard>(
    context = context,
    attrs = attrs,
    defStyle = defStyle,
    postCardElevation = CardPostCardView.Elevation.SMALL
) {

    override var manualThemingEnabled: Boolean = false

    override fun bind(card: QuickchartPostCard) {
        super.bind(card)
        card.data?.let { data ->
            web_image.loadImage(data.imageUrl)
            // Unlike the locked card, the CTA is applied only to the button. The button is hidden
            // when there is no CTA.
            button_cta.textOrGone(data.cta?.also { cta ->
                cta.applyTo(button_cta, card.source)
            }?.title)
        }
    }

    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun layout(): Int = R.layout.postcard_quickchart

}
