/*
 * Immutable pair of a FeedPost target and its Origin source.
 */
package com.beltetia.ui

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost

class LikeTracking(
    val target: FeedPost,
    val source: Origin
)
