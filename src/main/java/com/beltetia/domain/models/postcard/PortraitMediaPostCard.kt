/*
 * Defines a portrait media post card whose optional Data payload holds a creator's profile
 * details. Data implements Followable, so its follow state can be read and changed through that
 * shared interface. The Json annotations map snake_case JSON keys onto Data's properties.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.interfaces.Followable

@JsonClass(generateAdapter = true)
data class PortraitMediaPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {

    /**
     * mediaItemId and duration have no Json annotation, so they bind to JSON keys spelled like the
     * property names and default to null when those keys are absent.
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "creator_type")
        val creatorType: CreatorType?,
        @Json(name = "title")
        val title: String?,
        @Json(name = "profile_picture_url")
        val profilePictureUrl: String?,
        @Json(name = "background_url")
        val backgroundUrl: String?,
        @Json(name = "cta_action")
        val profileCta: CtaAction?,
        @Json(name = "slug")
        val userSlug: String?,
        @Json(name = "show_follow_button")
        val displayFollowCta: Boolean?,
        @Json(name = "following")
        var following: Boolean?,
        val mediaItemId: String? = null,
        val duration: Long? = null
    ) : Followable {

        /**
         * A null following reads as false; the setter always stores a non-null Boolean, so after
         * any set the state is only true or false.
         */
        override var isFollowing: Boolean
            get() = following == true
            set(isFollowing) {
                following = isFollowing
            }

        override val followableName: String?
            get() = title

        /**
         * This is USER for every instance, whatever creatorType holds.
         */
        override val followableType: Followable.FollowableType
            get() = Followable.FollowableType.USER

        /**
         * A null userSlug becomes "" because this property must be a non-null string.
         */
        override val slug: String
            get() = userSlug ?: ""
    }
}
