/*
 * Holds one connection with a required id and state and an optional supporter and player, which
 * can be parcelled, serialized, or read and written as JSON through a Moshi-generated adapter.
 */
package com.beltetia.domain.models.supporters

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.UserWrapper
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class SupportConnection(
    @Json(name = "id")  val id: Long,
    @Json(name = "state") val state: State,
    @Json(name = "supporter")  val supporter: User?,
    @Json(name = "player")  val player: User?
) : Serializable, Parcelable, UserWrapper {

    enum class State {
        PENDING, CONNECTED
    }

    enum class SupportRequestType {
        SEND, ACCEPT_SUPPORTER_REQUEST, ACCEPT_REQUEST_TO_BECOME_SUPPORTER
    }

    /**
     * Prefers player, then supporter, and falls back to an empty User() when both are null, so
     * user is never null.
     */
    override val user: User get() = player ?: supporter ?: User()
}
