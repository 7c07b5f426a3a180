/*
 * Fills a player card from a PlayerPostCard. The parent bind runs first, then the code sets the
 * picture, club logo, full name, an optional rating and a position abbreviation looked up in
 * StaticData. The normal theme applies the standard background, and the dark theme changes
 * nothing.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.PlayerPostCard
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.utils.extensions.getPosition
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_player.view.*

class PlayerPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<PlayerPostCard>(context, attrs, defStyle) {

    override fun layout() = R.layout.postcard_player

    override fun bind(card: PlayerPostCard) {
        super.bind(card)

        // When data is null, nothing below runs, so the views are not cleared.
        card.data?.let { data ->

            profile_picture_view.loadImage(data.profilePicture)
            logo_view.set(data.clubLogoUrl)
            name_tv.text = "${data.firstName} ${data.lastName}"

            rating_tv.text = data.rating?.toString()
            // The rating group is shown only when a rating exists, so a null rating never leaves
            // an empty badge visible.
            rating_view_group.setVisible(data.rating != null)

            // positionId is converted with toInt before the lookup; a null id, absent StaticData
            // or unknown position all fall through to "-".
            position_tv.text = data.positionId?.toInt()?.run {
                StaticData.INSTANCE?.getPosition(this)?.localizedAbbreviation
            } ?: "-"
        }
    }

    override fun styleForDarkTheme() {}

    override fun styleForNormalTheme(){
        setNormalBackground()
    }
}
