/*
 * Defines a footer card element whose data adds no fields to ElementData and which never allows a
 * divider below it.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.card.ElementType

@JsonClass(generateAdapter = true)
class FooterElement : Element<FooterElement.Data>() {

    @Transient
    override var source: Origin = Origin.UNKNOWN
        set(value) {
            field = value
            // Setting source also copies that origin onto the data's detail_action, if it has one,
            // so both report the same origin.
            data.detail_action?.source = value
        }

    class Data : ElementData()

    override fun allowsBottomDivider(elementTypeBelow: ElementType?): Boolean {
        return false
    }
}
