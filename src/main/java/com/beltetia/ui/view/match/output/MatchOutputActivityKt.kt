/*
 * Gives each reward type a fixed analytics name and sends the reward flow's events through the
 * tracker: shown, next clicked, swiped and closed. Each event is built from those names or from
 * fields of the match output.
 */
package com.beltetia.ui.view.match.output

import com.beltetia.domain.models.matchoutput.MatchOutputMoshi
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.ui.Tracker

@Suppress("RethrowCaughtException", "TooGenericExceptionThrown")
val MatchOutputMoshi.Reward.trackingName: String get() {
    return when (this) {
        is MatchOutputMoshi.MatchRatingReward -> "Match rating"
        is MatchOutputMoshi.MatchReward -> "Player shield overview"
        is MatchOutputMoshi.MatchResultShare -> "Share match result"
        is MatchOutputMoshi.Rankings -> "Position ranking"
        is MatchOutputMoshi.Trophies -> "Trophy list"
        is MatchOutputMoshi.MotivationalInterstitial -> "Motivational Interstitial"
        else -> throw RuntimeException()
    }
}

/**
 * Sends the names of all pages in pager order, together with whether the last page was ever
 * reached.
 */
fun Tracker.matchRewardsClosed(pages: List<MatchOutputMoshi.Reward>, seenAllReward: Boolean) {
    track(
        "Match rewards closed",
        property(Property.MATCH_REWARD_TYPES, pages.map { it.trackingName }),
        property(Property.SEEN_ALL_REWARDS, seenAllReward)
    )
}

fun Tracker.onMatchOutputShown(matchSlug: String, matchOutput: MatchOutputMoshi) {
    val result = matchOutput.matchReward.result
    val playersOnPosition = matchOutput.matchReward.playerOnPositionGroup
    val position = matchOutput.matchReward.positionGroupName
    val matchRating = matchOutput.matchRating.overall
    val variantName = matchOutput.matchReward.motivation.tracking.titleKey
    // Takes the rank of the first ranking entry flagged as the current user; it is null when there
    // are no rankings or no such entry.
    val rank = matchOutput.rankings?.entries?.find { it.currentUser == true }?.rank
    // The trend is capitalized before sending and stays null when absent.
    val trend = matchOutput.matchReward.shield.ratingTrend

    track(
        "Match rewards shown",
        property(Property.MATCH_SLUG, matchSlug),
        property(Property.PLAYERS_ON_POSITION_GROUP, playersOnPosition),
        property(Property.POSITION_GROUP, position),
        property(Property.VARIANT_NAME, variantName),
        property(Property.MATCH_RATING, matchRating),
        property(Property.PLAYER_RANK, rank),
        property(Property.SEASON_RATING_TREND, trend?.capitalize()),
        result
    )
}

fun Tracker.rewardFlowNextClicked(reward: MatchOutputMoshi.Reward) {
    track(
        "Reward flow next clicked",
        property(Property.MATCH_REWARD_TYPES, reward.trackingName)
    )
}

/**
 * Names the page that was left and the page that was reached.
 */
fun Tracker.swipedMatchRewards(from: MatchOutputMoshi.Reward, to: MatchOutputMoshi.Reward) {
    track(
        "Swiped in match rewards",
        property(Property.SWIPED_FROM, from.trackingName),
        property(Property.SWIPED_TO, to.trackingName)
    )
}
