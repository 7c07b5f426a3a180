/*
 * Models a single image or video entry that Moshi's generated adapters decode from JSON and that
 * can be handed between Android components as a Parcelable or Serializable. Several server values
 * come in raw, underscore-prefixed fields, and computed properties such as type, thumbnailUrl and
 * localizedDescription choose a fallback when those raw values are absent. The nested Author
 * resolves its own deeplink and, for user authors only, wraps itself in a Followable. The enums
 * map JSON strings to constants, and Type also supplies an analytics key and value.
 */
package com.beltetia.domain.models.media

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Action
import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.explore.CreatorType
import com.beltetia.domain.models.feedposts.FeedPostAnnotations
import com.beltetia.domain.models.feedstories.Like
import com.beltetia.domain.models.interfaces.Deeplinkable
import com.beltetia.domain.models.interfaces.Followable
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.moshi.FallbackEnum
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.models.skill.UserSkill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.domain.utils.deeplinking.Deeplink
import com.beltetia.domain.utils.interfaces.PagedListable
import java.io.Serializable
import java.util.Date
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MediaItem(
    @Json(name = "id") val id: String = "",
    @Json(name = "type") val _type: Type? = null,
    @Json(name = "media_type") val typeGql: Type? = null,
    @Json(name = "status") val status: Status? = Status.AVAILABLE,
    @Json(name = "description") val description: String? = null,
    @Json(name = "localized_description") val _localizedDescription: String? = null,
    @Json(name = "url") val url: String? = null,
    @Json(name = "download_url") val downloadUrl: String? = null,
    @Json(name = "thumbnail_url") val _thumbnailUrl: String? = null,
    @Json(name = "should_track_impressions") val isShouldTrackImpressions: Boolean? = false,
    @Json(name = "width") val width: Int = 0,
    @Json(name = "height") val height: Int = 0,
    @Json(name = "is_available") val isAvailable: Boolean? = false,
    @Json(name = "author") val author: Author? = null,
    @Json(name = "owner") val owner: Owner? = null,
    @Json(name = "tagged_users") override val taggedUsers: List<User>? = null,
    @Json(name = "duration") val duration: Long? = null,
    @Json(name = "match") override val match: Match? = null,
    @Json(name = "match_user") override val matchUser: User? = null,
    @Json(name = "my_user_skills") val myUserSkills: List<UserSkill>? = null,
    @Json(name = "sharing") override val sharing: Sharing? = null,
    @Json(name = "match_action_url") override val matchActionUrl: String? = null,
    @Json(name = "liking") val like: Like? = null,
    @Json(name = "deep_link") override val deepLink: String? = null,
    @Json(name = "can_add_to_user_skills") val canAddToUserSkills: Boolean? = false,
    @Json(name = "can_tag_user") override val canTagUser: Boolean? = false,
    @Json(name = "restricted_users") override val restrictedUsers: List<User>? = null,
    @Json(name = "pinned") val pinned: Boolean? = null,
    @Json(name = "view_count") override val viewsCount: Long? = null,
    @Json(name = "likes") val likesUsers: PagedListResponse<User>? = null,
    @Json(name = "hashtags") val hashtags: List<SuggestedHashtag>? = null,
    val publishedAt: Date? = null,
    override val ctaAction: CtaAction? = null,
    override var cursor: String? = null,
) : Serializable,
    Identifiable,
    Parcelable,
    PagedListable,
    FeedPostAnnotations {

    // Builds a placeholder that knows only its id and is marked UNLOADED. Every other field keeps
    // its default, so status is still AVAILABLE.
    constructor(id: String) : this(
        id = id,
        _type = Type.UNLOADED
    )

    // An empty item carries the EMPTY type instead of no type at all
    constructor() : this(
        id = "",
        _type = Type.EMPTY
    )

    // A zero width or height falls back to a square ratio rather than letting float division
    // produce Infinity or NaN. For example, 1920x1080 gives about 1.78.
    val aspectRatio: Float get() {
        return if (width == 0 || height == 0) {
            1F
        } else {
            width.toFloat() / height.toFloat()
        }
    }

    // A square item, where height equals width, is not portrait.
    val isPortrait: Boolean get() { return height > width }

    override val idAsString: String get() = id

    // This MediaItem's JSON carries no views, so it always reports none.
    @IgnoredOnParcel
    override val views: PagedListResponse<UserMediaView>? = null

    // This is true for any non-null URL, including an empty string.
    val hasDownload: Boolean get() = downloadUrl != null

    val localizedDescription: String?
        get() = _localizedDescription ?: description

    val thumbnailUrl: String?
        get() = _thumbnailUrl ?: url

    // The explicit type wins. Otherwise typeGql is mapped back through its constant name, so VIDEO
    // gives VIDEO. When both are null the result is EMPTY, never null.
    val type: Type
        get() = _type ?: typeGql?.run { Type.valueOf(typeGql.toString()) } ?: Type.EMPTY

    @FallbackEnum(name = "EMPTY")
    enum class Type(override val propertyValue: String) : TrackableProperty {
        @Json(name = "image") IMAGE("Image"),
        @Json(name = "video") VIDEO("Video"),
        /**
         * UNLOADED and EMPTY report the same tracking value, so analytics cannot tell them apart.
         */
        UNLOADED("null"),
        EMPTY("null");

        /**
         * Every constant shares the same analytics key and differs only in propertyValue.
         */
        override val propertyKey get() = Property.TYPE.trackingName

        companion object {
            /**
             * The match is a case-sensitive prefix check: "video/mp4" gives VIDEO, "image/png"
             * gives IMAGE, and "audio/mpeg" or "Image/png" give null.
             */
            fun fromMimeType(mimeType: String): Type? {
                return when {
                    mimeType.startsWith("video") -> VIDEO
                    mimeType.startsWith("image") -> IMAGE
                    else -> null
                }
            }
        }
    }

    @FallbackEnum(name = "AVAILABLE")
    enum class Status {
        @Json(name = "available") AVAILABLE,
        @Json(name = "processing") PROCESSING,
        @Json(name = "errored") ERRORED,
        @Json(name = "deleted") DELETED
    }

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Author(
        @Json(name = "title") val _title: String? = null,
        @Json(name = "display_name") val _displayName: String? = null,
        @Json(name = "detail_text") val detailText: String? = null,
        @Json(name = "picture_url") val pictureUrl: String? = null,
        @Json(name = "deep_link") val _deeplink: String? = null,
        @Json(name = "slug") val slug: String? = null,
        @Json(name = "action") val action: Action? = null,
        @Json(name = "type") val type: Owner.Type? = null,
        @Json(name = "is_following") val isFollowing: Boolean? = null
    ) : Serializable, Parcelable, Deeplinkable {

        var creatorType: CreatorType? = null

        /**
         * The action's deeplink takes priority. The raw deep_link string is used only when the
         * action is missing or yields null, and then it is built with the caller's source.
         */
        override fun getDeeplink(source: Origin): Deeplink? {
            return action?.getDeeplink(source) ?: _deeplink?.let {
                Deeplink.Builder().setUri(it).setSource(source).create()
            }
        }

        /**
         * Only USER authors can be followed through this wrapper; every other type, and a null
         * type, gives null.
         */
        fun getUserFollowable(): UserFollowable? {
            return if (type == Owner.Type.USER) UserFollowable(this) else null
        }

        val displayName: String?
            get() = _displayName ?: _title

        class UserFollowable(val author: Author): Followable {
            /**
             * The value is copied once, with null treated as false. Later toggles change only this
             * wrapper and not the author.
             */
            override var isFollowing: Boolean = author.isFollowing == true

            override val followableType: Followable.FollowableType get() = Followable.FollowableType.USER
            /**
             * A missing slug becomes an empty string because the interface requires a non-null
             * value.
             */
            override val slug: String get() = author.slug ?: ""
            override val followableName: String? get() = author.displayName
        }
    }

    // Pairs a viewer with a media item. The views property of MediaItem is typed with this class.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class UserMediaView(
        @Json(name = "user") val user: User? = null
    ) : Serializable, Parcelable

    // Wraps just the id of a feed post so that it can be parceled or serialized on its own.
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class FeedPostId(
        @Json(name = "id") val id: String
    ) : Serializable, Parcelable
}
