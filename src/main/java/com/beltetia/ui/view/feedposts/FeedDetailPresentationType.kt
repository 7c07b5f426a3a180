/*
 * Lists the two ways a feed detail view can be presented.
 */
package com.beltetia.ui.view.feedposts

enum class FeedDetailPresentationType {
	DEFAULT, STORIES,
}
