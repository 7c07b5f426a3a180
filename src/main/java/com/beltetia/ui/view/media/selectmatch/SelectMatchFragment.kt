package com.beltetia.ui.view.media.selectmatch

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.opponentClub
import com.beltetia.ui.extension.getMatchDateTextShort
import com.beltetia.ui.view.user.UserListItemView

internal fun UserListItemView.bind(userMatch: UserMatch) {
    // Without a user the match is shown from the post's side, so the away team is used instead of
    // the opponent.
    val isForPost = userMatch.user == null
    loadProfileImage(
        if (isForPost) {
            userMatch.match.awayTeam?.club?.logoUrl
        } else {
            userMatch.match.opponentClub?.logoUrl
        }
    )
    title = if (isForPost) {
        // For example "Lions" with age group "U15" gives "Lions (U15)"; without an age group only
        // the name remains.
        userMatch.match.awayTeam?.name?.let { name ->
            name + userMatch.match.awayTeam?.league?.ageGroup?.name?.let { " ($it)" }.orEmpty()
        }
    } else {
        userMatch.match.opponentTeam?.name ?: userMatch.match.opponentClub?.name
    }
    subtitle = userMatch.match.getMatchDateTextShort(context)
}
