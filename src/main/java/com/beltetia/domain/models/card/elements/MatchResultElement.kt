/*
 * Models a card element that shows one match result and is serialized with Moshi. Both secondary
 * constructors fill the inherited data and source, and mark the element as able to stand alone.
 * Data takes score, teams, status and type from a supplied NewMatch when there is one. Theme lists
 * the JSON theme values.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.match.NewMatch
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.team.Team

@JsonClass(generateAdapter = true)
class MatchResultElement() : Element<MatchResultElement.Data>() {


    /**
     * When newMatch is passed here, its fields replace the match defaults in Data, while titleText
     * and theme stay as given.
     */
    constructor(
        titleText: String?,
        newMatch: NewMatch?,
        theme: Theme,
        source: Origin = Origin.UNKNOWN
    ) : this() {
        data = Data(
            titleText = titleText,
            newMatch = newMatch,
            theme = theme
        )

        canStandAlone = true
        this.source = source
        this.source = source
    }

    /**
     * The default Data(null, null) gives theme NORMAL, border true and every match field null or
     * false.
     */
    constructor(
        data: Data = Data(null, null),
        source: Origin = Origin.UNKNOWN
    ) : this() {
        canStandAlone = true

        this.data = data
        this.source = source
    }

    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = false
    /**
     * A bottom divider is allowed only when the inherited theme equals ElementCard.Theme.DARK; a
     * top divider never is.
     */
    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
        return theme == ElementCard.Theme.DARK
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title_text") val titleText: String?,
        @Json(name = "match") val newMatch: NewMatch?,
        @Json(name = "theme") var theme: Theme? = Theme.NORMAL,
        @Json(name = "border") val border: Boolean = true,

        @Json(name = "slug") var slug: String? = null,
        @Json(name = "user_team_slug") var userTeamSlug: String? = null,
        @Json(name = "home_team_score") var homeTeamScore: Int? = null,
        @Json(name = "away_team_score") var awayTeamScore: Int? = null,
        @Json(name = "status") var status: NewMatch.Status? = null,
        @Json(name = "home_team") var homeTeam: Team? = null,
        @Json(name = "away_team") var awayTeam: Team? = null,
        @Json(name = "deemphasized") var deemphasized: Boolean = false,
        @Json(name = "can_delete") var canDelete: Boolean = false,
        @Json(name = "can_edit") var canEdit: Boolean = false,
        @Json(name = "actions_pending") var actionsPending: Boolean = false,
        @Json(name = "match_type") var matchType: NewMatch.Type? = null,
        @Json(name = "home_action") var homeAction: Action? = null,
        @Json(name = "away_action") var awayAction: Action? = null
    ) : ElementData() {

        /**
         * This block runs after the parameters are assigned, so Data(title, m, homeTeamScore = 2)
         * ends up holding m.homeTeamScore. The same happens on copy(), which calls the constructor
         * again. Border, the deemphasized and permission flags, and both actions are never touched
         * here.
         */
        init {
            // A given match overrides the separately passed match fields
            if (newMatch != null) {
                slug = newMatch.slug
                // This is null if the match has no userTeam or that userTeam has no team.
                userTeamSlug = newMatch.userTeam?.team?.slug
                awayTeamScore = newMatch.awayTeamScore
                homeTeamScore = newMatch.homeTeamScore
                status = newMatch.status
                homeTeam = newMatch.homeTeam
                awayTeam = newMatch.awayTeam
                matchType = newMatch.matchType
            }
        }
    }

    @FallbackEnum(name="NONE")
    enum class Theme {
        @Json(name = "normal") NORMAL,
        @Json(name = "dark") DARK,
        NONE
    }
}
