/*
 * Turns one rankings entry from a match output into a RankItem for the ranking list. The entry's
 * title fills both the user's name and slug, its subtitle becomes the club, and the current-user
 * flag controls highlighting.
 */
package com.beltetia.beltetia.views.match.output.pages

import android.annotation.SuppressLint
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.models.user.User
import com.beltetia.ui.view.element.RankItem
import java.util.Locale

object RankMapper {
    @SuppressLint("DefaultLocale")
    fun map(entry: MatchOutputMoshi.Rankings.Entry): RankItem {

        // Capitalize the first character of the subtitle, which is shown as the club name
        val clubText = entry.subtitleText?.replaceFirstChar {
            // Only the first character is title-cased, so "paris club" becomes "Paris club". A
            // null subtitle stays null and gives a Club with a null name.
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        val club = Club(clubText)

        return RankItem(
            rank = Rank(
                rank = entry.rank,
                value = entry.value,
                progression = entry.progression,
                user = User(
                    name = entry.titleText,
                    userSlug = entry.titleText,
                    club = club,
                    _profilePicture = entry.profilePicture
                ),
                action = entry.elementAction
            ),
            highlight = entry.currentUser ?: false
        )
    }
}
