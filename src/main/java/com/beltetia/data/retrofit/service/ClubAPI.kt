/*
 * Declares the Retrofit club calls and the JSON bodies they send and receive. A search answer
 * carries a search_id next to the clubs. SearchConvertedBody can send that id back, together with
 * the chosen slug, through postSearchConverted. Two calls reach clubs/search and two reach
 * clubs/{slug}/teams; within each pair they differ in parameters and in returning an Observable or
 * a Single.
 */
package com.beltetia.data.retrofit.service

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.team.GroupOfTeams
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import com.beltetia.domain.interactor.ClubInteractor
import kotlinx.android.parcel.Parcelize
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ClubAPI {

    /**
     * Retrofit leaves out any query parameter whose argument is null, so the country code or
     * Facebook token can be passed as null to omit it.
     */
    @GET("clubs/search")
    fun getSearch(
        @Query("query") searchTerm: String?,
        @Query("country_code") countryCode: String?,
        @Query("facebook_access_token") facebookAccessToken: String?
    ): Observable<SearchResponseBody>

    /**
     * The same search with the onboarding filters; a null filter is left out of the query.
     */
    @GET("clubs/search")
    fun searchClubs(
        @Query("query") searchTerm: String?,
        @Query("gender") gender: String?,
        @Query("reason") reason: String?,
        @Query("country_code") countryCode: String?
    ): Single<SearchResponseBody>

    /**
     * teamSlug is non-null and is always sent; a null searchQuery drops the query parameter.
     */
    @GET("clubs/search_opponent")
    fun getOpponents(
        @Query("team_slug") teamSlug: String,
        @Query("query") searchQuery: String?
    ): Observable<List<Club>>

    /**
     * clubs is non-null, so Moshi's adapter for this class rejects a missing or null clubs list,
     * while search_id may be absent and read as null.
     */
    @JsonClass(generateAdapter = true)
    class SearchResponseBody(
        @Json(name = "clubs") val clubs: List<Club>,
        @Json(name = "search_id") val searchId: Int?
    )

    @GET("clubs/{slug}/teams")
    fun getTeams(
        @Path("slug") slugIdentifier: String?,
        @Query("facebook_access_token") facebookAccessToken: String?,
        @Query("gender") gender: String
    ): Observable<GetTeamsResponse>

    /**
     * The teams call read together with the club it belongs to.
     */
    @GET("clubs/{slug}/teams")
    fun findTeams(
        @Path("slug") slugIdentifier: String,
        @Query("gender") gender: String
    ): Single<ClubInteractor.FindTeamsResult>

    /**
     * A path that starts with / resolves against the root of the base URL's host rather than its
     * path, unlike the relative club paths above.
     */
    @POST("/clubs/search_converted")
    fun postSearchConverted(@Body searchConvertedBody: SearchConvertedBody): Completable

    @POST("/missing_data/clubs")
    fun postMissingClub(@Body missingClubBody: MissingClubBody): Completable

    @JsonClass(generateAdapter = true)
    class SearchConvertedBody(
        @Json(name = "slug") val slug: String?,
        @Json(name = "search_id") val searchId: Int?
    )

    /**
     * Only name is required when building the body; the three defaulted fields may be left out and
     * stay null.
     */
    @JsonClass(generateAdapter = true)
    class MissingClubBody(
        @Json(name = "name") val name: String,
        @Json(name = "agegroup_id") val agegroupId: Int?,
        @Json(name = "gender") val gender: String? = null,
        @Json(name = "additional_info") val additionalInfo: String? = null,
        @Json(name = "country_code") val countryCode: String? = null
    )

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class GetTeamsResponse(
        @Json(name = "teams_grouped_by_agegroup")
        var teamsGroupedByAgegroup: List<GroupOfTeams>
    ) : Parcelable
}
