/*
 * Parcelable arguments that name the team by slug and the role whose members are paged.
 */
package com.beltetia.ui.view.media.upload

import android.os.Parcelable
import com.beltetia.domain.models.role.UserRole
import kotlinx.android.parcel.Parcelize

@Parcelize
class TeamUsersParams(
    val teamSlug: String,
    val roleFilter: UserRole.Type
) : Parcelable
