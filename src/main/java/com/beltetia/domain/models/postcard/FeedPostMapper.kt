/*
 * Turns domain FeedPost objects into FeedPostCard values for the feed. Each post's media item is
 * first wrapped as an image or video card, which becomes the content of the card's data, with
 * author details, reactions and text copied alongside. A post yields null when it has no media
 * item, when the media has no URL, or when its type is neither image nor video, and the list form
 * skips such posts.
 */
package com.beltetia.domain.models.postcard

import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import java.util.Date

private fun createMediaPostCard(mediaItem: MediaItem, currentUser: User): PostCard? {
    val id = mediaItem.id
    val url = mediaItem.url ?: return null

    val width = mediaItem.width
    val height = mediaItem.height
    val status = mediaItem.status

    val shareUrl = mediaItem.sharing?.url

    // The current user counts as tagged only if some tagged user's slug equals theirs; a null
    // tagged list counts as not tagged.
    val isCurrentUserTagged = mediaItem.taggedUsers?.any { it.slug == currentUser.slug } == true

    val data = FeedMediaPostCard.Data(
        mediaItemId = id,
        url = url,
        width = width,
        height = height,
        status = status,
        shareUrl = shareUrl,
        userTagged = isCurrentUserTagged
    )

    // Types other than IMAGE and VIDEO give null, which makes toFeedPostCard drop the post.
    return when (mediaItem.type) {
        MediaItem.Type.IMAGE -> {
            FeedImagePostCard(data).apply {
                type = PostCardType.FEED_IMAGE
            }
        }
        MediaItem.Type.VIDEO -> {
            FeedVideoPostCard(data).apply {
                type = PostCardType.FEED_VIDEO
            }
        }
        else -> null
    }
}

fun FeedPost.toFeedPostCard(currentUser: User): FeedPostCard? {
    val mediaItem = this.mediaItem ?: return null

    val mediaPostCard = createMediaPostCard(mediaItem, currentUser) ?: return null

    // Non-numeric ids fall back to their hash code.
    val postIdInt = id.toIntOrNull() ?: id.hashCode()

    // Example: id "42" gives postId 42. A missing author gives an empty title and null owner
    // fields, and media without publishedAt is dated at the moment of mapping.
    val data = FeedPostCard.Data(
        slug = id,
        postId = postIdInt,
        title = author?.displayName ?: "",
        subtitle = author?.detailText,
        profilePictureUrl = author?.pictureUrl,
        ownerSlug = author?.slug,
        headerDeeplink = author?._deeplink,
        _ownerType = author?.type?.name,
        date = mediaItem.publishedAt ?: Date(),
        content = mediaPostCard,
        text = this.text,
        _reactions = FeedPostCard.Reactions(
            totalCount = reactions.totalCount,
            sortedKinds = reactions.sortedKinds,
            userReactionKind = reactions.userReactionKind
        )
    )

    // The outer card's type is always FEED_POST, while the inner media card carries FEED_IMAGE or
    // FEED_VIDEO.
    return FeedPostCard(data).apply {
        this.id = this@toFeedPostCard.id // Set wrapper ID (String)
        this.type = PostCardType.FEED_POST
    }
}

/**
 * position is the index in the input list, not in the result, so skipped posts leave gaps: if the
 * post at index 1 is dropped, the posts at 0 and 2 keep positions 0 and 2.
 */
fun List<FeedPost>.toFeedPostCards(currentUser: User): List<FeedPostCard> {
    return mapIndexedNotNull { index, feedPost ->
        feedPost.toFeedPostCard(currentUser)?.also { card ->
            card.position = index
        }
    }
}
