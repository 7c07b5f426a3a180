/*
 * Models a player shield read from JSON through Moshi's generated adapter; it is also Parcelable
 * and Serializable so it can be handed between Android components. Raw JSON fields are kept as is,
 * and computed getters fill gaps from the attached user, so callers should read titleText, team
 * and subtitleText rather than the underscored fields.
 */
package com.beltetia.domain.models.shield

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.activity.Rating
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.deeplinking.toDeeplink
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@JsonClass(generateAdapter = true)
@Parcelize
data class PlayerShield(
    @Json(name = "type") var type: Type? = Type.SHIELD_TYPE_NORMAL,
    @Json(name = "stats") var stats: List<ShieldStats>? = null,
    @Json(name = "rating") var rating: Rating.RatingCurrent? = null,
    @Json(name = "title_text") val _titleText: String? = null,
    @Json(name = "subtitle_text") val _subtitleText: String? = null,
    @Json(name = "subtitle_deeplink") val subtitleDeeplinkString: String? = null,
    @Json(name = "description_text") var descriptionText: String? = null,
    @Json(name = "team") var _team: Team? = null,
    @Json(name = "user") var user: User? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "logo_url") var logoUrl: String? = null,
    @Json(name = "explanation") var explanation: Explainer? = null,
    @Json(name = "tracking_name") var trackingName: String? = null
) : Serializable, Parcelable {

    /**
     * Rebuilt from the string on every read rather than stored, and not written to the parcel;
     * null when no subtitle_deeplink was sent.
     */
    @IgnoredOnParcel
    val subtitleDeeplink: Deeplink?
        get() = subtitleDeeplinkString?.toDeeplink()

    // Falls back to the shield's team name, then to the user's team name
    val subtitleText: String?
        get() = _subtitleText ?: team?.displayName ?: user?.team?.displayName

    /**
     * Prefers the team sent with the shield and otherwise uses the user's team, so it is null only
     * when both are missing.
     */
    val team: Team?
        get() = _team ?: user?.team

    /**
     * A missing title_text with a user present yields that user's full name.
     */
    val titleText: String?
        get() = _titleText ?: user?.fullName

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Explainer(
        @Json(name = "title_text") var titleText: String? = null,
        @Json(name = "description") var description: String? = null): Serializable,
        Parcelable

    /**
     * text is required; a missing value becomes 0, while percent becomes 0 when absent but stays
     * null when the JSON sends null.
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class ShieldStats(@Json(name = "text") var text: String,
                           @Json(name = "value") var value: Float = 0f,
                           @Json(name = "percent") var percent: Float? = 0f) : Serializable,
        Parcelable

    /**
     * Each JSON value carries a separate tracking label, for example "image" tracks as "Custom"; a
     * shield with no type defaults to normal.
     */
    enum class Type(val trackingName: String) {
        @Json(name = "normal") SHIELD_TYPE_NORMAL("Normal"),
        @Json(name = "tots") SHIELD_TYPE_TOTS("TOTS"),
        @Json(name = "pots") SHIELD_TYPE_POTS("POTS"),
        @Json(name = "scout") SHIELD_TYPE_SCOUT("Scout"),
        @Json(name = "coach") SHIELD_TYPE_COACH("Coach"),
        @Json(name = "image") SHIELD_TYPE_IMAGE("Custom")
    }
}
