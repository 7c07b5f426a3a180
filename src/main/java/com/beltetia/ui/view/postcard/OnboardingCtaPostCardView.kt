/*
 * Renders an onboarding call-to-action postcard: title, subtitle, a background image fitted to
 * screen width, and a button driven by the optional action. When an action exists, the button
 * takes its title and the action is bound with the card's source. The button theme then picks the
 * text colour and background drawable. Without an action the button is hidden. A card with null
 * data returns right after the superclass bind.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.OnboardingCtaPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.extension.loadFitToScreenWidth
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_onboarding_cta.*

class OnboardingCtaPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<OnboardingCtaPostCard>(context, attrs, defStyle) {

    override fun bind(card: OnboardingCtaPostCard) {
        super.bind(card)

        val data = card.data ?: return

        title_tv.text = data.title
        subtitle_tv.text = data.subtitle

        background_image_view.loadFitToScreenWidth(data.backgroundImageUrl)

        val action = data.action
        if (action != null) {
            cta_button.text = action.title
            action.applyTo(cta_button, source = card.source)

            // DARK gives positive-accent text on the dark button shape. Any other theme, including
            // null, gives black text on the accent selector. Each branch sets the text colour as a
            // side step, and the drawable it returns becomes the background.
            cta_button.background = if (data.buttonTheme == PostCard.Theme.DARK) {
                cta_button.setTextColorRes(R.color.typography_accent_positive)

                ContextCompat.getDrawable(context, R.drawable.shape_new_button_dark_normal)
            } else {
                cta_button.setTextColorRes(R.color.black)

                ContextCompat.getDrawable(context, R.drawable.selector_button_accent)
            }
        }
        // Visibility is set on every bind, in both directions, so a button shown for an earlier
        // card is hidden when this card has no action.
        cta_button.setVisible(data.action != null)
    }

    override fun layout(): Int {
        return R.layout.postcard_onboarding_cta
    }
}
