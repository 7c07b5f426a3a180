/*
 * Tagging checks: a user can be tagged only if canTagUser is true and they are not yet tagged.
 * They can be untagged only if already tagged.
 */
@file:JvmName("FeedPostAnnotationsKt")

package com.beltetia.domain.models.feedposts

import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.isSameAs

fun FeedPostAnnotations.canTagCurrentUser(currentUser: User): Boolean {
    return canTagUser == true && taggedUsers.orEmpty().none { currentUser.isSameAs(it) }
}

fun FeedPostAnnotations.canUntag(currentUser: User): Boolean {
    return taggedUsers?.any { user -> user.isSameAs(currentUser) } ?: false
}
