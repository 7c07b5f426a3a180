/*
 * Defines a card element whose payload carries a title, an image URL and a type string, read from
 * the JSON keys title, image_url and type. It allows no divider above or below it, whatever
 * element type is its neighbour.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class ImageHeaderElement: Element<ImageHeaderElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(
            @Json(name = "title") var titleText: String,
            @Json(name = "image_url") var imageUrl: String,
            @Json(name = "type") var type: String
    ) : ElementData()

    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean = false
    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = false
}
