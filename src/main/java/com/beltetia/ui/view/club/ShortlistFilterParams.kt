package com.beltetia.ui.view.club

import android.os.Parcelable
import com.beltetia.domain.models.Gender
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Filter parameters for filtering the shortlist
 *
 * @property gender Gender to filter by
 * @property filterName Name for the filter
 */
@Parcelize
data class ShortlistFilterParams(val gender: Gender?, val filterName: String?): Parcelable, Serializable
