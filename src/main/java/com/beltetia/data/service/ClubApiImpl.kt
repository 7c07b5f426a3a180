/*
 * Implements ClubInteractor by calling either the GraphQL club queries on ClubGqlApi or the REST
 * endpoints on ClubAPI, then mapping the replies into domain objects. Several reads fall back to a
 * placeholder Club or an empty PagedListResponse when a reply carries no club. The team mapping
 * and getClubTeamsSeasonFilters instead require a club and throw without one. Only some calls
 * apply ApiScheduler transformers. The header, member, team and season-filter queries return their
 * Single unchanged, so threading for those is left to the caller.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.ClubAPI
import com.beltetia.data.retrofit.service.ClubGqlApi
import com.beltetia.data.retrofit.service.clubActiveTeams
import com.beltetia.data.retrofit.service.clubActivityStreamPosts
import com.beltetia.data.retrofit.service.clubFromSlug
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.retrofit.service.clubCoaches
import com.beltetia.data.retrofit.service.clubHeader
import com.beltetia.data.retrofit.service.clubPlayers
import com.beltetia.data.retrofit.service.clubSupporters
import com.beltetia.data.retrofit.service.clubTeams
import com.beltetia.data.retrofit.service.clubTeamsSeasonFilters
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.ClubInteractor
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClubApiImpl @Inject constructor(
    val clubGqlApi: ClubGqlApi,
    val clubAPI: ClubAPI
) : ClubInteractor {

    /**
     * A reply without a club yields a Club that holds only the requested slug, so this Single
     * emits a value instead of failing on an empty result.
     */
    override fun getClub(clubSlug: String): Single<Club> =
        clubGqlApi
            .clubFromSlug(clubSlug)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.club ?: Club(slug = clubSlug) }

    /**
     * A club without active teams gives an empty page.
     */
    override fun getClubActiveTeams(clubId: String, cursor: String?, pageSize: Int?): Single<PagedListResponse<Team>> =
        clubGqlApi
            .clubActiveTeams(clubId, pageSize, cursor)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.club?.activeTeams ?: PagedListResponse() }

    /**
     * The page is read even when the reply has no data or club, and toFeedPostCardPage receives it
     * in that possibly null form.
     */
    override fun getClubFeedPosts(clubSlug: String, first: Int?, cursor: String?): Single<PagedListResponse<FeedPostCard>> =
        clubGqlApi
            .clubActivityStreamPosts(clubSlug, first, cursor)
            .compose(ApiScheduler.singleSchedulers())
            .map { it.data?.club?.activityStreamPosts.toFeedPostCardPage() }

    /**
     * The enum name is lowercased for the request; for example, a constant named FEMALE would be
     * sent as "female".
     */
    override fun findTeams(clubSlug: String, gender: Gender): Single<ClubInteractor.FindTeamsResult> =
        clubAPI
            .findTeams(clubSlug, gender.name.lowercase())
            .compose(ApiScheduler.singleSchedulers())

    /**
     * A null gender sends null in place of a lowercased name. The reply's clubs and searchId are
     * repackaged into SearchResult, and that searchId is what postSearchConverted later sends
     * back.
     */
    override fun searchClub(
        query: String,
        gender: Gender?,
        reason: String?,
        countryCode: String?
    ): Single<ClubInteractor.SearchResult> =
        clubAPI
            .searchClubs(query, gender?.name?.lowercase(), reason, countryCode)
            .compose(ApiScheduler.singleSchedulers())
            .map { ClubInteractor.SearchResult(it.clubs, it.searchId) }

    override fun postSearchConverted(slug: String?, searchId: Int?): Completable =
        clubAPI
            .postSearchConverted(ClubAPI.SearchConvertedBody(slug, searchId))
            .compose(ApiScheduler.completableSchedulers())

    override fun postMissingClub(
        clubName: String,
        preferredAgeDivision: Int?,
        preferredGender: String?,
        additionalInfo: String?,
        countryCode: String?
    ): Completable =
        clubAPI
            .postMissingClub(
                ClubAPI.MissingClubBody(clubName, preferredAgeDivision, preferredGender, additionalInfo, countryCode)
            )
            .compose(ApiScheduler.completableSchedulers())

    /**
     * Details and header come from the same query, so both return identical results for a given
     * id.
     */
    override fun getClubDetails(clubId: String): Single<Club> = getClubHeader(clubId)

    /**
     * No scheduler is applied here, and a reply without a club becomes a Club holding only the
     * given id.
     */
    override fun getClubHeader(clubId: String): Single<Club> =
        clubGqlApi
            .clubHeader(clubId)
            .map { it.toClub(clubId) }

    /**
     * Each supported role has its own query, and a missing member page becomes an empty page. Any
     * other role makes the when yield null, and the elvis then returns an empty page at once
     * without sending a request.
     */
    override fun getClubMembers(
        clubId: String,
        roleType: UserRole.Type,
        countryId: Int?,
        cursor: String?,
        size: Int?
    ): Single<PagedListResponse<User>> =
        when (roleType) {
            UserRole.Type.PLAYER -> clubGqlApi
                .clubPlayers(clubId, size, cursor, countryId)
                .map { getPlayers(it) ?: PagedListResponse() }
            UserRole.Type.COACH -> clubGqlApi
                .clubCoaches(clubId, size, cursor, countryId)
                .map { getCoaches(it) ?: PagedListResponse() }
            UserRole.Type.SUPPORTER -> clubGqlApi
                .clubSupporters(clubId, size, cursor, countryId)
                .map { getSupporters(it) ?: PagedListResponse() }
            else -> null
        } ?: Single.just(PagedListResponse())

    /**
     * Without a season filter no request is made; the result holds an id-only Club, no teams, and
     * the given gender and country.
     */
    override fun getClubTeams(
        clubId: String,
        gender: Gender?,
        seasonFilter: Season?,
        countryId: Int?
    ): Single<ClubTeams> =
        if (seasonFilter == null)
            Single.just(ClubTeams(
                club = Club(_id = clubId),
                teams = emptyList(),
                seasonFilter = seasonFilter,
                gender = gender,
                countryId = countryId
            ))
        else
            clubGqlApi
                .clubTeams(clubId, gender, seasonFilter.name, countryId)
                .map { it.toClubTeams(seasonFilter, gender, countryId) }

    override fun getClubTeamsSeasonFilters(
        clubId: String,
        gender: Gender?,
        countryId: Int?
    ): Single<Club> {
        // The !! throws NullPointerException inside map when the reply has no data or no club, so
        // the Single errors rather than emitting a placeholder.
        return clubGqlApi.clubTeamsSeasonFilters(clubId, gender, countryId)
            .map { it.data?.club!! }
    }

    companion object {
        /**
         * Requires a club in the reply, failing with NullPointerException otherwise. seasonFilter
         * takes the club's own filter whose name matches the selected Season. It falls back to the
         * passed Season when the club lists no filters or none match. Null teams become an empty
         * list.
         */
        private fun GraphContainer<ClubGqlApi.ClubResponse>.toClubTeams(selectedSeason: Season, gender: Gender?, countryId: Int?): ClubTeams {
            val club = data?.club!!
            return ClubTeams(
                club = club,
                teams = club.teams ?: emptyList(),
                seasonFilter = club.seasonFilters?.find { it.name == selectedSeason.name }
                        ?: selectedSeason,
                gender = gender,
                countryId = countryId
            )
        }

        private fun getSupporters(it: GraphContainer<ClubGqlApi.ClubResponse>): PagedListResponse<User>? {
            return it.data?.club?.supporters
        }

        private fun getPlayers(it: GraphContainer<ClubGqlApi.ClubResponse>): PagedListResponse<User>? {
            return it.data?.club?.players
        }

        private fun getCoaches(it: GraphContainer<ClubGqlApi.ClubResponse>): PagedListResponse<User>? {
            return it.data?.club?.coaches
        }

        /**
         * Falls back to a Club holding only the requested id when the reply has no club.
         */
        private fun GraphContainer<ClubGqlApi.ClubResponse>.toClub(id: String): Club {
            return data?.club ?: Club(_id = id)
        }
    }

}
