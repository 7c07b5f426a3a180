/*
 * Declares a parcelable singleton CustomOrigin built with the string "Deeplink".
 */
package com.beltetia.domain.models

import kotlinx.android.parcel.Parcelize

@Parcelize
object DeeplinkOrigin : CustomOrigin("Deeplink")
