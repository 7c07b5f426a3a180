/*
 * Wraps a PostCard as a card element, so a post card can sit in a list of Element values beside
 * elements parsed from JSON.
 */
package com.beltetia.domain.models.card

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.postcard.PostCard
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
class PostCardElement: Element<PostCardElement.Data>(), Parcelable {

    @JsonClass(generateAdapter = true)
    data class Data(val postCard: PostCard) : ElementData()
}

fun PostCard.toElement(): Element<PostCardElement.Data> {
    val data = PostCardElement.Data(postCard = this)
    val element: Element<PostCardElement.Data> = PostCardElement()
    // The type is set by hand to POST_CARD, the one constant without a @Json name.
    element.type = ElementType.POST_CARD
    element.data = data
    return element
}
