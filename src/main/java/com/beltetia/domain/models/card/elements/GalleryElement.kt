/*
 * Defines a card element holding a list of media items and an optional gallery owner, with
 * generated Moshi adapters. items defaults to an empty list and owner defaults to null.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.gallery.GalleryOwner
import com.beltetia.domain.models.media.MediaItem

@JsonClass(generateAdapter = true)
class GalleryElement : Element<GalleryElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "items")
        val items: List<MediaItem>? = listOf(),
        @Json(name = "owner")
        val owner: GalleryOwner? = null
    ) : ElementData()

    /**
     * Returns false for any neighbouring type, so a gallery allows a divider neither above nor
     * below it.
     */
    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = false

    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean = false
}
