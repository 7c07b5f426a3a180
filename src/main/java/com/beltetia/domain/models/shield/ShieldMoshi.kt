/*
 * Holds a shield payload that Moshi decodes from JSON and that Android passes between components
 * as Parcelable or Serializable. Nested stats, a type enum and an explainer are decoded with it.
 * The title, subtitle and team getters fall back to data on the attached user when the shield's
 * own fields are null.
 */
package com.beltetia.domain.models.shield

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.activity.Rating
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Fields missing from the JSON keep their Kotlin defaults, so an absent "type" yields
 * SHIELD_TYPE_NORMAL.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class ShieldMoshi(
    @Json(name = "type")
    var type: Type? = Type.SHIELD_TYPE_NORMAL,
    @Json(name = "stats")
    var stats: List<ShieldStats>? = null,
    @Json(name = "rating")
    var rating: Rating.RatingCurrent? = null,
    @Json(name = "title_text")
    val _titleText: String? = null,
    @Json(name = "subtitle_text")
    val _subtitleText: String? = null,
    @Json(name = "description_text")
    var descriptionText: String? = null,
    @Json(name = "team")
    var _team: Team? = null,
    @Json(name = "user")
    var user: User? = null,
    @Json(name = "image_url")
    var imageUrl: String? = null,
    @Json(name = "explanation")
    var explanation: Explainer? = null,
    @Json(name = "tracking_name")
    var trackingName: String? = null
) : Serializable, Parcelable {

    /**
     * Uses the user's full name when no title text was sent, and returns null if both are absent.
     */
    fun getTitleText() = _titleText ?: user?.fullName

    /**
     * Tries the sent subtitle first, then the display name of the team chosen by getTeam.
     */
    fun getSubtitleText() = _subtitleText ?: getTeam()?.displayName ?: user?.team?.displayName

    /**
     * Prefers the team sent with the shield over the user's own team.
     */
    fun getTeam() = _team ?: user?.team

    /**
     * The "text" field is required, while a missing value or percent becomes 0.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ShieldStats(@Json(name = "text") var text: String,
                           @Json(name = "value") var value: Float = 0f,
                           @Json(name = "percent") var percent: Float? = 0f) : Serializable,
                                                                               Parcelable

    /**
     * Each constant pairs its JSON string with a separate trackingName label.
     */
    enum class Type(val trackingName: String) {
        @Json(name = "normal") SHIELD_TYPE_NORMAL("Normal"),
        @Json(name = "tots") SHIELD_TYPE_TOTS("TOTS"),
        @Json(name = "pots") SHIELD_TYPE_POTS("POTS"),
        @Json(name = "scout") SHIELD_TYPE_SCOUT("Scout"),
        @Json(name = "coach") SHIELD_TYPE_COACH("Coach"),
        @Json(name = "image") SHIELD_TYPE_IMAGE("Custom")
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Explainer(@Json(name = "title_text") var titleText: String? = null,
                         @Json(name = "description") var description: String? = null) : Serializable, Parcelable
}
