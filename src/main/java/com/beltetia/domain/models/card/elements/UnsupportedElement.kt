/*
 * A card element with no recognized type: its title is built from typeString, and its message
 * falls back to the card id while unset.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class UnsupportedElement : Element<ElementData>() {

    var message: String? = null
        get() = field ?: "For card id: $cardId"

    var typeString: String? = null

    val title: String
        get() = "Unsupported element [$typeString]"
}
