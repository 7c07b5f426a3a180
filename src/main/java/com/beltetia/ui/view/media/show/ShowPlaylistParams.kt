/*
 * Holds the channel slug and show id that each page request sends.
 */
package com.beltetia.ui.view.media.show

data class ShowPlaylistParams(
    val partnerChannelSlug: String,
    val showId: String,
)
