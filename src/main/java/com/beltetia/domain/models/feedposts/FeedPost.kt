/*
 * Models one feed post decoded by Moshi and decides which actions the current user may take on it.
 * At construction it turns the raw reactions and the user's reaction kind into a FeedPostReactions
 * summary. Each permission check starts by comparing the current user's slug with the author's
 * slug, then adds conditions on the media item and owner type. hasAction combines them with the
 * annotation-based untag check.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.extensions.jsonName
import com.beltetia.domain.utils.interfaces.PagedListable
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class FeedPost(
    @Json(name = "id") val id: String,
    @Json(name = "media_item") val mediaItem: MediaItem? = null,
    @Json(name = "author") val author: MediaItem.Author? = null,
    @Json(name = "text") val text: String? = null,
    @Json(name = "reactions") val _reactions: FeedPost.Reactions? = null,
    @Json(name = "user_reaction_kind") val userReactionKind: String? = null,
    @Json(name = "sport_activity") val sportActivity: SportActivityAnnotation? = null,
    val continuePosition: Long? = null, // set only for preload items
) : Serializable, PagedListable {
    /**
     * Declared outside the constructor, so cursor is not part of equals, hashCode or copy.
     */
    override var cursor: String? = null

    /**
     * Built once when the object is created. A lowercased userReactionKind that matches no
     * ReactionKind json name gives a null userReaction. copy() rebuilds this value from the
     * constructor values, dropping any reassignment.
     */
    @Json(ignore = true)
    var reactions: FeedPostReactions = FeedPostReactions(
        id = id,
        totalCount = this._reactions?.totalCount ?: 0,
        sortedKinds = this._reactions?.sortedKinds ?: emptyList(),
        userReactionKind = userReactionKind?.lowercase()?.let { userReactionKind ->
            FeedPostReactions.ReactionKind.entries.find { it.jsonName() == userReactionKind }
        }
    )

    var brandImpression: BrandImpression? = null
        private set

    val ownerType: Owner.Type?
        get() {
            return this.author?.type
        }

    val isPreLoadItem: Boolean get() = continuePosition != null

    /**
     * A post without a media item falls back to a default MediaItem, so annotation checks such as
     * canUntag still run.
     */
    val annotations: FeedPostAnnotations
        get() = mediaItem ?: MediaItem()

    val hasDownload: Boolean
        get() {
            return this.mediaItem?.hasDownload ?: false
        }

    fun authorIsCurrentUser(currentUser: User): Boolean {
        return currentUser.userSlug == this.author?.slug
    }

    /**
     * Unlike canEdit, deletion needs only authorship, not a media item.
     */
    fun canDelete(currentUser: User): Boolean {
        return this.authorIsCurrentUser(currentUser = currentUser)
    }

    fun canDownload(currentUser: User): Boolean {
        return this.hasDownload && this.authorIsCurrentUser(currentUser)
    }

    fun canEdit(currentUser: User): Boolean {
        return this.authorIsCurrentUser(currentUser) && mediaItem != null
    }

    /**
     * A missing author gives a null owner type, which is not in the list, so such posts cannot be
     * followed.
     */
    fun canFollow(currentUser: User): Boolean {
        return this.authorIsCurrentUser(currentUser).not() && ownerType in listOf(Owner.Type.USER, Owner.Type.PARTNER)
    }

    fun canReport(currentUser: User): Boolean {
        // Partner posts are excluded here, though canFollow allows them.
        return mediaItem != null && this.authorIsCurrentUser(currentUser).not() && ownerType == Owner.Type.USER
    }

    fun hasAction(currentUser: User): Boolean {
        return canEdit(currentUser)
                || canDownload(currentUser)
                || canDelete(currentUser)
                || canReport(currentUser)
                || this.annotations.canUntag(currentUser)
    }

    @JsonClass(generateAdapter = true)
    data class Reactions(
        @Json(name = "sorted_kinds") val sortedKinds: List<FeedPostReactions.ReactionKind>?,
        @Json(name = "total_count") val totalCount: Int?
    )
}
