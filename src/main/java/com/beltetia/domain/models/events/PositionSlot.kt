/*
 * Describes one slot entry for a position, with Moshi JSON key names and Parcelable support; only
 * id is required, and availability is derived from the count of open slots.
 */
package com.beltetia.domain.models.events

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Position
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PositionSlot(
    @Json(name = "id")
    val id: String,
    @Json(name = "number_of_available_slots")
    val numberOfAvailableSlots: Int = 0,
    @Json(name = "number_of_slots")
    val numberOfSlots: Int? = null,
    @Json(name = "position")
    val position: Position? = null,
    @Json(name = "suggested_for_user")
    val suggestedForUser: Boolean? = null
) : Parcelable {
    /**
     * True only when the count is above zero, so an absent count, which defaults to 0, or a
     * negative one reads as unavailable.
     */
    val isAvailable: Boolean
        get() = numberOfAvailableSlots > 0
}
