package com.beltetia.data.service

import com.beltetia.data.retrofit.service.ClubGqlApi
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
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ClubApiImpl @Inject constructor(
    val clubGqlApi: ClubGqlApi
) : ClubInteractor {

    override fun getClubDetails(clubId: String): Single<Club> = getClubHeader(clubId)

    override fun getClubHeader(clubId: String): Single<Club> =
        clubGqlApi
            .clubHeader(clubId)
            .map { it.toClub(clubId) }

    /**
     * Roles other than player, coach and supporter return an empty page without making a request.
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
                .map(::getPlayers)
            UserRole.Type.COACH -> clubGqlApi
                .clubCoaches(clubId, size, cursor, countryId)
                .map(::getCoaches)
            UserRole.Type.SUPPORTER -> clubGqlApi
                .clubSupporters(clubId, size, cursor, countryId)
                .map(::getSupporters)
            else -> null
        } ?: Single.just(PagedListResponse())

    override fun getClubTeams(
        clubId: String,
        gender: Gender?,
        seasonFilter: Season?,
        countryId: Int?
    ): Single<ClubTeams> =
        if (seasonFilter == null)
            /**
             * Without a season filter no request is made. The result is an empty team list for a
             * club holding only the id.
             */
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
        // Fails the Single with NullPointerException when the response has no data or no club.
        return clubGqlApi.clubTeamsSeasonFilters(clubId, gender, countryId)
            .map { it.data?.club!! }
    }

    companion object {
        private fun GraphContainer<ClubGqlApi.ClubResponse>.toClubTeams(selectedSeason: Season, gender: Gender?, countryId: Int?): ClubTeams {
            // A missing data or club fails the Single with NullPointerException.
            val club = data?.club!!
            // The season with the same name from the server's filter list is preferred, falling
            // back to the one passed in.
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
         * Unlike the other mappers, a missing club becomes a club holding only the id rather than
         * an error.
         */
        private fun GraphContainer<ClubGqlApi.ClubResponse>.toClub(id: String): Club {
            return data?.club ?: Club(_id = id)
        }
    }

}
