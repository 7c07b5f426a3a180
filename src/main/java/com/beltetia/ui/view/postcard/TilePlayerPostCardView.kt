/*
 * Renders a player tile. When the card has data, bind loads the profile picture and club logo,
 * writes the full name, shows the rating only if present, and looks up a position abbreviation.
 * Only the normal theme restyles the background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.postcard.TilePlayerPostCard
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.extensions.getPosition
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_player.view.*

class TilePlayerPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TilePlayerPostCard>(
    context, attrs, defStyle
) {
    @LayoutRes
    override fun layout(): Int = R.layout.postcard_tile_player

    override fun bind(card: TilePlayerPostCard) {
        super.bind(card)

        card.data?.run {
            profile_picture_view.loadImage(profilePicture)
            logo_view.set(clubLogoUrl)
            name_tv.text = "$firstName $lastName"
            rating_tv.text = rating?.toString()
            // A null rating hides the whole rating group, so the empty text set just above is
            // never seen.
            rating_view_group.setVisible(this.rating != null)

            // This local Int shadows the data's positionId for the lookup below.
            val positionId = positionId?.toInt()
            // "-" is shown when the id is null, StaticData.INSTANCE is null, or the lookup yields
            // no abbreviation.
            position_tv.text = positionId?.let { StaticData.INSTANCE?.getPosition(it) }?.localizedAbbreviation ?: "-"
        }
    }

    override fun styleForDarkTheme() { /* ignore */ }

    override fun styleForNormalTheme() {
        setNormalBackground()
    }
}
