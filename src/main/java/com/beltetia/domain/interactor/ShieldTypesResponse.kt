/*
 * Holds the shield-type list and in_form flag read from JSON; either may end up null.
 */
package com.beltetia.domain.interactor

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.shield.ShieldType

@JsonClass(generateAdapter = true)
data class ShieldTypesResponse(

    @Json(name = "types") var types: List<ShieldType>? = null,
    @Json(name = "in_form") val inForm: Boolean? = false
)
