/*
 * Shows a call-to-action post card, supplying its layout, a theme-specific background and title
 * color, and on bind the title text and a deep link derived from the card source.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.CtaPostCard
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.DeeplinkController
import com.beltetia.ui.view.CardPostCardView as PostCardView

class CtaPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    PostCardView<CtaPostCard>(context, attrs, defStyle, Elevation.SMALL) {

    override fun layout(): Int {
        return R.layout.postcard_cta
    }

    /**
     * Dark theme uses the negative accent for the title, while normal theme uses the positive
     * accent.
     */
    override fun styleForDarkTheme() {
        setDarkBackground()

        findViewById<AppCompatTextView>(R.id.title_tv)
            .setTextColor(ContextCompat.getColor(context, R.color.typography_accent_negative))
    }

    override fun styleForNormalTheme() {
        setNormalBackground()

        findViewById<AppCompatTextView>(R.id.title_tv)
            .setTextColor(ContextCompat.getColor(context, R.color.typography_accent_positive))
    }

    override fun bind(card: CtaPostCard) {
        super.bind(card)

        // Null data yields a null title, which leaves the text view empty.
        findViewById<AppCompatTextView>(R.id.title_tv)
            .text = card.data?.title

        // With a null ctaAction, null is passed instead of a deep link.
        DeeplinkController.applyDeepLink(this, ctaAction?.getDeeplink(card.source))
    }
}
