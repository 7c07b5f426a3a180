/*
 * Declares Retrofit REST calls about users: profile, trophies, cards, media, follows,
 * endorsements, feedback, contacts, deletion and the onboarding flag. Most paths carry the user
 * slug in {slug}. Reads return RxJava Single or Observable values, and writes return Completable.
 * The nested body classes are serialised by Moshi, some through generated adapters.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.EmptyBody
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.profile.ComparePlayers
import com.beltetia.domain.models.support.FeedbackBody
import com.beltetia.domain.models.trophies.CompletedTrophiesItem
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.domain.models.user.User
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface UserAPI {
    companion object {
        /**
         * TAGGED and UPLOADED are the values expected in getMedia's "type" query parameter.
         */
        const val TAGGED = "tagged"
        const val UPLOADED = "uploaded"

        // Marks a media gallery type: TAGGED or UPLOADED.
        @Retention(AnnotationRetention.SOURCE)
        annotation class GallerySource
    }

    @Suppress("unused")
    @GET("users/{slug}")
    fun getUser(@Path("slug") slugIdentifier: String?): Single<User>

    /**
     * Same endpoint as getUser, but it is exposed as an Observable instead of a Single.
     */
    @GET("users/{slug}")
    fun getUserObservable(@Path("slug") slugIdentifier: String?): Observable<User>

    @GET("users/{slug}/trophies")
    fun getTrophies(@Path("slug") userSlug: String?): Single<List<ElementCard>>

    @GET("users/{slug}/trophy_cabinet/completed")
    fun getTrophyCabinetCompleted(@Path("slug") userSlug: String?): Single<List<CompletedTrophiesItem>>

    @GET("users/{slug}/trophy_cabinet/locked")
    fun getTrophyCabinetLocked(@Path("slug") userSlug: String?): Single<List<Trophy>>

    @GET("users/{slug}/cards")
    fun getCards(@Path("slug") userSlugIdentifier: String?): Single<List<ElementCard>>

    /**
     * Every entry in queries is added as a query parameter, so callers choose the filters.
     */
    @GET("users/{slug}/career/cards")
    fun getCareerCards(
        @Path("slug") userSlugIdentifier: String?,
        @QueryMap queries: Map<String, String>
    ): Single<List<ElementCard>>

    /**
     * The request sends an EmptyBody instance as its body.
     */
    @POST("users/{slug}/follow")
    fun postFollow(
        @Path("slug") slugIdentifier: String,
        @Body emptyBody: EmptyBody
    ): Completable

    /**
     * Unfollow uses DELETE on an "unfollow" path, while follow uses POST on "follow".
     */
    @DELETE("users/{slug}/unfollow")
    fun deleteFollow(@Path("slug") slugIdentifier: String): Completable

    /**
     * Pages through media by page_size and an optional current_media_item_id; galleryType should
     * be TAGGED or UPLOADED.
     */
    @GET("users/{slug}/media")
    fun getMedia(
        @Path("slug") userSlugIdentifier: String?,
        @Query("type") @Companion.GallerySource galleryType: String,
        @Query("page_size") pageSize: Int,
        @Query("current_media_item_id") mediaItemId: String?
    ): Single<List<MediaItem>>

    @GET("users/{slug}/compare")
    fun comparePlayers(
        @Path("slug") slugIdentifier: String,
        @Query("compare_user_slug") compareUserSlug: String?
    ): Single<ComparePlayers>

    @GET("users/{slug}/following")
    fun getFollowings(
        @Path("slug") slugIdentifier: String?,
        @Query("current_follow_slug") currentFollowSlug: String?
    ): Single<List<User>>

    @GET("users/{slug}/followers")
    fun getFollowers(
        @Path("slug") slugIdentifier: String?,
        @Query("current_follow_slug") currentFollowSlug: String?
    ): Single<List<User>>

    /**
     * The leading slash makes this path resolve from the host root, so any path segments in the
     * base URL are dropped; postFeedback behaves the same way.
     */
    @POST("/users/{user_slug}/matches/{match_slug}/match_skill_endorsements")
    fun matchEndorseUser(
        @Path("user_slug") userSlug: String?,
        @Path("match_slug") matchSlug: String?,
        @Body matchEndorseBody: MatchEndorseBody
    ): Completable

    /**
     * skillIds defaults to null, and its adapter relies on that default when "skill_ids" is
     * absent.
     */
    @JsonClass(generateAdapter = true)
    data class MatchEndorseBody(
        @Json(name = "skill_ids")
        public val skillIds: List<Int>? = null
    )

    /**
     * A plain class rather than a data class, so equals compares identity.
     */
    @JsonClass(generateAdapter = true)
    class DeleteProfileBody(
        @Json(name = "reason")
        public val reason: String?,
        @Json(name = "text")
        public val text: String?
    )

    @POST("/users/app_feedback")
    fun postFeedback(@Body feedback: FeedbackBody): Completable

    /**
     * Uploads the address book entries the user chose to share.
     */
    @POST("users/{slug}/contacts")
    fun postContacts(
        @Path("slug") userSlug: String,
        @Body contacts: com.beltetia.domain.models.ContactList
    ): Completable

    @HTTP(method = "DELETE", path = "users/{slug}", hasBody = true)
    fun deleteUser(
        @Path("slug") userSlug: String?,
        @Body deleteProfileBody: DeleteProfileBody
    ): Completable

    @PATCH("me")
    fun patchOnboardingFlag(@Body body: PatchOnboardingFlagBody): Completable

    /**
     * The default Profile(true) means PatchOnboardingFlagBody() sends
     * {"profile":{"onboarding_finished":true}}.
     */
    @JsonClass(generateAdapter = true)
    data class PatchOnboardingFlagBody(
        @Json(name = "profile") val profile: Profile = Profile(true)) {

        @JsonClass(generateAdapter = true)
        data class Profile(
            @Json(name = "onboarding_finished") val onboardingFinished: Boolean)
    }
}
