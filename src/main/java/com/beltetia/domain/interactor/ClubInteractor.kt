package com.beltetia.domain.interactor

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.domain.models.team.GroupOfTeams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.postcard.FeedPostCard
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse

import io.reactivex.Completable
import io.reactivex.Single

public interface ClubInteractor {
    public fun getClubDetails(clubId: String): Single<Club>
    public fun getClubHeader(clubId: String): Single<Club>
    /**
     * Only clubId is required; gender, seasonFilter and countryId are nullable filters.
     */
    public fun getClubTeams(
        clubId: String,
        gender: Gender?,
        seasonFilter: Season?,
        countryId: Int?
    ): Single<ClubTeams>
    public fun getClubTeamsSeasonFilters(
        clubId: String,
        gender: Gender?,
        countryId: Int?
    ): Single<Club>

    /**
     * Paged by cursor and size, both nullable; members come back as a PagedListResponse of users.
     */
    public fun getClubMembers(
        clubId: String,
        roleType: UserRole.Type,
        countryId: Int?,
        cursor: String?,
        size: Int?
    ): Single<PagedListResponse<User>>

    public fun getClub(clubSlug: String): Single<Club>

    /**
     * The active teams of a club, paged by cursor.
     */
    public fun getClubActiveTeams(clubId: String, cursor: String?, pageSize: Int?): Single<PagedListResponse<Team>>

    public fun getClubFeedPosts(clubSlug: String, first: Int? = null, cursor: String? = null): Single<PagedListResponse<FeedPostCard>>

    /**
     * The club with its teams grouped by age group, for one gender.
     */
    public fun findTeams(clubSlug: String, gender: Gender): Single<FindTeamsResult>

    /**
     * Searches clubs by name; gender, reason and countryCode are sent only when given. The result
     * carries the id of the search, which postSearchConverted reports back.
     */
    public fun searchClub(
        query: String,
        gender: Gender?,
        reason: String?,
        countryCode: String?
    ): Single<SearchResult>

    /**
     * Tells the backend that a search ended with the choice of this club.
     */
    public fun postSearchConverted(slug: String?, searchId: Int?): Completable

    /**
     * Reports a club that the search didn't find.
     */
    public fun postMissingClub(
        clubName: String,
        preferredAgeDivision: Int?,
        preferredGender: String?,
        additionalInfo: String?,
        countryCode: String?
    ): Completable

    data class SearchResult(
        val clubs: List<Club>,
        val searchId: Int?
    )

    @JsonClass(generateAdapter = true)
    data class FindTeamsResult(
        @Json(name = "club") val club: Club,
        @Json(name = "teams_grouped_by_agegroup") val teamsGroupedByAgegroup: List<GroupOfTeams>
    )
}
