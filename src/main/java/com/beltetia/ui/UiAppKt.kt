@file:JvmName("UiAppKt")

package com.beltetia.ui

import com.beltetia.domain.models.user.User

/**
 * Respects [User.isCurrent] if it's available,
 * if not fallback to legacy current user
 */
fun User?.isCurrentUser(): Boolean {
    val currentUser = this
    return when {
        // A null isCurrent falls back to the interactor check, as does a null receiver.
        currentUser != null -> currentUser.isCurrent ?: UiApp.config.currentUser.isIt(this)
        else -> UiApp.config.currentUser.isIt(this as User?)
    }
}
