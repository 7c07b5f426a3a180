/*
 * Holds a profile completion percentage and an update flag, which can be passed as a Parcelable or
 * serialised, and derives a state from the two.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Suppress("DEPRECATION", "unused")
@JsonClass(generateAdapter = true)
@Parcelize
data class ProfileProgress(
    @Json(name = "percentage")
    val percentage: Float? = 0.0f,
    @Json(name = "requires_update")
    val requiresUpdate: Boolean? = null
) : Parcelable, Serializable {
    /**
     * A null percentage passes null; 100 or more passes true, so 99.5 gives false.
     */
    val state: ProfileProgressState
        get() = ProfileProgressState.getProfileState(percentage?.let { it >= 100.0f }, requiresUpdate)
}
