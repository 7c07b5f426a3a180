/*
 * Parcelable data class with a Moshi-generated adapter, pairing a label with a DoubleArray of
 * values; equals and hashCode are overridden so the array counts by its contents.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Dataset(
    @Json(name = "label") var label: String,
    @Json(name = "values") var values: DoubleArray
) : Parcelable {

    // Arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Dataset

        if (label != other.label) return false
        if (!values.contentEquals(other.values)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Uses contentHashCode to stay consistent with contentEquals in equals, so equal datasets
        // hash alike.
        result = 31 * result + values.contentHashCode()
        return result
    }
}
