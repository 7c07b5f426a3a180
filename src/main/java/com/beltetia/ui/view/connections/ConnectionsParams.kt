/*
 * Carries the list type and the user whose connections are shown. It is Parcelable so it can
 * travel in a Bundle.
 */
package com.beltetia.ui.view.connections

import android.os.Parcelable
import com.beltetia.domain.models.user.User
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConnectionsParams(
    val type: Type,
    val user: User
) : Parcelable {
    enum class Type {
        FOLLOWERS,
        FOLLOWINGS
    }
}
