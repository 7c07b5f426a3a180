/*
 * Groups journey tasks into leaderboard zones keyed by lowercased zone name, in first-seen order.
 */
@file:JvmName("LeaderboardKt")

package com.beltetia.domain.models.leaderboard

import com.beltetia.lib.extension.android.capitalize
import java.util.LinkedHashMap
import java.util.Locale

val List<JourneyTask>.groupByZones: Map<String, LeaderboardZone>
    get() {
        // LinkedHashMap keeps that order, which also sets each zone's index starting at 0.
        return groupBy({ item -> item.zoneName?.lowercase(Locale.ROOT) ?: "" }, {
            it
        }).entries.mapIndexed { index, entry ->
            entry.key to LeaderboardZone(index, name = entry.key, localizedName = entry.key.capitalize(), tasks = entry.value)
        }.toMap(LinkedHashMap())
    }
