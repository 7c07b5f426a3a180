/*
 * Tracker extensions that send the analytics events for taps on the match rankings page.
 */
@file:JvmName("MatchOutputRankingsFragmentKt")

package com.beltetia.beltetia.views.match.output.pages

import com.beltetia.data.Analytics
import com.beltetia.domain.models.Rank
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.ui.Tracker
import com.beltetia.ui.isCurrentUser

/**
 * Tags the event with the rankings' position group.
 */
fun Tracker.matchRewardsRankingDeeplinkTapped(rankings: MatchOutputMoshi.Rankings) {
    Analytics.track(
        "Match rewards ranking deeplink tapped",
        property(Property.POSITION_GROUP, rankings.positionGroup),
    )
}

/**
 * Records whether the tapped player is the current user.
 */
fun Tracker.positionRankingPlayerTapped(rank: Rank) {
    Analytics.track(
        "Position ranking player tapped",
        property(Property.OWN_PROFILE, rank.user.isCurrentUser()),
    )
}
