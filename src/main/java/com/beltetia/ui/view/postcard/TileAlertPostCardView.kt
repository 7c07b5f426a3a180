/*
 * Renders an alert tile with a title, a subtitle and an optional icon, always in dark styling.
 * bind calls the base bind first and then fills the views from the card data. It maps the icon
 * type to a drawable through getResourceId and finally calls styleForDarkTheme whether or not data
 * is present. styleForNormalTheme is deliberately empty, so the normal style changes nothing here.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.postcard.TileAlertPostCard
import com.beltetia.lib.extension.android.goneIfBlank
import com.beltetia.lib.extension.android.setVisible
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import kotlinx.android.synthetic.main.postcard_tile_alert.*

class TileAlertPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<TileAlertPostCard>(
    context,
    attrs,
    defStyle
) {

    override fun styleForDarkTheme() {
        setDarkBackground()
    }

    override fun styleForNormalTheme() {
    }

    @DrawableRes
    private fun getResourceId(iconType: TileAlertPostCard.IconType): Int {
        // As an expression over the enum, this when must be exhaustive, so a new IconType constant
        // will not compile until it gets a branch here.
        val drawableResId = when (iconType) {
            TileAlertPostCard.IconType.ALERT -> R.drawable.ic_warning
        }
        return drawableResId
    }

    override fun bind(card: TileAlertPostCard) {
        super.bind(card)

        card.data?.apply {
            title_tv.text = title
            subtitle_tv.text = subtitle

            iconType?.let { iconTypeValue ->
                icon_view.setImageDrawable(ContextCompat.getDrawable(context, getResourceId(iconTypeValue)))
            }
            // Visibility uses the same null check as the icon assignment, so a bind without an
            // icon type hides an icon set earlier.
            icon_view.setVisible(iconType != null)

            // These run after the texts are assigned, so they act on the newly bound values.
            title_tv.goneIfBlank()
            subtitle_tv.goneIfBlank()
        }
        // Runs even when data is null, so every bind ends with the dark background.
        styleForDarkTheme()
    }

    override fun layout(): Int {
        return R.layout.postcard_tile_alert
    }

}
