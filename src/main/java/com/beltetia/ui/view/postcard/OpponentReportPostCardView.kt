/*
 * Renders an opponent report postcard: title, club name, club logo and an optional CTA button.
 * `onInitView` gives the logo a white circular background with no stroke. `bind` fills the texts,
 * loads the logo, and when `ctaAction` exists binds it with the card's source and uses its title
 * as the button text. A card with null data stops after the superclass bind and keeps the previous
 * values.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.beltetia.domain.models.postcard.OpponentReportPostCard
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_opponent_report.*

class OpponentReportPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<OpponentReportPostCard>(context, attrs, defStyle, allowDynamicSizing = false) {

    override fun onInitView() {
        super.onInitView()
        // The stroke is removed and the background set here after `super.onInitView()`, so they
        // apply once when the view is initialised rather than on every bind.
        logo_view.logoImageView.setStrokeWidth(0)
        logo_view.setBackgroundResource(R.drawable.shape_circle_white)
    }

    override fun bind(card: OpponentReportPostCard) {
        super.bind(card)

        val data = card.data ?: return

        // Inside `with`, the names `title`, `clubName`, `clubLogoUrl` and `ctaAction` are read
        // from the card's data.
        with(data) {
            text_view_title.text = title
            text_view_club_name.text = clubName
            logo_view.logoImageView.loadImage(clubLogoUrl)

            // Without a CTA action, the button is hidden.
            button_cta.visibility = if (ctaAction != null) View.VISIBLE else View.GONE
            // The action is bound to the button before its title is set as the button text.
            ctaAction?.let {
                it.applyTo(button_cta, source = card.source)
                button_cta.text = it.title
            }
        }
    }

    override fun layout() = R.layout.postcard_opponent_report
}
