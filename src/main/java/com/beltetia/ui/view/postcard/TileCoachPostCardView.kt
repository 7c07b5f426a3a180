/*
 * Binds a coach tile after the base bind. It loads the profile picture, builds the title from the
 * first and last names and sets the subtitle. The club logo is shown only when a URL is present,
 * and the subtitle is hidden when blank. Only the normal theme sets a background.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.postcard.TileCoachPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_coach.*

class TileCoachPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileCoachPostCard>(
    context,
    attrs,
    defStyle
) {

    override fun styleForNormalTheme() {
        setNormalBackground()
    }

    override fun styleForDarkTheme() {
    }

    override fun bind(card: TileCoachPostCard) {
        super.bind(card)

        card.data?.apply {
            profile_picture_view.loadImage(profilePicture)
            // The space is always inserted, so firstName "Ana" with an empty lastName gives "Ana
            // ".
            title_tv.text = "$firstName $lastName"
            subtitle_tv.text = subtitle

            // The logo is hidden explicitly when there is no URL, so a logo from an earlier bind
            // does not stay visible.
            clubLogoUrl?.let {
                logo_view.set(it)
                logo_view.setVisible(true)
            } ?: run {
                logo_view.setVisible(false)
            }

            subtitle_tv.goneIfBlank()
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_tile_coach
    }

}
