/*
 * Maps a nullable post card theme to an element card theme: only DARK stays dark, and everything
 * else, null included, becomes NORMAL.
 */
package com.beltetia.ui.extension

import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.PostCard

fun PostCard.Theme?.toElementCardsTheme(): ElementCard.Theme {
    return when (this) {
        PostCard.Theme.DARK -> ElementCard.Theme.DARK
        else -> ElementCard.Theme.NORMAL
    }
}
