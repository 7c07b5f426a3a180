/*
 * Bundles a shortlist's id, filter, type and origin so they can be passed as Parcelable or
 * Serializable.
 */
package com.beltetia.ui.view.shortlist

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.shortlist.ShortlistType
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Only source is var, so it can be reassigned after construction.
 */
@Parcelize
data class ShortlistParams(
    val id: String,
    val filter: ShortlistFilterParams,
    val shortlistType: ShortlistType?,
    var source: Origin
) : Parcelable, Serializable {

}
