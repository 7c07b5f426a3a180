/*
 * Maps the JSON values male and female to constants, and reports each one as an analytics property
 * under the gender key with a capitalized value.
 */
package com.beltetia.domain.models

import com.squareup.moshi.Json
import com.beltetia.domain.utils.analytics.Property
import com.beltetia.domain.utils.analytics.TrackableProperty

enum class Gender : TrackableProperty {
    @Json(name = "male")
    MALE,

    @Json(name = "female")
    FEMALE;

    override val propertyKey: String
        get() = Property.GENDER.trackingName

    override val propertyValue: Any?
        get() = when (this) {
            MALE -> "Male"
            FEMALE -> "Female"
        }
}
