/*
 * Card element whose payload holds a single `PlayerShield` under the JSON key `shield`, read and
 * written by generated Moshi adapters.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.shield.PlayerShield

@JsonClass(generateAdapter = true)
class PlayerShieldElement : Element<PlayerShieldElement.Data>() {

    @JsonClass(generateAdapter = true)
    data class Data(@Json(name = "shield") val shield: PlayerShield) : ElementData()
}
