/*
 * One page of post cards with a nullable id of the next card.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.postcard.PostCard

data class PostCardsPageResult(
    val postCards: List<PostCard>,
    val nextCardId: String?
)
