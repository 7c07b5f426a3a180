/*
 * Parcelable arguments saying whether this screen opens from a motm vote.
 */
package com.beltetia.ui.view.onboarding.notifications

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NotificationPermissionParams(
    val fromMotmVote: Boolean
) : Parcelable
