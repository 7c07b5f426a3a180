/*
 * Declares a Parcelable contract that exposes a nullable name and an integer id.
 */
package com.beltetia.domain.models.bio

import android.os.Parcelable

interface BioFandom: Parcelable {
    val name: String?
    val id: Int
}
