/*
 * Renders an inline-text post card from an inflated layout: bind lets the base class run first,
 * then fills the text, alignment, an optional help icon and an optional call-to-action button from
 * the card's data. The help icon's click shows a dual-CTA dialog fragment built from the alert action.
 * A fixed top margin is then added on top of the base margins.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.app.AppCompatActivity
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.postcard.InlineTextPostCard
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.getActivity
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.updateMargins
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.image_help
import com.beltetia.ui.references.text_view
import com.beltetia.ui.view.BeltetiaProText.textProLabel
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment

class InlineTextPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<InlineTextPostCard>(
    context,
    attrs,
    defStyle
) {
    override fun layout(): Int = R.layout.postcard_inline_text

    override fun bind(card: InlineTextPostCard) {
        super.bind(card)

        // When data is null none of these views are touched, so they keep whatever state they
        // already had.
        card.data?.apply {
            textProLabel(text_view, text)
            // Only CENTER alignment centres the text; every other alignment value falls back to
            // START.
            text_view.gravity = if (alignment == InlineTextPostCard.Alignment.CENTER) {
                Gravity.CENTER
            } else {
                Gravity.START
            }
            // The help icon's visibility follows whether alertAction is present.
            image_help.visibleGone(alertAction)
            // With no alertAction a null listener is passed; otherwise the click shows a
            // DualCtaPostCardDialogFragment whose data copies the alert's title, subtitle and
            // ctaAction and carries this card's source.
            image_help.onClick(alertAction?.let { action ->
                {
                    DualCtaPostCardDialogFragment(
                        DualCtaPostCardDialogFragment.Params(
                            DualCtaPostCard.Data(
                                title = action.title,
                                subtitle = action.subtitle,
                                primaryCtaAction = action.ctaAction
                            ),
                            source = card.source
                        )
                    ).show((context.getActivity() as? AppCompatActivity)?.supportFragmentManager!!, null)
                }
            })

            // The action is wired to the button only when present; the next line then hides the
            // button whenever there is no action title, which includes having no action.
            ctaAction?.applyTo(button_cta, card.source)
            button_cta.textOrGone(ctaAction?.title)
        }
    }

    override fun setCardMargins() {
        super.setCardMargins()

        // The base margins are applied first, and only the top margin is then replaced with 8dp.
        updateMargins(top = 8.dp(context))
    }
}
