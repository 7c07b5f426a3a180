/*
 * A custom row that inflates the club team layout into itself, applies the padded list item style,
 * and fills its title, subtitle, logo and player images from a TeamItem on bind.
 */
package com.beltetia.ui.view.club

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.paris.extensions.style
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.item_club_team.view.*

class ItemTeamView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, LAYOUT, this)

        style(R.style.ListItemStyle_WithPaddings)
    }

    fun bind(item: ClubTeamsAdapter.Item.TeamItem) {
        text_title.textOrGone(item.titleText)
        text_subtitle.textOrGone(item.subtitleText)
        image_logo.loadImage(item.logoUrl)

        // Only the first five player logo URLs are used; getOrNull passes null to any slot past
        // the end of the list, or to every slot when the list is null.
        image_0.loadImageOrGone(item.playerLogoUrls?.getOrNull(0))
        image_1.loadImageOrGone(item.playerLogoUrls?.getOrNull(1))
        image_2.loadImageOrGone(item.playerLogoUrls?.getOrNull(2))
        image_3.loadImageOrGone(item.playerLogoUrls?.getOrNull(3))
        image_4.loadImageOrGone(item.playerLogoUrls?.getOrNull(4))
    }

    companion object {
        val LAYOUT = R.layout.item_club_team
    }
}
