/*
 * Defines one parcelable origin object, a CustomOrigin labelled "Unknown".
 */
package com.beltetia.domain.models

import kotlinx.android.parcel.Parcelize

@Parcelize
object UnknownOrigin : CustomOrigin("Unknown")
