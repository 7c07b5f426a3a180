/*
 * A card element that lists featured profiles, never draws a divider above or below itself, and
 * passes its source origin down to each parsed profile.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class FeaturedProfilesElement : Element<FeaturedProfilesElement.Data>() {
    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            data.profiles?.forEach {
                it.source = value
            }
        }

    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
        return false
    }

    override fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
        return false
    }

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profiles")
        var _profiles: List<FeaturedProfile>? = null
    ) : ElementData() {
        // Reads fall back to an empty list when no profiles were parsed
        @Transient
        var profiles: List<FeaturedProfile>? = null
            get() {
                // The missing list is replaced in the backing field itself, so later reads and
                // re-serialization both see an empty list rather than null.
                if (_profiles == null) {
                    _profiles = emptyList()
                }
                return _profiles
            }
    }
}
