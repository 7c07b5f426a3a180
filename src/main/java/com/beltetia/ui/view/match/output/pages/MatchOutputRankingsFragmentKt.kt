/*
 * Tracker extensions that send analytics events for the rankings reward. A deeplink tap reports
 * the position group, and a player tap reports whether the tapped rank belongs to the current
 * user.
 */
package com.beltetia.ui.view.match.output.pages

import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker
import com.beltetia.ui.isCurrentUser

fun Tracker.matchRewardsRankingDeeplinkTapped(rankings: MatchOutputMoshi.Rankings) {
    track(
        "Match rewards ranking deeplink tapped",
        property(Property.POSITION_GROUP, rankings.positionGroup)
    )
}

fun Tracker.positionRankingPlayerTapped(rank: Rank) {
    track(
        "Position ranking player tapped",
        property(Property.OWN_PROFILE, rank.user.isCurrentUser())
    )
}
