/*
 * Reports whether a user is current, asking UserCache when the user or its flag is null.
 */
@file:JvmName("DataAppKt")

package com.beltetia.data

import com.beltetia.domain.models.user.User

fun User?.isCurrentUser(): Boolean {
    return this?.isCurrent ?: UserCache.isCurrentUser(this)
}
