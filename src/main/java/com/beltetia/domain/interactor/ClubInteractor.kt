package com.beltetia.domain.interactor

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.domain.models.team.GroupOfTeams
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse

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

    @JsonClass(generateAdapter = true)
    data class FindTeamsResult(
        @Json(name = "club") val club: Club,
        @Json(name = "teams_grouped_by_agegroup") val teamsGroupedByAgegroup: List<GroupOfTeams>
    )
}
