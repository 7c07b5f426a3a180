/*
 * Holds two nullable Action values and an ImpressionTracking, all defaulting to null; Moshi reads
 * and writes it through ElementDataJsonAdapter.
 */
package com.beltetia.domain.models.card

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.ImpressionTracking
import java.io.Serializable

@JsonClass(generateAdapter = true)
open class ElementData(
    open var element_action: Action? = null,
    @field:Json(name = "detail_action")
    var detail_action: Action? = null,
    @Json(name = "impression_tracking")
    var impression_tracking: ImpressionTracking? = null
) : Serializable
