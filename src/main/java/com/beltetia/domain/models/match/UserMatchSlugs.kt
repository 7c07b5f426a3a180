/*
 * Parcelable pair of a match slug and an optional user slug.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class UserMatchSlugs(
    val matchSlug: String,
    val userSlug: String?,
) : Parcelable
