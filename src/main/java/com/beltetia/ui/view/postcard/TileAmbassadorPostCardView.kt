/*
 * Binds an ambassador tile after the base bind, loading the profile picture and logo and setting
 * the title and subtitle from the card data. Only the normal theme sets a background;
 * styleForDarkTheme leaves the view unchanged.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.TileAmbassadorPostCard
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_ambassador.*

class TileAmbassadorPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileAmbassadorPostCard>(
    context,
    attrs,
    defStyle
) {

    override fun styleForNormalTheme() {
        setNormalBackground()
    }

    override fun styleForDarkTheme() {
    }

    override fun bind(card: TileAmbassadorPostCard) {
        super.bind(card)

        // When data is null, every view keeps the values from its previous bind.
        card.data?.apply {
            profile_picture_view.set(profilePicture)
            logo_view.set(logoUrl)
            title_tv.text = title
            subtitle_tv.text = subtitle
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_tile_ambassador
    }

}
