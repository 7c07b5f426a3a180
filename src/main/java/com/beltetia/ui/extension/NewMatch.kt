/*
 * Supplies display text for a NewMatch: team names with localized fallbacks, a score line or
 * versus text, and a label for each match Type. The property forms delegate to the getter
 * functions. @JvmName gives their Java getters distinct names.
 */
package com.beltetia.ui.extension

import com.beltetia.domain.models.match.NewMatch
import com.beltetia.ui.R
import com.beltetia.ui.UiApp

fun NewMatch.getHomeDisplayName(): String? = homeTeam?.name ?: UiApp.getLocalizedString(R.string.match_report_home_name_fallback)

fun NewMatch.getAwayDisplayName(): String? = awayTeam?.name ?: UiApp.getLocalizedString(R.string.match_report_away_name_fallback)

/** Property forms of the two functions above, for callers that read them as properties. */
@get:JvmName("homeDisplayNameOf")
val NewMatch.homeDisplayName: String? get() = getHomeDisplayName()

@get:JvmName("awayDisplayNameOf")
val NewMatch.awayDisplayName: String? get() = getAwayDisplayName()

fun NewMatch.getDisplayScore(): String {
    // Both nullable scores must be set. For example, 3 and 0 give "3 - 0"; otherwise the localized
    // versus text is shown.
    return if (homeTeamScore != null && awayTeamScore != null) {
        "$homeTeamScore - $awayTeamScore"
    } else {
        UiApp.getLocalizedString(R.string.utility_versus)
    }
}

/**
 * This mapping is exhaustive over Type, so any new constant needs a label here before it compiles.
 */
fun NewMatch.Type.getDisplayText(): String = when (this) {
    NewMatch.Type.LEAGUE -> UiApp.getLocalizedString(R.string.match_type_league)
    NewMatch.Type.CUP -> UiApp.getLocalizedString(R.string.match_type_cup)
    NewMatch.Type.FRIENDLY -> UiApp.getLocalizedString(R.string.match_type_friendly)
    NewMatch.Type.TOURNAMENT -> UiApp.getLocalizedString(R.string.match_type_tournament)
    NewMatch.Type.NATIONAL -> UiApp.getLocalizedString(R.string.match_type_national)
    NewMatch.Type.TRAINING -> UiApp.getLocalizedString(R.string.match_type_training)
}
