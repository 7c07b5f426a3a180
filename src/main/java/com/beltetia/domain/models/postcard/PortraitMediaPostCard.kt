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

        override fun setFollowing(isFollowing: Boolean) {
            following = isFollowing
        }

        override fun getFollowableName(): String? {
            return title
        }

        override fun getFollowableType(): Followable.FollowableType {
            return Followable.FollowableType.USER
        }

        /**
         * A null userSlug becomes "" because this method must return a non-null string.
         */
        override fun getSlug(): String {
            return userSlug ?: ""
        }

        /**
         * A null following value counts as not following.
         */
        override fun isFollowing(): Boolean {
            return following == true
        }
    }
}
