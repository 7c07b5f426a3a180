/*
 * Optional title and subtitle string resources with a gravity, centered by default, that can be
 * parceled or serialized.
 */
package com.beltetia.ui.view.postcard.genericpostcardsview

import android.os.Parcelable
import android.view.Gravity
import androidx.annotation.StringRes
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class EmptyParams(
    @StringRes val title: Int?,
    @StringRes val subtitle: Int?,
    val gravity: Int = Gravity.CENTER
) : Parcelable, Serializable
