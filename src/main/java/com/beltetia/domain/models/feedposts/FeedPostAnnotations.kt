/*
 * Declares the read-only annotation data a feed post exposes, such as sharing, match, tagging and
 * view details. FeedPost reads it from its media item, and the tagging helpers use canTagUser and
 * taggedUsers.
 */
package com.beltetia.domain.models.feedposts

import com.beltetia.domain.models.card.CtaAction
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.PagedListResponse

interface FeedPostAnnotations {
    val sharing: Sharing?
    val matchUser: User?
    val match: Match?
    val restrictedUsers: List<User>?
    val matchActionUrl: String?
    val canTagUser: Boolean?
    val ctaAction: CtaAction?
    val deepLink: String?
    val views: PagedListResponse<MediaItem.UserMediaView>?
    val viewsCount: Long?
    val taggedUsers: List<User>?
}
