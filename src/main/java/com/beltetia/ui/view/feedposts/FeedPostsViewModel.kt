/*
 * Lets callers write UpdateType.APPEND.with(posts) to build FeedPostsData.
 */
package com.beltetia.ui.view.feedposts

import com.beltetia.domain.models.feedposts.FeedPost

fun FeedPostsData.UpdateType.with(feedPosts: List<FeedPost>) : FeedPostsData {
    return FeedPostsData(feedPosts, updateType = this)
}
