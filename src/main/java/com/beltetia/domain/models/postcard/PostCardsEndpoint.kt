/*
 * Models each feed of post cards that can be requested as one subtype, holding the slugs and ids
 * that feed needs. Every subtype passes a fixed tracking label and a paging flag to the base
 * constructor. Only Shortlists sets the paging flag to true. The base is both Parcelable and
 * Serializable, so an endpoint can be put into a Bundle or serialized as one value.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.beltetia.domain.models.shortlist.ShortlistType
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * The abstract base has no CREATOR of its own, while each concrete subtype gets one generated by
 * Parcelize, so this lint check is suppressed.
 */
@Suppress("ParcelCreator")
sealed class PostCardsEndpoint(val trackingName: String, val supportsPaging: Boolean = false) :
    Parcelable, Serializable {
    @Parcelize
    data class Generic(val endpoint: String) : PostCardsEndpoint("Generic", false)

    @Parcelize
    data class GenericElementCards(val endpoint: String) : PostCardsEndpoint("Generic Element Cards", false)

    @Parcelize
    data class Team(val teamSlug: String?) : PostCardsEndpoint("Team", false)

    @Parcelize
    data class Club(val clubId: String, val teamSlug: String?) : PostCardsEndpoint("Club", false)

    @Parcelize
    data class League(val leagueSlug: String, val teamSlug: String?) : PostCardsEndpoint("League", false)

    @Parcelize
    data class Region(val regionId: String, val teamSlug: String) : PostCardsEndpoint("Region", false)

    @Parcelize
    data class Player(val userSlug: String?) : PostCardsEndpoint("Player", false)

    /**
     * Tracked as "Matches", not "Team matches", so the label does not show that the feed is scoped
     * to one team.
     */
    @Parcelize
    data class TeamMatches(val teamSlug: String) : PostCardsEndpoint("Matches", false)

    /**
     * The pages of one match: its summary, highlights, pre-match, players, and the user's team and
     * the opponent's.
     */
    @Parcelize
    data class MatchSummary(val matchSlug: String?) : PostCardsEndpoint("Match summary", false)

    @Parcelize
    data class MatchHighlights(val matchSlug: String?) : PostCardsEndpoint("Match highlights", false)

    @Parcelize
    data class MatchPreMatch(val matchSlug: String?) : PostCardsEndpoint("Match pre-match", false)

    @Parcelize
    data class MatchPlayers(val matchSlug: String?) : PostCardsEndpoint("Match players", false)

    @Parcelize
    data class MatchTeam(val matchSlug: String?) : PostCardsEndpoint("Match my team", false)

    @Parcelize
    data class MatchOpponentTeam(val matchSlug: String?) : PostCardsEndpoint("Match opponent team", false)

    @Parcelize
    data class TeamInviteCampaign(val teamSlug: String?) : PostCardsEndpoint("Team invite campaign", false)

    @Parcelize
    data class PartnerOverview(val partnerSlug: String, val countryId: String) : PostCardsEndpoint("Partner Overview", false)

    @Parcelize
    data class PartnerEvents(val partnerSlug: String, val countryId: String) : PostCardsEndpoint("Partner Events", false)

    @Parcelize
    data class PartnerMedia(val partnerSlug: String, val countryId: String) : PostCardsEndpoint("Partner Media", false)

    /**
     * The BeltetiaUnited subtypes report "Partner" labels, so in tracking they group with the
     * partner feeds even though they carry no partner slug.
     */
    @Parcelize
    data class BeltetiaUnitedExclusive(val countryId: String) : PostCardsEndpoint("Partner Exclusive", false)

    @Parcelize
    data class BeltetiaUnitedNews(val countryId: String) : PostCardsEndpoint("Partner News", false)

    @Parcelize
    data class BeltetiaUnitedAbout(val countryId: String) : PostCardsEndpoint("Partner About", false)

    @Parcelize
    data class BeltetiaUnitedMyJourney(val countryId: String) : PostCardsEndpoint("Partner My Journey", false)

    /**
     * These are singletons with no parameters, so every use of Trials, Explore or Opportunities is
     * the same instance.
     */
    @Parcelize
    object Trials : PostCardsEndpoint("Trial", false)

    @Parcelize
    data class OpponentReport(val ownTeamSlug: String, val opponentTeamSlug: String) : PostCardsEndpoint("Opponent report", false)

    @Parcelize
    object Explore : PostCardsEndpoint("Explore", false)

    @Parcelize
    object Opportunities : PostCardsEndpoint("Opportunities", false)

    @Parcelize
    data class UserProfile(val userSlug: String) : PostCardsEndpoint("User profile", false)

    /**
     * Event and PartnerEvent report the same label "Event", so trackingName alone cannot tell them
     * apart, though equals still can because the types differ.
     */
    @Parcelize
    data class Event(val partnerChannelSlug: String, val eventId: String) :
        PostCardsEndpoint("Event", false)

    @Parcelize
    data class PartnerEvent(val partnerChannelSlug: String, val type: String) :
        PostCardsEndpoint("Event", false)

    @Parcelize
    data class EventApplication(val partnerChannelSlug: String, val eventId: String) :
        PostCardsEndpoint("Event application", false)

    /**
     * countryId is an Int here and in OriginalChannel, where the other subtypes use a String. A
     * null type is allowed.
     */
    @Parcelize
    data class Shortlists(val countryId: Int, val type: ShortlistType?) :
        PostCardsEndpoint("Shortlists", true)

    @Parcelize
    data class OriginalChannel(val slug: String?, val countryId: Int?) :
        PostCardsEndpoint("Original channel", false)
}
