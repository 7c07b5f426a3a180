/*
 * Renders a scout tile. bind loads the profile picture, writes the full name and subtitle, and
 * shows the club logo only when a URL is present. A blank subtitle is hidden, and only the normal
 * theme restyles the background.
 */
package com.beltetia.ui.view.postcard

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.annotation.LayoutRes
import com.beltetia.domain.models.postcard.TileScoutPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_scout.view.*

class TileScoutPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileScoutPostCard>(
    context, attrs, defStyle
) {
    @LayoutRes
    override fun layout(): Int = R.layout.postcard_tile_scout

    @SuppressLint("SetTextI18n")
    override fun bind(card: TileScoutPostCard) {
        super.bind(card)

        card.data?.run {
            profile_picture_view.loadImage(profilePicture)
            title_tv.text = "$firstName $lastName"
            subtitle_tv.text = subtitle

            // Logo visibility is set on every bind: a URL makes the logo visible after loading it,
            // and a null URL takes the elvis branch and hides it.
            clubLogoUrl?.let {
                logo_view.set(it)
                logo_view.setVisible(true)
            } ?: run {
                logo_view.setVisible(false)
            }

            // Checked after the subtitle text is assigned, so the view is hidden when this card's
            // subtitle is blank.
            subtitle_tv.goneIfBlank()
        }
    }

    override fun styleForDarkTheme() { /* ignore */ }

    override fun styleForNormalTheme() {
        setNormalBackground()
    }

}
