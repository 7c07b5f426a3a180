/*
 * Declares three Parcelable enum constants, so these values can be placed in Android bundles and
 * intents.
 */
package com.beltetia.domain.models.bio

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
enum class BioFandomType: Parcelable {
    CLUB, BOOTS, BRANDS
}
