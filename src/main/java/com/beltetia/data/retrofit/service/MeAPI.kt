/*
 * Declares the Retrofit endpoints for the signed-in user's "me" resources, plus boot brand
 * lookups; each returns an RxJava Single, Observable or Completable that performs the HTTP call
 * when subscribed. Request and response shapes used only by these calls are nested here as
 * Moshi-annotated data classes. Callers build a Device, ClubBody, PatchMe or
 * ProfilePictureUpdateBody, pass it as the @Body, and receive domain models or a bare completion
 * signal back.
 */
package com.beltetia.data.retrofit.service

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.EmptyBody
import com.beltetia.domain.interactor.TeamBody
import com.beltetia.domain.models.Boot
import com.beltetia.domain.models.ProfileViewsResponse
import com.beltetia.domain.models.RemoteCalendarEvents
import com.beltetia.domain.models.RemoteDayEvents
import com.beltetia.domain.models.RemotePendingActions
import com.beltetia.domain.models.ValueProposition
import com.beltetia.domain.models.abtests.AbTestBucketListModel
import com.beltetia.domain.models.activity.LatestMatchInfo
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.profile.RemoteShieldCampaign
import com.beltetia.domain.models.shield.ShieldType
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.user.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.android.parcel.Parcelize
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MeAPI {

    @GET("me/no_matches/post_cards")
    fun getNoMatchesPostCards(): Single<List<PostCard>>

    /**
     * A leading slash makes Retrofit resolve the path from the host root and drop any path segment
     * of the base URL, while paths without one, such as "me/startup", are appended to the base
     * URL's path; both styles are mixed in this interface.
     */
    @GET("/me/calendars/events")
    fun getCalendarEvents(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<List<RemoteCalendarEvents>>

    @GET("/me/calendars/events/cards")
    fun getCalendarEventsCards(
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): Observable<RemoteDayEvents>

    @GET("/me/activities/matches")
    fun getLatestMatchSlug(): Single<LatestMatchInfo>

    @GET("me/startup")
    fun getStartup(): Single<Startup>

    @GET("/me/new_season/cards")
    fun getNewSeasonCards(@Query("facebook_access_token") facebookAccessToken: String?): Single<List<ElementCard>>

    @GET("/me/pending_actions/cards")
    fun pendingActionsCards(): Single<List<ElementCard>>

    @GET("/me/pending_actions")
    fun pendingActions(): Observable<RemotePendingActions>

    @GET("me/accept_terms")
    fun acceptTerms(@Query("under_age") isUnderAge: Boolean): Completable

    @POST("me/devices")
    fun postDeviceToken(@Body device: Device): Completable

    @GET("me/profile_views")
    fun profileViews(): Single<ProfileViewsResponse>

    @GET("/me/shield_campaign")
    fun shieldCampaign(): Single<RemoteShieldCampaign>

    /**
     * Shares the path with shieldTypesPro; this call sends no "pro" query and decodes into the
     * nested ShieldTypesResponse rather than the interactor's type.
     */
    @GET("/me/shields")
    fun shieldTypes(): Single<ShieldTypesResponse>

    /**
     * With the default argument, the request becomes "/me/shields?pro=true".
     */
    @GET("/me/shields")
    fun shieldTypesPro(@Query("pro") pro: Boolean = true): Single<com.beltetia.domain.interactor.ShieldTypesResponse>

    @POST("/me/cancel_pro_reminder")
    fun cancelProReminder(): Single<com.beltetia.domain.interactor.MeInteractor.ProReminderResult>

    /**
     * Response<Void> exposes the HTTP status and headers without decoding any body.
     */
    @PATCH("me/shields")
    fun patchShield(
        @Body shieldJSON: RequestBody
    ): Single<Response<Void>>

    /**
     * The two patchMe overloads hit the same endpoint: this one sends caller-built raw JSON, the
     * other lets the converter serialize a PatchMe.
     */
    @PATCH("me")
    fun patchMe(@Body profileJSON: RequestBody): Single<User>

    @PATCH("me")
    fun patchMe(@Body user: PatchMe): Single<User>

    @GET("/boot_brands")
    fun bootBrands(): Single<List<Brand>>

    @GET("/boot_brands/{id}")
    fun getBoots(@Path("id") brandId: Int): Single<List<Boot>>

    @POST("me/clubs")
    fun postClub(@Body body: ClubBody): Single<Response<Void>>

    /**
     * Retrofit omits a query parameter whose value is null, so a null source leaves "source" out
     * of the URL entirely.
     */
    @POST("me/teams")
    fun postTeam(
        @Body body: TeamBody,
        @Query("as_coach") asCoach: Boolean,
        @Query("source") source: String?,
        @Query("onboarding") onboarding: Boolean
    ): Single<JoinResult.Team>

    @DELETE("me/team_memberships/{slug}")
    fun deleteTeamMemberShip(@Path("slug") teamSlugIdentifier: String?): Single<User>

    @PATCH("me/team_memberships/{slug}/make_primary")
    fun patchTeamMembership(@Path("slug") teamSlugIdentifier: String, @Body emptyBod: EmptyBody): Single<User>

    @POST("me/profile_picture")
    fun updateProfilePicture(@Body body: ProfilePictureUpdateBody): Single<User>

    @GET("/me/value_propositions")
    fun getValuePropositions(@Query("invite_type") inviteType: String): Single<ValueProposition>

    @GET("me/ab_tests")
    fun abTests(): Single<AbTestBucketListModel>

    @POST("/me/endorsements/{skillId}")
    fun acceptEndorsement(@Path("skillId") skillId: Int): Completable

    @DELETE("/me/endorsements/{skillId}")
    fun declineEndorsement(@Path("skillId") skillId: Int): Completable

    /**
     * A reply without "types" leaves it null, and one without "in_form" keeps the default false,
     * so callers must handle both.
     */
    @JsonClass(generateAdapter = true)
    data class ShieldTypesResponse(
        @field:Json(name = "types")
        var types: List<ShieldType>? = null,

        @Json(name = "in_form")
        val inForm: Boolean? = false
    )

    /**
     * Only the token must be supplied; platform and version fall back to the defaults shown when
     * omitted.
     */
    @JsonClass(generateAdapter = true)
    data class Device(
        @field:Json(name = "token") internal var token: String,
        @field:Json(name = "platform") var platform: String = "android",
        @field:Json(name = "version") var version: String = "13.5.0"
    )

    @JsonClass(generateAdapter = true)
    data class Startup(
        @field:Json(name = "deeplink") var deeplink: String? = null
    )

    /**
     * Serializes as a single "user" object, so mapOf("key" to "value") is sent as
     * {"user":{"key":"value"}}.
     */
    data class PatchMe(@Json(name = "user") val user: Map<String, String>)

    /**
     * Parcelable, so the body can travel in a Bundle or Intent before it is posted.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ClubBody(
        @field:Json(name = "club") var club: Club
    ) : Parcelable

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ProfilePictureUpdateBody(
        @field:Json(name = "amazon_object_key") var amazonObjectKey: String
    ) : Parcelable
}
