/*
 * Holds one logged sport activity and the media posts attached to it.
 */
package com.beltetia.domain.models.activity

import com.beltetia.domain.models.media.MediaItem
import java.util.Date

/**
 * An activity built without post arguments has no posts and hasMorePosts false.
 */
data class SportActivity(
    val id: String,
    val trainingType: String?,
    val minutes: Int?,
    val physicalEffortRank: Int?,
    val reflectionText: String?,
    val createdAt: Date?,
    val posts: List<Post> = emptyList(),
    val hasMorePosts: Boolean = false
) {
    /**
     * A post's status is optional and defaults to null.
     */
    data class Post(
        val id: String,
        val thumbnailUrl: String?,
        val url: String?,
        val status: MediaItem.Status? = null
    )
}
