/*
 * Fills a club search row in the club layout with the logo, the name, the active-team count and a
 * bottom line about players from getFollowersPluralText. It sets up no follow handling of its own.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.beltetia.domain.models.club.Club
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.util.helpers.getFollowersPluralText
import com.beltetia.ui.view.widget.imageview.LogoView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class ClubSearchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchView<Club>(context, attrs, defStyle, LAYOUT) {
    override fun bind(value: Club) {
        findViewById<LogoView>(R.id.image_club).url = value.logoUrl
        textOrGone(findViewById(R.id.text_title), value.name)
        // A missing team count is read as 0 and still goes to the plural lookup. The subtitle
        // therefore gets zero-count text rather than being dropped, as the channel subtitle is.
        textOrGone(
            findViewById<TextView>(R.id.text_subtitle),
            value.activeTeams?.totalCount
                .let { resources.getQuantityString(R.plurals.utility_teams_count, it ?: 0, it ?: 0) }
        )
        // Unlike the channel row, this call supplies an extra plural resource, and totalPlayers
        // falls back to 0 when it is null.
        textOrGone(
            view = findViewById(R.id.text_bottom),
            content = getFollowersPluralText(
                context,
                R.plurals.search_result_clubs_players_count,
                R.string.utility_plays_here,
                R.plurals.utility_players_play_here_count,
                value.players?.nodes,
                value.players?.totalCount ?: 0,
                value.totalPlayers ?: 0,
                findViewById<ProfilePictureImageView>(R.id.image_bottom)
            )
        )
    }

    companion object {
        /**
         * It sits in the companion so the constructor can pass it to the superclass before the
         * instance exists.
         */
        val LAYOUT = R.layout.item_search_club
    }
}
