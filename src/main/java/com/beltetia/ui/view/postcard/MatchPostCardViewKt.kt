/*
 * Turns a Match into a MatchPostCard of type MATCH. It copies the match type text, slug, team
 * scores and kickoff time.
 */
package com.beltetia.ui.view.postcard

import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.postcard.MatchPostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.ui.extension.getDisplayText

fun Match.matchPostCard(ownTeamSlug: String?): MatchPostCard {
    return MatchPostCard(
        data = MatchPostCard.Data(
            matchTypeText = matchType?.getDisplayText(),
            matchSlug = slug,
            backgroundColor = ownTeamSlug?.let {
                // A null ownTeamSlug, or no opponent team, leaves the background colour null.
                getUserOpponentTeam()?.club?.dominantColor
            },
            homeTeam = homeTeamScore,
            awayTeam = awayTeamScore,
            kickOff = kickoffAt,
        )
    ).apply { type = PostCardType.MATCH }
}
