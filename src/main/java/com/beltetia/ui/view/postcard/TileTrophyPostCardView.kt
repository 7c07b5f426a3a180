/*
 * Shows a tile card with a trophy's name above a `TrophyProgressView`. The two theme methods
 * switch the background, the trophy view's theme and the name colour together as dark or light
 * pairs. `bind` fills the name and the trophy only when the card carries data; otherwise the views
 * keep whatever they held.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet

import com.beltetia.domain.models.postcard.TileTrophyPostCard
import com.beltetia.lib.extension.android.setTextColorRes
import com.beltetia.ui.R
import com.beltetia.ui.view.CardPostCardView as PostCardView
import com.beltetia.ui.view.trophy.TrophyProgressView

import kotlinx.android.synthetic.main.postcard_tile_trophy.view.*

class TileTrophyPostCardView
@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : PostCardView<TileTrophyPostCard>(context, attrs, defStyle) {
    override fun layout(): Int {
        return R.layout.postcard_tile_trophy
    }

    override fun styleForDarkTheme() {
        setDarkBackground()
        // This looks the trophy view up by id, while `bind` reaches the same `R.id.trophy_view`
        // through the synthetic property.
        val trophyView = findViewById<TrophyProgressView>(R.id.trophy_view)
        trophyView.setTheme(TrophyProgressView.Theme.THEME_PRIMARY_DARK)
        // The dark pairing uses the negative typography colour so the name stands apart from the
        // dark background.
        trophy_name_tv.setTextColorRes(R.color.typography_negative)
    }

    override fun styleForNormalTheme() {
        setNormalBackground()
        val trophyView = findViewById<TrophyProgressView>(R.id.trophy_view)
        trophyView.setTheme(TrophyProgressView.Theme.THEME_LIGHT)
        trophy_name_tv.setTextColorRes(R.color.typography_primary)
    }

    override fun bind(card: TileTrophyPostCard) {
        super.bind(card)
        card.data?.let { data ->
            trophy_name_tv.text = data.trophy.name
            trophy_view.trophy = data.trophy
        }
    }
}
