/*
 * Enumerates the two feed story presentation modes, DEFAULT and STORIES.
 */
package com.beltetia.ui.view.feedstories.feedstoryviews

enum class FeedStoriesPresentationType {
    DEFAULT, STORIES
}
