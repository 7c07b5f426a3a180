package com.beltetia.ui.view.club

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Parcelable parameters of a shortlist
 *
 * @property id Shortlist id
 * @property filter [ShortlistFilterParams]
 * @property source [Origin] of the shortlist
 */
@Parcelize
data class ShortlistParams(val id: String, val filter: ShortlistFilterParams, var source: Origin): Parcelable, Serializable
