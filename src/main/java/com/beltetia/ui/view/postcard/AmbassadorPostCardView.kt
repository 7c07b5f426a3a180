/*
 * Card view for an ambassador post: after the base bind, bind copies the profile picture, logo,
 * title and subtitle from the card data into the layout. Only the normal theme changes the
 * background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.AmbassadorPostCard
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import com.beltetia.ui.util.loadImage
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_ambassador.view.*

class AmbassadorPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<AmbassadorPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_ambassador

    override fun bind(card: AmbassadorPostCard) {
        super.bind(card)
        // When the card has no data, no view here is touched and they keep whatever they already
        // show.
        card.data?.also { data ->
            profile_picture_view.loadImage(data.profilePicture)
            logo_view.set(data.logoUrl)
            title_tv.text = data.title
            subtitle_tv.text = data.subtitle

            // The logo view is hidden when there is no logo URL, and shown otherwise.
            logo_view.visibleGone(data.logoUrl != null)
        }
    }

    // The dark theme leaves the card's look unchanged.
    override fun styleForDarkTheme() {}

    override fun styleForNormalTheme() {
        setNormalBackground()
    }
}
