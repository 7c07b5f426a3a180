/*
 * Holds the path templates for in-app navigation deep links, with braced segments marking
 * parameters filled per link.
 */
package com.beltetia.ui.view

object MainNavDeepLinks {
    const val LEAGUE = "/leagues/{leagueId}"
    const val LEAGUE_MATCHES = "/leagues/{leagueId}/matches"
    const val LEAGUE_TEAMS = "/leagues/{leagueId}/teams"
    const val MATCH_DETAILS = "/matches/{matchSlug}"
    const val MATCH_PLAYERS = "/matches/{matchSlug}/players/{playersType}"
    const val TEAM = "/teams/{teamSlug}"
    const val TEAM_PREVIEW = "/teams/{teamSlug}/preview"
    const val TEAM_MATCHES = "/teams/{teamSlug}/matches"
    const val CLUB = "/clubs/{clubId}"
    const val CLUB_PLAYERS = "/clubs/{clubId}/players"
    /**
     * Uses clubSlug, while the other club routes take clubId.
     */
    const val CLUB_JOIN = "/clubs/{clubSlug}/join"
    const val CLUB_TEAMS = "/clubs/{clubId}/teams"
    const val PLAYER_CARD = "/users/{userSlug}/card"
    const val PARTNER_OFFERS = "/partner_channel_offers"
    const val PARTNER_OFFER_DETAIL = "/partner_channel_offers/{id}"
    const val SELECT_TEAM= "/me/select_team"
}
