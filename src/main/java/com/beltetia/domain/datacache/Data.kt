/*
 * A mutable cache holding an optional user and a list of impression-tracking records, which can be
 * parcelled or serialized as a whole.
 */
package com.beltetia.domain.datacache

import android.os.Parcelable

import com.beltetia.domain.models.ImpressionTracking
import com.beltetia.domain.models.user.User

import java.io.Serializable

import kotlinx.android.parcel.Parcelize

@Parcelize
public data class Data(
    var cachedUser: User? = null,
    var impressionTrackingCache: MutableList<ImpressionTracking> = mutableListOf()
): Serializable, Parcelable {

    /**
     * Empties the list in place, so every holder of this same list reference sees it emptied.
     */
    public fun clearImpressionTrackingCache() {
        impressionTrackingCache.clear()
    }
}
