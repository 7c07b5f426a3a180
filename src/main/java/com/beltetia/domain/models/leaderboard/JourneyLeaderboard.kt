/*
 * Pairs a leaderboard with its zones, keyed by string and kept in insertion order.
 */
package com.beltetia.domain.models.leaderboard

import java.util.LinkedHashMap

data class JourneyLeaderboard(
    val leaderboard: Leaderboard,
    val zones: LinkedHashMap<String, LeaderboardZone>
)
