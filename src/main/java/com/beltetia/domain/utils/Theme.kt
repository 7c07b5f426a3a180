/*
 * Maps the app's two-value theme onto the post card and element card themes. Anything other than
 * DARK becomes LIGHT or NORMAL.
 */
package com.beltetia.domain.utils

import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.PostCard

enum class Theme {
    NORMAL, DARK;

    fun toPostCardTheme(): PostCard.Theme {
        return when (this) {
            DARK -> PostCard.Theme.DARK
            else -> PostCard.Theme.LIGHT
        }
    }

    fun toElementCardTheme(): ElementCard.Theme {
        return when (this) {
            DARK -> ElementCard.Theme.DARK
            else -> ElementCard.Theme.NORMAL
        }
    }
}
