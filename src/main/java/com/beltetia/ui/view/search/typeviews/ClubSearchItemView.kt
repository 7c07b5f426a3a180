/*
 * Fills a club search row from the club-specific layout with the logo, the name, an active-team
 * count and a players line. It never touches the follow button.
 */
package com.beltetia.ui.view.search.typeviews

import android.content.Context
import android.util.AttributeSet
import com.beltetia.domain.models.club.Club
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.references.logo_club
import com.beltetia.ui.references.profile_bottom
import com.beltetia.ui.references.text_bottom
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.util.helpers.getFollowersPluralText

class ClubSearchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : GenericSearchItemView<Club>(context, attrs, defStyle, LAYOUT) {
    /**
     * The layout id lives in the companion because a superclass constructor argument cannot refer
     * to instance members.
     */
    companion object {
        val LAYOUT = R.layout.item_search_club
    }

    override fun bind(value: Club) {
        logo_club.url = value.logoUrl

        text_title.textOrGone(value.name)

        // A missing activeTeams collection counts as 0 teams, so the plural lookup always receives
        // a number.
        val teamsCount = value.activeTeams?.totalCount ?: 0
        text_subtitle.textOrGone(context.resources.getQuantityString(R.plurals.utility_teams_count, teamsCount, teamsCount))

        // The player preview nodes and their total, with 0 when players is null, go to the shared
        // helper together with the club's totalPlayers and two plural resources.
        text_bottom.textOrGone(getFollowersPluralText(
                context,
                R.plurals.search_result_clubs_players_count,
                R.string.utility_plays_here,
                R.plurals.utility_players_play_here_count,
                value.players?.nodes,
                value.players?.totalCount ?: 0,
                value.totalPlayers ?: 0,
                profile_bottom
        ))
    }
}
