/*
 * Declares the Retrofit calls for user data. Each one POSTs to the relative path "./" of the
 * service's base URL, sends the given QueryContainerBuilder as the body, and is tagged with a
 * GraphQuery name for the query it runs. Every call returns an RxJava Single that emits one
 * GraphContainer around the typed data, or an error. Most queries decode into UserResponse, so
 * their data must carry a "user" object; getUserProfile and queryUserFeed read "user_profile"
 * instead. The extension functions in UserGraphQLAPIKt build the variable sets for most of these
 * calls.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.followers.FollowersGraphQLResponse
import com.beltetia.domain.models.followers.FollowingsGraphQLResponse
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.responses.PagedListResponse

interface UserGraphQLAPI {
    @Mockable
    @POST("./")
    @GraphQuery("followers")
    fun getFollowers(@Body userQueryObject: QueryContainerBuilder): Single<GraphContainer<FollowersGraphQLResponse>>

    @Mockable
    @POST("./")
    @GraphQuery("followings")
    fun getFollowings(@Body requestObject: QueryContainerBuilder): Single<GraphContainer<FollowingsGraphQLResponse>>

    /**
     * getUser and getUserItem differ only in the query name. Both decode to UserResponse, whose
     * adapter fails when the data lacks a non-null "user".
     */
    @POST("./")
    @GraphQuery("user")
    fun getUser(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @POST("./")
    @GraphQuery("user_item")
    fun getUserItem(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("report_player")
    @POST("./")
    fun reportPlayer(@Body request: QueryContainerBuilder): Single<GraphContainer<ReportPlayerResponse>>

    @GraphQuery("user_video_scout_clubs")
    @POST("./")
    fun queryUserVideoScoutClubs(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("user_teams")
    @POST("./")
    fun queryUserTeams(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("user_profile")
    @POST("./")
    fun getUserProfile(@Body request: QueryContainerBuilder): Single<GraphContainer<UserProfileResponse>>

    @GraphQuery("player_event_measurements")
    @POST("./")
    fun playerEventMeasurements(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    /**
     * The three paged view queries get slug, first and after variables from their helpers, yet
     * they decode into the same UserResponse rather than a paged type.
     */
    @GraphQuery("user_profile_views_paged")
    @POST("./")
    fun queryUserProfileViews(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("user_partner_views_paged")
    @POST("./")
    fun queryUserPartnerViews(@Body requestObject: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("user_shortlist_views_paged")
    @POST("./")
    fun queryUserShortlistViews(@Body requestObject: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("user_views_insights")
    @POST("./")
    fun queryUserViewsInsights(@Body requestObject: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("skill_gallery")
    @POST("./")
    fun userSkillGallery(@Body request: QueryContainerBuilder): Single<GraphContainer<UserSkillGalleryResponse>>

    @POST("./")
    @GraphQuery("user_shield")
    fun getUserShield(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    @GraphQuery("user_skills_overview")
    @POST("./")
    fun userSkillsOverview(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    /**
     * This is the only method with a default argument, so it can be called with no arguments and
     * then sends an empty variable set. Its data is read as a plain String.
     */
    @GraphQuery("FakeError")
    @POST("./")
    fun fakeErrorGraphQL(@Body request: QueryContainerBuilder = QueryContainerBuilder()): Single<GraphContainer<String>>

    @GraphQuery("user_feed")
    @POST("./")
    fun queryUserFeed(@Body request: QueryContainerBuilder): Single<GraphContainer<UserFeedResponse>>

    @GraphQuery("user_opportunities")
    @POST("./")
    fun queryUserOpportunities(@Body request: QueryContainerBuilder): Single<GraphContainer<UserResponse>>

    /**
     * userProfile is nullable, so a data object without user_profile, or with a null one, decodes
     * to null here instead of failing. The userFeed inside it is non-null and must be present.
     */
    @JsonClass(generateAdapter = true)
    data class UserFeedResponse(
        @Json(name = "user_profile") val userProfile: UserWithFeed?) {

        @JsonClass(generateAdapter = true)
        data class UserWithFeed(
            @Json(name = "user_feed") val userFeed: PagedListResponse<FeedPost>)
    }
}
