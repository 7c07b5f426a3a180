/*
 * Parcelable screen arguments; the adapter copies userSlug and source into each tab's
 * ProfileViewsListParams.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileViewsParams(
    val userSlug: String? = null,
    val page: ProfileViewsType? = null,
    val source: Origin,
) : Parcelable
