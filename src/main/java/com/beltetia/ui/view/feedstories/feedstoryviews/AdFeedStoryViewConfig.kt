/*
 * Holds one integer constant, AD_MEDIA_ASPECT_RATIO, for ad feed story media.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

object AdFeedStoryViewConfig {
    const val AD_MEDIA_ASPECT_RATIO = 3
}
