/*
 * Prepares post cards for display by setting their origin, display context and theme, and by
 * sizing carousels from their first inner card. The list version first drops carousels that have
 * no inner cards, then prepares the remaining cards in place.
 */
package com.beltetia.data.util.extensions

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.CarouselPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.utils.Theme

fun PostCard.process(source: Origin, theme: Theme? = Theme.NORMAL, displayContext: PostCard.DisplayContext?): PostCard {
    this.source = source
    this.displayContext = displayContext
    // A null theme leaves the card's existing theme untouched.
    theme?.let {
        this.theme = it.toPostCardTheme()
    }

    if (type == PostCardType.CAROUSEL) {
        (this as? CarouselPostCard)?.let {
            // A missing or empty inner card list falls back to LARGE.
            it.size = it.data?.cards?.firstOrNull()?.size ?: PostCard.Size.LARGE
        }
    }

    return this
}

fun List<PostCard>.process(source: Origin, theme: Theme? = Theme.NORMAL, displayContext: PostCard.DisplayContext? = null): List<PostCard> {
    val filteredList = this.filter { card ->
        if (card.type == PostCardType.CAROUSEL) {
            (card as? CarouselPostCard)?.data?.cards?.isNotEmpty() ?: false
        } else {
            true
        }
    }

    filteredList.forEach { it.process(source, theme, displayContext) }

    return filteredList
}
