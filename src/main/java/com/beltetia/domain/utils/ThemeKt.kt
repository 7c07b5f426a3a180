/*
 * Converts a nullable post card theme to the app theme. Null or non-dark gives NORMAL.
 */
@file:JvmName("ThemeKt")

package com.beltetia.domain.utils

import com.beltetia.domain.models.postcard.PostCard

fun PostCard.Theme?.toAppTheme(): Theme {
    return when (this) {
        PostCard.Theme.DARK -> Theme.DARK
        else -> Theme.NORMAL
    }
}
