/*
 * Maps each reward page type to a fixed tracking label and sends the analytics events of the match
 * rewards flow through Analytics.track. MatchOutputActivity calls these Tracker extensions when
 * the flow is shown, when next is tapped, on swipes and on closing. The shown and closed events
 * build the same reward list in page order. The match reward comes first, then rankings if
 * present, then trophies if hasTrophies is true.
 */
@file:JvmName("MatchOutputActivityKt")

package com.beltetia.beltetia.views.match.output

import android.content.Context
import com.beltetia.data.Analytics
import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.lib.util.ExternalApps
import com.beltetia.ui.Tracker

/**
 * Any Reward subtype other than these three throws RuntimeException, so every reward passed to the
 * tracking calls must be one of them.
 */
val MatchOutputMoshi.Reward.trackingName: String
    get() = when (this) {
        is MatchOutputMoshi.MatchReward -> "Player shield overview"
        is MatchOutputMoshi.Rankings -> "Position ranking"
        is MatchOutputMoshi.Trophies -> "Trophy list"
        else -> throw RuntimeException()
    }

fun Tracker.matchRewardsClosed(
    matchOutput: MatchOutputMoshi,
    seenAllReward: Boolean,
) {
    // Example: a match with rankings but no trophies gives ["Player shield overview", "Position
    // ranking"].
    val rewardList = mutableListOf<String>()
    rewardList += matchOutput.matchReward.trackingName
    val rankings = matchOutput.rankings
    if (rankings != null) {
        rewardList += rankings.trackingName
    }
    if (matchOutput.hasTrophies) {
        rewardList += matchOutput.trophies.trackingName
    }
    Analytics.track(
        "Match rewards closed",
        property(Property.MATCH_REWARD_TYPES, rewardList),
        property(Property.SEEN_ALL_REWARDS, seenAllReward),
    )
}

fun Tracker.onMatchOutputShown(
    context: Context,
    matchOutput: MatchOutputMoshi
) {
    val rewardList = mutableListOf<String>()
    val playersOnPositionGroup = matchOutput.matchReward.playerOnPositionGroup
    val positionGroupName = matchOutput.matchReward.positionGroupName
    val clubLogosDisplayed = matchOutput.matchReward.hasAllClubLogos
    val motivationalTitle = matchOutput.matchReward.motivationalTitle
    // Checks for the app given by ExternalApps.App.SNAPCHAT at the moment the event is built.
    val hasSnapInstalled = ExternalApps.hasAppInstalled(context, ExternalApps.App.SNAPCHAT)
    val matchWon = matchOutput.matchReward.result == MatchOutputMoshi.MatchReward.Result.WIN
    // A null list of partner channel logo URLs counts as zero trials.
    val numberOfTrials = matchOutput.matchReward.partnerChannelLogoUrls?.size ?: 0

    rewardList += matchOutput.matchReward.trackingName
    val rankings = matchOutput.rankings
    if (rankings != null) {
        rewardList += rankings.trackingName
    }
    if (matchOutput.hasTrophies) {
        rewardList += matchOutput.trophies.trackingName
    }
    Analytics.track(
        "Match rewards shown",
        property(Property.MATCH_REWARD_TYPES, rewardList),
        property(Property.PLAYERS_ON_POSITION_GROUP, playersOnPositionGroup),
        property(Property.POSITION_GROUP, positionGroupName),
        property(Property.CLUB_LOGOS_DISPLAYED, clubLogosDisplayed),
        property(Property.CONTEXT, motivationalTitle),
        property(Property.HAS_SNAP_INSTALLED, hasSnapInstalled),
        property(Property.MATCH_WON, matchWon),
        property(Property.NUMBER_OF_TRIALS, numberOfTrials),
    )
}

fun Tracker.rewardFlowNextClicked(reward: MatchOutputMoshi.Reward) {
    // Sends a single label, not a list, under the same MATCH_REWARD_TYPES property that the shown
    // and closed events fill with a list.
    Analytics.track(
        "Reward flow next clicked",
        property(Property.MATCH_REWARD_TYPES, reward.trackingName),
    )
}

fun Tracker.swipedMatchRewards(from: MatchOutputMoshi.Reward, to: MatchOutputMoshi.Reward) {
    Analytics.track(
        "Swiped in match rewards",
        property(Property.SWIPED_FROM, from.trackingName),
        property(Property.SWIPED_TO, to.trackingName),
    )
}
