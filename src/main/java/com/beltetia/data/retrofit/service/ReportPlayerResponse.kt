/*
 * Models the reply to a player report, a wrapper object whose nested object carries a single
 * success flag.
 */
package com.beltetia.data.retrofit.service

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
@JsonClass(generateAdapter = true)
data class ReportPlayerResponse(
        @Json(name = "report_player") val reportPlayer: ReportPlayer
) : Parcelable, Serializable {
    /**
     * Has the same Parcelable and Serializable support as the outer class.
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class ReportPlayer(
            @Json(name = "success") val success: Boolean
    ) : Parcelable, Serializable
}
