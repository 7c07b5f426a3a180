/*
 * Holds profile completion data read from JSON under snake_case keys, parcelable and serializable,
 * and derives one progress state from the bio flag, the total percentage and the update flag.
 */
package com.beltetia.domain.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class UserProfileProgress(
    @Json(name = "complete_bio")
    val completeBio: Boolean? = null,

    @Json(name = "requires_update")
    val requiresUpdate: Boolean? = null,

    @Json(name = "total_percentage")
    val totalPercentage: Float? = null,

    @Json(name = "personal")
    val personal: ProfileProgress? = null,

    @Json(name = "contact")
    val contact: ProfileProgress? = null,

    @Json(name = "transfer")
    val transfer: ProfileProgress? = null

) : Parcelable, Serializable {
    val state: ProfileProgressState
        get() {
            var complete = completeBio
            // An explicit completeBio wins; only when it is null does the percentage decide, so
            // 100f gives true, 99.5f gives false, and both null pass null on.
            if (complete == null && totalPercentage != null) {
                complete = totalPercentage >= 100
            }

            return ProfileProgressState.getProfileState(complete, requiresUpdate)
        }
}
