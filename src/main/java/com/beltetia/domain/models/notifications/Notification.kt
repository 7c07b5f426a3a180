/*
 * Models one notification decoded from JSON by Moshi and passable between Android components as a
 * Parcelable; its type string is wrapped as a Type value, its deeplink comes from the optional
 * action, and its string id falls back to the creation time.
 */
package com.beltetia.domain.models.notifications

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.utils.deeplinking.Deeplink
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Notification(
    @Json(name = "id") val id: Long? = null,
    @Json(name = "created_at") val createdAt: Date? = null,
    @Json(name = "has_read") var hasRead: Boolean = false,
    @Json(name = "has_viewed") val hasViewed: Boolean = false,
    @Json(name = "title_text") val titleText: String? = null,
    @Json(name = "subtitle_text") val subtitleText: String? = null,
    @Json(name = "icons") val icons: List<Icon>? = null,
    @Json(name = "tracking_id") val trackingId: String? = null,
    @Json(name = "notification_action") val notificationAction: Action? = null,
    @Json(name = "type") val _type: String = ""
) : Deeplinkable, Identifiable, Parcelable {
    /**
     * Built once from _type, so a payload without a type yields Type("").
     */
    val type = Type(_type)

    /**
     * Sets the caller's origin on the action before asking it for the deeplink, so the action
     * keeps the last origin passed; with no action the result is null.
     */
    override fun getDeeplink(source: Origin): Deeplink? {
        if (notificationAction != null) {
            notificationAction.source = source
            return notificationAction.getDeeplink()
        }
        return null
    }

    /**
     * Example: id null and createdAt at 1500 ms gives "1500"; with both null, toString on null
     * yields the text "null".
     */
    override val idAsString: String?
        get() = (id ?: createdAt?.time).toString()

    @Suppress("unused")
    @JvmInline
    value class Type(val value: String) {
        companion object {
            val MVP_TEAM_PLAYER = Type("mvp-team-player")
            val MAN_OF_THE_MATCH_VOTING_CLOSED_WINNER = Type("man-of-the-match-voting-closed-winner")
        }
    }
}
