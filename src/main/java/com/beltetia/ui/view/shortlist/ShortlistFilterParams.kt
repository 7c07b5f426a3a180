/*
 * Holds the shortlist filter's gender and name, either of which may be null, and can be passed as
 * Parcelable or Serializable.
 */
package com.beltetia.ui.view.shortlist

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ShortlistFilterParams(
    val gender: Gender?,
    val filterName: String?
) : Parcelable, Serializable
