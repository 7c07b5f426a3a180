/*
 * Holds a list of users. The Likes subtype also pairs them with a MediaItem.
 */
package com.beltetia.ui.view.followables

import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.user.User

open class FollowableUsers(val users: List<User>) {
    class Likes(users: List<User>, val mediaItem: MediaItem) : FollowableUsers(users)
}
