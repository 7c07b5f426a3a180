/*
 * Wraps a list of Parcelable items as a NonEmptyList that Parcelize can write into a Parcel; the
 * single-value constructor builds a one-element list.
 */
package com.beltetia.lib.extension

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class ParcelableNonEmptyList<T : Parcelable>(
    private val _actual: List<T>
) : NonEmptyList<T>(_actual), Parcelable {

    constructor(value: T) : this(listOf(value))

    /**
     * These overrides only forward to the superclass, and the suppression lets them compile even
     * where nothing is overridden.
     */
    @Suppress("NOTHING_TO_OVERRIDE")
    override fun contains(element: @UnsafeVariance T): Boolean {
        return super.contains(element)
    }

    @Suppress("NOTHING_TO_OVERRIDE")
    override fun indexOf(element: @UnsafeVariance T): Int {
        return super.indexOf(element)
    }

    @Suppress("NOTHING_TO_OVERRIDE")
    override fun lastIndexOf(element: @UnsafeVariance T): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents() = 0
}
