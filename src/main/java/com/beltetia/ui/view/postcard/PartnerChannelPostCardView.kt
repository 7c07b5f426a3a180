/*
 * Shows a partner channel card: after the base bind, its title, subtitle and logo image come from
 * the card data.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.beltetia.domain.models.postcard.PartnerChannelPostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.widget.imageview.WebImageView

class PartnerChannelPostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : PostCardView<PartnerChannelPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_partner_channel

    override fun bind(card: PartnerChannelPostCard) {
        super.bind(card)

        // With null data only the base bind runs, so these views keep whatever the previous card
        // set in them.
        card.data?.let { article ->
            findViewById<TextView>(R.id.text_title).text = article.title
            findViewById<TextView>(R.id.text_subtitle).text = article.subtitle
            findViewById<WebImageView>(R.id.logo_view).loadImage(article.logoUrl)
        }
    }
}
