/*
 * The shield types a player can choose from, as the shields call returns them, with the player's
 * in-form flag.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.shield.ShieldType
import com.squareup.moshi.Json

data class ShieldTypesResponse(
    @Json(name = "types") val types: List<ShieldType>? = null,
    @Json(name = "in_form") val inForm: Boolean? = false
)
