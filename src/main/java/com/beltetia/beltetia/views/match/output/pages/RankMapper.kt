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
    fun map(l: MatchOutputMoshi.Rankings.Entry): RankItem {

        // Capitalize the first character of the subtitle, which is shown as the club name
        val clubText = l.subtitleText?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        val club = Club(clubText)

        // The title text serves as both the user's name and slug. A missing currentUser flag
        // counts as not the current user.
        return RankItem(
            rank = Rank(
                rank = l.rank,
                value = l.value,
                progression = l.progression,
                user = User(
                    name = l.titleText,
                    userSlug = l.titleText,
                    club = club,
                    _profilePicture = l.profilePicture
                ),
                action = l.elementAction
            ),
            highlight = l.currentUser ?: false
        )
    }
}
