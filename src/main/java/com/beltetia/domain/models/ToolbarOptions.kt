/*
 * Parcelable toolbar settings: an optional title and an optional display flag.
 */
package com.beltetia.domain.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ToolbarOptions (
    var title: String? = null,
    var displayToolbar: Boolean? = null
) : Parcelable
