/*
 * Wraps a post list in its update tag, e.g. INITIAL.with(posts).
 */
package com.beltetia.ui.view.feedposts

import com.beltetia.domain.models.feedposts.FeedPost

fun FeedPostsData.UpdateType.with(feedPosts: List<FeedPost>): FeedPostsData {
    return FeedPostsData(feedPosts, this)
}
