/*
 * Maps each Ranking to the string resource for its header title, and turns that resource into
 * localized text.
 */
package com.beltetia.ui.model.user

import androidx.annotation.StringRes
import com.beltetia.domain.models.user.Ranking
import com.beltetia.ui.R
import com.beltetia.ui.UiApp

/**
 * The when has no else branch, so a new Ranking constant will not compile until it is mapped here.
 */
@get:StringRes
val Ranking.titleResId
    get() = when (this) {
        Ranking.RATINGS     -> R.string.ranking_header_title_rating
        Ranking.GOALS       -> R.string.ranking_header_title_goals
        Ranking.ASSISTS     -> R.string.ranking_header_title_assists
        Ranking.PLAYED_MATCHES -> R.string.ranking_header_title_played_matches
        Ranking.MAN_OF_THE_MATCH_VOTES -> R.string.ranking_header_title_votes
    }

val Ranking.title: String
    get() = UiApp.getLocalizedString(titleResId)
