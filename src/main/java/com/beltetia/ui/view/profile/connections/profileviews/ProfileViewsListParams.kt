/*
 * Parcelable arguments for one list tab: which visit kind, whose profile, and the origin.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileViewsListParams(
    val page: ProfileViewsType,
    val userSlug: String?,
    val source: Origin,
) : Parcelable
