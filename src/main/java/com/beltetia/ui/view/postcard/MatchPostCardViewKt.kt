/*
 * Turns a Match into a MatchPostCard of type MATCH. It copies the slug, scores, kickoff time and
 * hideTime, and fills the unnamed positional Data arguments with null, null and false.
 */
package com.beltetia.ui.view.postcard

import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.MatchPostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.ui.extension.getDisplayText

fun Match.matchPostCard(ownTeamSlug: String?): MatchPostCard {
    return MatchPostCard(
        data = MatchPostCard.Data(
            null,
            displayContext = matchType?.getDisplayText(),
            slug = slug,
            dominantColor = ownTeamSlug?.let {
                // A null ownTeamSlug, or no team found by userOpponentTeam for that slug, leaves
                // dominantColor null.
                userOpponentTeam(userTeamSlug = it)?.club?.dominantColor
            },
            homeScore = homeTeamScore,
            awayScore = awayTeamScore,
            kickoffAt = kickoffAt,
            hideTime = hideTime,
            null,
            false
        )
    ).apply { type = PostCardType.MATCH }
}
