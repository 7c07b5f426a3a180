/*
 * Declares the Retrofit calls for the signed-in user's GraphQL operations. Every method posts a
 * QueryContainerBuilder body to "./", the base URL itself, and returns an RxJava Single of the
 * decoded GraphContainer. Because the path never changes, only the @GraphQuery document name picks
 * the operation. The nested Moshi classes name the top-level data key that each response is read
 * from. Five queries share MeResponse, so they all decode into a User under "me".
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.result.GqlSuccess
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.models.requesthighlight.NewRequestHighlight
import com.beltetia.domain.models.user.User
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import com.beltetia.domain.models.membership.Subscription

interface MeGqlApi {

    @GraphQuery("current_user")
    @POST("./")
    fun getMe(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>
    /**
     * The me property is non-null. A response whose data lacks "me", or holds null there, fails in
     * the generated adapter instead of giving an empty user.
     */
    @JsonClass(generateAdapter = true) data class MeResponse(@Json(name = "me") val me: User)

    @GraphQuery("current_user_bio")
    @POST("./")
    fun queryCurrentUserBio(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>

    @GraphQuery("current_user_bio_overview")
    @POST("./")
    fun queryCurrentUserBioOverview(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>

    @GraphQuery("me_video_scout_matches")
    @POST("./")
    fun queryCurrentUserVideoScoutMatches(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>

    @GraphQuery("players_to_report")
    @POST("./")
    fun getPlayersToReport(@Body request: QueryContainerBuilder): Single<GraphContainer<MeResponse>>

    @GraphQuery("update_user_bio")
    @POST("./")
    fun mutationUpdateUserBio(@Body request: QueryContainerBuilder): Single<GraphContainer<UpdateUserBioResponse>>
    /**
     * Mutation results decode into GqlSuccess under a key of their own. The update_user_bio result
     * is read from update_user_biography, not from the document name.
     */
    @JsonClass(generateAdapter = true) data class UpdateUserBioResponse(@Json(name = "update_user_biography") val updateUserBiography: GqlSuccess)

    @GraphQuery("disconnect_support")
    @POST("./")
    fun disconnectSupport(@Body request: QueryContainerBuilder): Single<GraphContainer<DisconnectSupportResponse>>
    @JsonClass(generateAdapter = true) data class DisconnectSupportResponse(@Json(name = "disconnect_support") val disconnectSupport: GqlSuccess)

    @GraphQuery("cancel_pending_support_request")
    @POST("./")
    fun cancelPendingSupportRequest(@Body request: QueryContainerBuilder): Single<GraphContainer<CancelPendingSupportRequestResponse>>
    @JsonClass(generateAdapter = true) data class CancelPendingSupportRequestResponse(@Json(name = "cancel_pending_support_request") val cancelPendingSupportRequest: GqlSuccess)

    @GraphQuery("receive_highlight_request")
    @POST("./")
    fun receiveHighlightRequest(@Body request: QueryContainerBuilder): Single<GraphContainer<ReceivedHighlightRequest>>
    /**
     * Moshi maps by the Json name, so renaming this property leaves decoding of
     * receive_highlight_request unchanged.
     */
    @JsonClass(generateAdapter = true) data class ReceivedHighlightRequest(@Json(name = "receive_highlight_request") val receivedHighlightRequest: NewRequestHighlight)

    @GraphQuery("claim_promo_code")
    @POST("./")
    fun mutationClaimPromoCode(@Body request: QueryContainerBuilder): Single<GraphContainer<RedeemCodeResponse>>

    /**
     * Unlike the other wrappers, every field here is nullable. A missing claim_promo_code, or a
     * result that carries only error, still decodes, so readers must null-check error,
     * subscription and duration.
     */
    @JsonClass(generateAdapter = true)
    data class RedeemCodeResponse(
        @Json(name = "claim_promo_code") val response: RedeemCode?) {

        @JsonClass(generateAdapter = true)
        data class RedeemCode(
            @Json(name = "error") val error: String?,
            @Json(name = "subscription") val subscription: Subscription?,
            @Json(name = "duration") val duration: Int?)
    }
}
