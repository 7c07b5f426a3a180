/*
 * Models a feed post card whose payload is a list of users, read from JSON with Moshi. The card
 * extends PostCard and holds an optional Data with the user list and a gradient flag. Data and
 * each User are Parcelable, so they can be passed between Android components.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class BeltetiaProUserListPostCard(
    @Json(name = "data")
    var data: Data? = null
): PostCard() {
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data (
        @Json(name = "users")
        val users: List<User>? = null,
        @Json(name = "show_gradient")
        val showGradient: Boolean = false
    ) : Parcelable

    /**
     * Every field is nullable and defaults to null, so a user object that lacks any key still
     * parses.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "profile_picture")
        val profilePictureUrl: String? = null,
        @Json(name = "club_logo")
        val clubLogoUrl: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "subtitle")
        val subtitle: String? = null,
        @Json(name = "time_ago")
        val timeAgo: String? = null,
        @Json(name = "locked")
        val locked: Boolean? = null,
        @Json(name = "cta_action")
        val ctaAction: CtaAction? = null,
    ) : Parcelable
}
