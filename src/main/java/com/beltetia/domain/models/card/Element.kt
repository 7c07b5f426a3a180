/*
 * Base model for one typed piece of card content that a card holds. It carries the parsed data,
 * flags for the element's position in its card, an owner slug, a card id, a theme and a style.
 * Setting source also pushes the origin into the data's element and detail actions. Subclasses may
 * override the divider checks, which allow dividers on both sides by default.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.Json
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.brands.BrandImpression
import com.beltetia.domain.models.card.ElementCard.Style
import com.beltetia.domain.models.card.ElementCard.Theme

import java.io.Serializable

import kotlin.jvm.JvmField

abstract class Element<T : ElementData>(
        @Json(name = "type")
        open var type: ElementType = ElementType.UNSUPPORTED,
        @Json(name = "data")
        open var data: T = ElementData() as T
) : Serializable {
    @JvmField
    var canStandAlone = false
    @JvmField
    var isAloneInCard = true
    @JvmField
    var isFirstInCard = true
    @JvmField
    var isMiddleInCard = true
    @JvmField
    var isLastInCard = true
    open val brandImpression: BrandImpression? = null
    var ownerSlug: String? = null
    open var cardId: String? = null

    @Transient open var source = Origin.UNKNOWN
        set(value) {
        field = value
        // Safe calls skip any action that is null, so only actions that exist get the origin.
        data.element_action?.source = value
        data.detail_action?.source = value
    }

    var theme: Theme = Theme.NORMAL

    var cardStyle: Style? = null
        get() = if (field != null) field else Style.NORMAL

    open fun allowsTopDivider(elementTypeAbove: ElementType?): Boolean {
        return true
    }

    open fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
        return true
    }

    fun hasChanged(tag: Int): Boolean {
        // Returns true when the given tag differs from the current hashCode.
        return tag != hashCode()
    }

    fun identifier(): Int {
        // A null ownerSlug is turned into the text "null" when joined, so the id still hashes to a
        // fixed value.
        return (type.name + ownerSlug).hashCode()
    }
}
