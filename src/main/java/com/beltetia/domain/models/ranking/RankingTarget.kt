/*
 * Enumerates two ranking targets, each paired with a fixed label.
 */
package com.beltetia.domain.models.ranking

enum class RankingTarget(val trackingName: String) {
    TEAM("Team"),
    LEAGUE("League")
}
