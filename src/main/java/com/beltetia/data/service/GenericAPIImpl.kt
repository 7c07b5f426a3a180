/*
 * Fetches card pages from REST endpoints given as URIs and returns them processed for an Origin
 * and an optional Theme. Before each call, an endpoint is split into its path and a map of its
 * query parameters. The PostCardsEndpoint.uri extension below builds that URI for each endpoint
 * kind. Element-card endpoints are fetched as ElementCard lists and wrapped as ElementPostCard
 * items, while other endpoints return PostCard lists directly. Post-card requests end in a
 * PostCardsPageResult, which also carries the id used to ask for the next page.
 */
package com.beltetia.data.service

import android.net.Uri
import com.beltetia.data.retrofit.service.GenericAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.interactor.GenericAPIInteractor
import com.beltetia.domain.interactor.PostCardsPageResult
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.postcard.ElementPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton
import com.beltetia.domain.models.shortlist.ShortlistType

@Singleton
class GenericAPIImpl @Inject constructor(
    val api: GenericAPI
) : GenericAPIInteractor {

    /**
     * The path and the query map go to the call separately, with lastCardId as the paging key.
     * Schedulers come from ApiScheduler before the cards are processed.
     */
    override fun getAnyCardsEndpoint(
        endpoint: String?,
        lastCardId: String?,
        source: Origin,
        theme: Theme?,
    ): Single<List<ElementCard>> {
        val uri = Uri.parse(endpoint)
        val queryMap = getQueryMap(uri)
        return api.getAnyCardsEndpoint(uri.path, queryMap, lastCardId)
            .compose(ApiScheduler.singleSchedulers())
            .map { response -> processElementCards(source, theme, response) }
    }

    /**
     * Reuses the element-card request, then wraps each processed card in an ElementPostCard with
     * the theme applied to the card.
     */
    override fun getAnyCardsEndpointAsPostCards(
        endpoint: PostCardsEndpoint,
        lastCardId: String?,
        source: Origin,
        theme: Theme?,
    ): Single<List<PostCard>> {
        return getAnyCardsEndpoint(endpoint.uri.toString(), lastCardId, source, theme)
            .map { it.toPostCards(theme) }
    }

    override fun getAnyPostCardsEndpoint(
        endpoint: PostCardsEndpoint,
        lastCardId: String?,
        source: Origin,
        displayContext: PostCard.DisplayContext?,
        pageSize: Int?,
        theme: Theme?,
    ): Single<PostCardsPageResult> {
        // GenericElementCards endpoints return element cards wrapped as post cards; every other
        // endpoint asks for post cards directly. Both lists then go through toPostCardsPageResult.
        return when (endpoint) {
            is PostCardsEndpoint.GenericElementCards -> getAnyCardsEndpointAsPostCards(endpoint, lastCardId, source, theme)
            else -> {
                val uri = endpoint.uri
                // Asks for pageSize cards per page, or 20 when none is given.
                api.getAnyPostCardsEndpoint(uri.path, getQueryMap(uri), lastCardId, pageSize ?: 20)
            }
        }
            .compose(ApiScheduler.singleSchedulers<List<PostCard>>())
            .map { cards -> toPostCardsPageResult(source, theme, displayContext, endpoint, cards) }
    }

    /**
     * getQueryParameter returns the first value, decoded, so only the first value of a repeated
     * name is kept. Example: 'a/b?x=1&x=2&y=3' gives {x=1, y=3}. A null uri gives an empty map.
     */
    private fun getQueryMap(uri: Uri?): Map<String, String> {
        val map = HashMap<String, String>()
        if (uri != null) {
            for (queryParameterName in uri.queryParameterNames) {
                uri.getQueryParameter(queryParameterName)?.let { map.put(queryParameterName, it) }
            }
        }
        return map
    }

    /**
     * The next-page key is the id of the last card in the list as received. It is null when the
     * list is empty or when the endpoint does not support paging.
     */
    private fun toPostCardsPageResult(
        source: Origin,
        theme: Theme?,
        displayContext: PostCard.DisplayContext?,
        endpoint: PostCardsEndpoint,
        it: List<PostCard>
    ): PostCardsPageResult {
        return PostCardsPageResult(
            it.process(source, theme, displayContext),
            it.lastOrNull()?.id.takeIf { endpoint.supportsPaging }
        )
    }

    private fun processElementCards(source: Origin, theme: Theme?, response: List<ElementCard>) =
        response.process(source, theme)

    /**
     * Each card is changed in place: a non-null theme replaces its theme through
     * toElementCardTheme, and a null theme leaves it as is.
     */
    private fun List<ElementCard>.toPostCards(theme: Theme?) =
        map { elementCard ->
            ElementPostCard(
                ElementPostCard.Data(
                    elementCard.apply {
                        (theme)?.let { this.theme = it.toElementCardTheme() }
                    }
                )
            )
        }
}

/**
 * Maps each endpoint kind to a URI string and parses it. getQueryMap later splits off any query.
 * Example: 'partner_channels/p/events/post_cards?country_id=5' is sent as path
 * 'partner_channels/p/events/post_cards' with query map {country_id=5}.
 */
