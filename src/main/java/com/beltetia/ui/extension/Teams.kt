/*
 * Sorts teams into July-to-June seasons labelled by start and end year. The current group is the
 * one whose label matches the label computed for today.
 */
package com.beltetia.ui.extension

import android.content.Context
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.ui.R
import java.util.Calendar
import java.util.Date

/**
 * Groups a list of teams by season based on their season start date.
 * Teams without season dates go into the current season group.
 * Returns a sorted list of SeasonGroups, most recent season first.
 */
fun List<Team>.groupBySeason(): List<SeasonGroup> {
    val currentSeasonLabel = Date().seasonLabel()
    val groups = mutableMapOf<String, MutableList<Team>>()

    for (team in this) {
        // The start date wins, and the end date is used only when no start date exists.
        val seasonDate = team.seasonStartDate ?: team.seasonEndDate
        val label = if (seasonDate != null) {
            seasonDate.seasonLabel()
        } else {
            currentSeasonLabel
        }
        groups.getOrPut(label) { mutableListOf() }.add(team)
    }

    // Labels are sorted as strings, which matches year order while years have four digits.
    return groups.map { (label, teams) ->
        SeasonGroup(
            label = label,
            isCurrent = label == currentSeasonLabel,
            teams = teams
        )
    }.sortedByDescending { it.label }
}

fun Date.seasonLabel(): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    // Seasons run from July to June
    val isBeforeCutoff = calendar.get(Calendar.MONTH) < 6
    val referenceYear = if (isBeforeCutoff) {
        calendar.get(Calendar.YEAR) - 1
    } else {
        calendar.get(Calendar.YEAR)
    }

    return "$referenceYear–${referenceYear + 1}"
}

/** The team's users other than [currentUser], compared by slug. */
fun Team.teammatesExcludingSelf(currentUser: User): List<User> =
    users.orEmpty().filter { it.slug != currentUser.slug }

/**
 * Who of these teammates joined, e.g. "Alex joined" or "Alex, Sam and 3 others joined": the first
 * two first names, then how many more there are.
 */
fun List<User>.teammatesJoinedText(context: Context): String {
    val names = take(2).joinToString(", ") { it.firstName ?: it.fullName }
    val others = size - minOf(size, 2)
    return if (others == 0) {
        context.getString(R.string.teammates_joined, names)
    } else {
        context.resources.getQuantityString(R.plurals.teammates_joined_with_others, others, names, others)
    }
}
