/*
 * Declares the abstract base for match post cards, which holds an optional data object whose
 * JSON-named fields describe a match: result title, slugs, both teams' scores and kickoff time.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.beltetia.domain.models.match.TeamScore
import java.util.Date

abstract class MatchInputPostCard(
    open val data: Data? = null
) : PostCard() {

    /**
     * All six fields default to null and are vars, so they can be assigned after construction.
     */
    abstract class Data(
        @property:Json(name = "result_title") var resultTitle: String? = null,
        @property:Json(name = "match_slug") var matchSlug: String? = null,
        @property:Json(name = "user_team_slug") var userTeamSlug: String? = null,
        @property:Json(name = "home_team") var homeTeam: TeamScore? = null,
        @property:Json(name = "away_team") var awayTeam: TeamScore? = null,
        @property:Json(name = "kickoff_at") var kickoffAt: Date? = null
    )
}
