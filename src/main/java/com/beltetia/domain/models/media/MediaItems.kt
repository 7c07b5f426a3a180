/*
 * Extension helpers on MediaItem that turn an item into a feed story or a feed post and decide
 * which actions the current user may take on it. Every permission check is built from
 * authorIsCurrentUser and the author's owner type, and hasAction combines them.
 */
package com.beltetia.domain.models.media

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.feedstories.FeedStoryType
import com.beltetia.domain.models.feedstories.MediaFeedStory
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isSameAs
import java.util.Locale

fun MediaItem.toFeedStory(source: Origin, storiesChannel: StoriesChannel? = null, seen: Boolean = false): MediaFeedStory {
    val mediaFeedStory = MediaFeedStory(this, true, storiesChannel, seen)
    // Only VIDEO items become video stories; any other item type becomes an image story.
    mediaFeedStory.type = when (this.type) {
        MediaItem.Type.VIDEO -> FeedStoryType.MEDIA_VIDEO
        else -> FeedStoryType.MEDIA_IMAGE
    }
    // Locale.ROOT keeps the lowercased name independent of the device locale, so VIDEO always
    // becomes video.
    mediaFeedStory.contentType = this.type.name.lowercase(Locale.ROOT)
    mediaFeedStory.feedStorySlug = idAsString
    mediaFeedStory.sharing = sharing
    mediaFeedStory.like = like
    // Items without a cursor page by their id string.
    mediaFeedStory.cursor = cursor ?: idAsString
    mediaFeedStory.source = source
    return mediaFeedStory
}

// A missing user slug never matches, not even a missing author slug
/**
 * A gallery item shown as a feed post of its own: the item and its author, keeping the item's
 * paging cursor.
 */
fun MediaItem.toFeedPost(): FeedPost =
    FeedPost(id = id, mediaItem = this, author = author).also { it.cursor = cursor }

/**
 * When the user has no slug, the right side is the Boolean false, which no String? slug can equal.
 */
fun MediaItem.authorIsCurrentUser(currentUser: User): Boolean =
        this.author?.slug == (currentUser.userSlug ?: false)

/**
 * Null when the item has no author.
 */
val MediaItem.ownerType: Owner.Type?
    get() {
        val owner = this.author
        return owner?.type
    }

fun MediaItem.canEdit(currentUser: User) = this.authorIsCurrentUser(currentUser)
/**
 * Reporting is limited to other people's items whose owner is a USER.
 */
fun MediaItem.canReport(currentUser: User) =
        !authorIsCurrentUser(currentUser)
                && ownerType == Owner.Type.USER

fun MediaItem.canDownload(currentUser: User) = this.authorIsCurrentUser(currentUser)
/**
 * Unlike canReport, following also allows PARTNER owners.
 */
fun MediaItem.canFollow(currentUser: User) =
        !authorIsCurrentUser(currentUser) &&
            (ownerType == Owner.Type.USER || ownerType == Owner.Type.PARTNER)
fun MediaItem.canDelete(currentUser: User) = this.authorIsCurrentUser(currentUser)

fun MediaItem.canUntag(currentUser: User): Boolean {
    // A null or empty tag list means there is nothing to untag.
    return !taggedUsers.isNullOrEmpty() && taggedUsers!!.any { it.isSameAs(currentUser) }
}

/**
 * canFollow is not part of this check; for another PARTNER owner's item with no tags, every term
 * is false.
 */
fun MediaItem.hasAction(currentUser: User) = canEdit(currentUser)
        || canDownload(currentUser)
        || canDelete(currentUser)
        || canReport(currentUser)
        || canUntag(currentUser)
