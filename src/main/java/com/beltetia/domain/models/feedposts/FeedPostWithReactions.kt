/*
 * Holds a feed post with a page of its reactions and maps the JSON keys through @Json. toFeedPost
 * reduces it to a FeedPost.
 */
package com.beltetia.domain.models.feedposts

import com.squareup.moshi.Json
import com.beltetia.domain.models.media.MediaItem
import java.io.Serializable

data class FeedPostWithReactions(
  @Json(name = "id") val id: String,
  @Json(name = "media_item") val mediaItem: MediaItem? = null,
  @Json(name = "author") val author: MediaItem.Author? = null,
  @Json(name = "reactions") val reactions: FeedPostReactionsPage
) : Serializable {

  /**
   * Only sortedKinds and totalCount are kept from the reactions page. Everything else on the page
   * is dropped.
   */
  fun toFeedPost(): FeedPost = FeedPost(
      id = this@FeedPostWithReactions.id,
      mediaItem = this@FeedPostWithReactions.mediaItem,
      author = this@FeedPostWithReactions.author,
      _reactions = FeedPost.Reactions(
        sortedKinds = this@FeedPostWithReactions.reactions.sortedKinds,
        totalCount = this@FeedPostWithReactions.reactions.totalCount
      )
  )
}
