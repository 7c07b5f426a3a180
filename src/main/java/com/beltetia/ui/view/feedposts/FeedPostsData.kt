/*
 * Pairs a list of feed posts with an UpdateType that says how the list changed.
 */
package com.beltetia.ui.view.feedposts

import com.beltetia.domain.models.feedposts.FeedPost

class FeedPostsData(val feedPosts: List<FeedPost>, val updateType: UpdateType) {
    enum class UpdateType {
        PRE_LOAD, INITIAL, APPEND, PREPEND, ITEM_UPDATE, ITEM_DELETE
    }
}
