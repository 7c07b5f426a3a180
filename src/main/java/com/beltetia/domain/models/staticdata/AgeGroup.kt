/*
 * Age group record that Moshi reads from JSON, that is sent between Android components as a
 * Parcelable, and that exposes its name as an analytics property.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.Identifiable
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty
import java.io.Serializable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

/**
 * Because gender is declared in the body, the data-class equals, hashCode, copy and componentN
 * functions leave it out, and IgnoredOnParcel also leaves it out of the parcel.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class AgeGroup(
        @Json(name = "id")
        var id: Int = 0,

        @Json(name = "name")
        val name: String? = null,

        @Json(name = "max_age")
        val maxAge: Int? = null
) : Serializable, Identifiable, TrackableProperty, Parcelable {

    /**
     * The gender the age group is for, as the server names it; null for a mixed group.
     */
    @Json(name = "gender")
    @IgnoredOnParcel
    var gender: String? = null

    /**
     * Reports name under the key Property.NAME.trackingName, so a group with no name gives a null
     * value.
     */
    override val propertyValue: String? get() = name

    override val idAsString: String
        get() = id.toString()

    override val propertyKey: String get() = Property.NAME.trackingName
}
