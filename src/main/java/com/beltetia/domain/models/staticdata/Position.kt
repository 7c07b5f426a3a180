/*
 * Holds one pitch position as it is decoded from JSON, passed between Android components, and
 * reported to analytics. Two of its getters fall back on other fields when a primary field is
 * null: the name getter falls back to the localized name, and the group id getter falls back to
 * the id of the nested PositionGroup. The analytics key is fixed, and the analytics value comes
 * only from the raw name.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import com.beltetia.lib.extension.android.capitalize
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Position @JvmOverloads constructor(
    @Json(name = "id")
    val id: Int? = 0,
    @Json(name = "position_group_id")
    val _positionGroupId: Int? = 0,
    @Json(name = "position_group")
    val positionGroup: PositionGroup? = null,
    @Json(name = "localized_abbreviation")
    val localizedAbbreviation: String? = null,
    @Json(name = "name")
    val _name: String? = null,
    @Json(name = "localized_name")
    val localizedName: String? = null,
    /**
     * The number of this position on the pitch, as lineups and formations number their players.
     */
    @Json(name = "position_number")
    val positionNumber: Int? = null
) : Serializable, Identifiable, Parcelable, TrackableProperty {

    /**
     * Prefers the raw name, so with _name null and localizedName "Defender" this returns
     * "Defender".
     */
    val name: String?
        get() = _name ?: localizedName

    /**
     * _positionGroupId defaults to 0, so the nested group's id is used only when the group id is
     * explicitly null.
     */
    val positionGroupId: Int?
        get() = _positionGroupId ?: positionGroup?.id

    override val propertyKey: String
        get() = Property.POSITION.trackingName

    /**
     * Only the raw name is used, with no fallback to localizedName, so this is null whenever _name
     * is null.
     */
    override val propertyValue: String?
        get() = _name?.capitalize()

    override val idAsString: String
        get() = "$id"

    companion object {
        const val DEFAULT_POSITION_ID: Int = 2
    }
}
