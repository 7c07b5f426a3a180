/*
 * Declares the article card element, whose payload holds an optional image URL, title, description
 * and hashtag list. The element refuses dividers on both sides, whatever type the neighbouring
 * element has.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.social.Hashtag

@JsonClass(generateAdapter = true)
class ArticleElement : Element<ArticleElement.Data>() {

    /**
     * Both divider checks ignore their argument, so even a null neighbour type yields false.
     */
    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean = false

    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean = false

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "image_url") val imageUrl: String? = null,
        @Json(name = "title") val title: String? = null,
        @Json(name = "description") val description: String? = null,
        @Json(name = "hashtags") val hashtags: List<Hashtag>? = null
    ) : ElementData()
}
