/*
 * Declares a story footer element whose Data carries views, sharing and hashtags, with both
 * classes marked for Moshi adapters. Assigning source also pushes the value into the sharing
 * config when one exists. The element never allows a divider below it.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType
import com.beltetia.domain.models.card.Sharing
import com.beltetia.domain.models.social.Hashtag
import com.beltetia.domain.models.social.Views

@JsonClass(generateAdapter = true)
class StoryFooterElement : Element<StoryFooterElement.Data>() {
    /**
     * Transient keeps source out of JSON. The setter reaches into data, so a Sharing attached
     * after this assignment does not get the value until source is set again, and a null sharing
     * is skipped.
     */
    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            data.sharing?.source = value
        }

    /**
     * Ignores the element type below, null included, and returns false in every case.
     */
    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
        return false
    }

    /**
     * @param views     Views of this story
     * @param sharing   Sharing config for this story
     * @param hashtags  Related hashtags for this story
     */
    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "views") var views: Views? = null,
        @Json(name = "sharing") var sharing: Sharing? = null,
        @Json(name = "hashtags") var hashtags: List<Hashtag>? = null
    ) : ElementData()
}
