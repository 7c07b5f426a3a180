/*
 * Holds a type string, team name, publish flags and three dates, of which only date can be
 * reassigned.
 */
package com.beltetia.domain.models.card.elements.coach.playerselection

import java.util.Date

data class PlayerSelectionHeader(
    val type: String,
    val maxPublishTime: Date,
    var date: Date,
    val kickoffTime: Date,
    val teamName: String,
    val isPublishNow: Boolean = false,
    val isPublished: Boolean,
)
