/*
 * Models the actions offered for a media item: tagging the current user, or inviting to a given
 * team.
 */
package com.beltetia.ui.view.media.taggedusers

import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.team.Team

sealed class MediaItemInteraction(val mediaItem: MediaItem) {
    class TagCurrentUser(mediaItem: MediaItem) : MediaItemInteraction(mediaItem)
    class InviteToTeam(mediaItem: MediaItem, val team: Team) : MediaItemInteraction(mediaItem)
}
