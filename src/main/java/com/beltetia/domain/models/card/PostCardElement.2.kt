package com.beltetia.domain.models.card

import com.beltetia.domain.models.postcard.PostCard

/**
 * Wraps this post card as a POST_CARD element. Every other field keeps its PostCardElement
 * default.
 */
fun PostCard.toElement(): Element<PostCardElement.Data> {
    val data = PostCardElement.Data(postCard = this)
    val element: Element<PostCardElement.Data> = PostCardElement()
    element.type = ElementType.POST_CARD
    element.data = data
    return element
}
