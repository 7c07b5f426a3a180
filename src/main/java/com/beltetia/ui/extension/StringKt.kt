/*
 * Checks whether a nullable slug names the signed-in user.
 */
package com.beltetia.ui.extension

import com.beltetia.ui.UiApp

fun String?.isCurrentUser(): Boolean {
    // Without a current user the fallback slug stands in, so a null receiver never matches.
    val slug = UiApp.currentUser?.slug ?: "invalid"
    return slug == this
}
