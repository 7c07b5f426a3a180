/*
 * Declares the Retrofit call that reports a successful invite, sending SuccessfulInvitesBody as
 * the JSON request body and completing without a result value.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST

interface InviteApi {
    @POST("successful_invites")
    fun successfulInvites(@Body body: SuccessfulInvitesBody): Completable

    @JsonClass(generateAdapter = true)
    class SuccessfulInvitesBody(
        @Json(name = "share_intent_uuid") val uuid: String?,
        @Json(name = "inviter_slug") val inviterSlug: String,
        @Json(name = "target_slug") val targetSlug: String?,
        @Json(name = "type") val type: Type,
        @Json(name = "invite_send_at") val inviteSendAt: Long
    ) {
        enum class Type {
            @Json(name = "App")
            APP,
            @Json(name = "Team")
            TEAM,
            @Json(name = "Club")
            CLUB
        }
    }
}