val PostCardsEndpoint.uri: Uri
    get() {
        val uri = when(this) {
            is PostCardsEndpoint.Generic -> endpoint
            is PostCardsEndpoint.Explore -> "explore/post_cards"
            is PostCardsEndpoint.Opportunities -> "opportunities/post_cards"
            is PostCardsEndpoint.UserProfile -> "users/$userSlug/post_cards"
            is PostCardsEndpoint.Event -> "partner_channels/$partnerChannelSlug/events/${eventId}/post_cards"
            is PostCardsEndpoint.PartnerEvent -> {
                // Uri.Builder encodes the type value as a query parameter instead of pasting it
                // into the string.
                Uri.parse("/partner_channels/$partnerChannelSlug/all_events/post_cards").buildUpon()
                    .appendQueryParameter("events_type", type)
                    .toString()
            }
            is PostCardsEndpoint.EventApplication -> {
                "partner_channels/$partnerChannelSlug/events/${eventId}/application/post_cards"
            }
            is PostCardsEndpoint.League -> {
                // team_slug is appended only when teamSlug is non-null; otherwise the URI carries
                // no query.
                Uri.parse("/leagues/$leagueSlug/post_cards").buildUpon()
                    .also { b -> teamSlug?.let { b.appendQueryParameter("team_slug", teamSlug) } }
                    .toString()
            }
            is PostCardsEndpoint.GenericElementCards -> this.endpoint
            is PostCardsEndpoint.OpponentReport -> {
                Uri.parse("/opponent_report/post_cards").buildUpon()
                    .appendQueryParameter("own_team_slug", ownTeamSlug)
                    .appendQueryParameter("opponent_team_slug", opponentTeamSlug)
                    .toString()
            }
            is PostCardsEndpoint.Region -> {
                Uri.parse("/regions/$regionId/post_cards").buildUpon()
                    .appendQueryParameter("team_slug", teamSlug)
                    .toString()
            }
            is PostCardsEndpoint.Player -> "/users/$userSlug/post_cards?show_profile_preview=true"
            is PostCardsEndpoint.Trials -> "/trials/post_cards"
            is PostCardsEndpoint.Team -> "/teams/$teamSlug/post_cards"
            is PostCardsEndpoint.TeamMatches -> "teams/$teamSlug/matches/post_cards"
            is PostCardsEndpoint.MatchSummary -> "matches/$matchSlug/summary/post_cards"
            is PostCardsEndpoint.MatchHighlights -> "matches/$matchSlug/highlights/post_cards"
            is PostCardsEndpoint.MatchPreMatch -> "matches/$matchSlug/pre_match/post_cards"
            is PostCardsEndpoint.MatchPlayers -> "matches/$matchSlug/players/post_cards"
            is PostCardsEndpoint.MatchTeam -> "matches/$matchSlug/my_team/post_cards"
            is PostCardsEndpoint.MatchOpponentTeam -> "matches/$matchSlug/opponent_team/post_cards"
            is PostCardsEndpoint.TeamInviteCampaign -> "teams/$teamSlug/invite_campaign/post_cards"
            is PostCardsEndpoint.Club -> {
                // As for League, team_slug is added only when teamSlug is non-null.
                Uri.parse("/clubs/$clubId/post_cards").buildUpon()
                    .also { b -> teamSlug?.let { b.appendQueryParameter("team_slug", teamSlug) } }
                    .toString()
            }
            is PostCardsEndpoint.Shortlists -> {
                // countryId is sent in its string form, and the shortlist type is sent through
                // apiValue below.
                Uri.parse("/shortlists/post_cards").buildUpon()
                    .appendQueryParameter("country_id", countryId.toString())
                    .appendQueryParameter("shortlist_type", type?.apiValue)
                    .toString()
            }
            is PostCardsEndpoint.OriginalChannel -> {
                Uri.parse("/partner_channels/$slug/shows/post_cards").buildUpon()
                    .appendQueryParameter("country_id", countryId.toString())
                    .toString()
            }
            is PostCardsEndpoint.PartnerEvents -> {
                "partner_channels/$partnerSlug/events/post_cards?country_id=$countryId"
            }
            is PostCardsEndpoint.PartnerOverview -> {
                "partner_channels/$partnerSlug/overview/post_cards?country_id=$countryId"
            }
            is PostCardsEndpoint.PartnerMedia -> {
                "partner_channels/$partnerSlug/media/post_cards?country_id=$countryId"
            }
            is PostCardsEndpoint.BeltetiaUnitedAbout -> {
                "beltetia_united/about/post_cards?country_id=$countryId"
            }
            is PostCardsEndpoint.BeltetiaUnitedExclusive -> {
                "beltetia_united/exclusive/post_cards?country_id=$countryId"
            }
            is PostCardsEndpoint.BeltetiaUnitedNews -> {
                "beltetia_united/news/post_cards?country_id=$countryId"
            }
            is PostCardsEndpoint.BeltetiaUnitedMyJourney -> {
                "beltetia_united/my_journey/post_cards?country_id=$countryId"
            }
        }

        return Uri.parse(uri)
    }

/**
 * The when has no else branch, so adding a ShortlistType constant will not compile until it gets a
 * value here.
 */
val ShortlistType.apiValue: String get() = when(this) {
    ShortlistType.MONTH -> "month"
    ShortlistType.EVENT -> "event"
    ShortlistType.FEATURED -> "featured"
}
