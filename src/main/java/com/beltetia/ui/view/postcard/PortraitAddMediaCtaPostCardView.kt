/*
 * Binds a portrait call-to-action card that asks for media. The nested Binder writes the CTA text.
 * onTheme lets the parent apply its theming, then picks a button style and an icon tint by card
 * theme.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.postcard.PortraitAddMediaCtaPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.setImageTint
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.postcard_portrait_add_media_cta.view.*

class PortraitAddMediaCtaPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PortraitPostCardView<PortraitAddMediaCtaPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_portrait_add_media_cta
    // Binder keeps the text-setting logic apart from the view and reaches the synthetic views
    // through containerView.
    class Binder(override val containerView: PortraitAddMediaCtaPostCardView) : LayoutContainer {
        fun bind(postCard: PortraitAddMediaCtaPostCard) {
            containerView.apply {
                // With null data, the CTA text is left as it was.
                postCard.data?.let {
                    text_cta.textOrGone(it.text)
                }
            }
        }
    }

    override fun onBindView(postCard: PortraitAddMediaCtaPostCard) {
        Binder(this).bind(postCard)
    }

    override fun onTheme(theme: PostCard.Theme) {
        super.onTheme(theme)
        // Dark cards get the negative CTA style and a white icon, and light cards the secondary
        // style and a grey icon; neither when has an else branch, so a new Theme value needs a
        // branch in both.
        val ctaButtonAppearance = when (theme) {
            PostCard.Theme.DARK -> R.style.SmallCtaNegative
            PostCard.Theme.LIGHT -> R.style.SmallCtaSecondary
        }

        text_cta.style(ctaButtonAppearance)

        val iconTint = when (theme) {
            PostCard.Theme.DARK -> R.color.white
            PostCard.Theme.LIGHT -> R.color.grey300
        }

        image_cta.setImageTint(iconTint)
    }
}
