/*
 * Parcelable wrapper that carries an Origin value between components.
 */
package com.beltetia.ui.view

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize

@Parcelize
class SourceParams(
    val source: Origin
) : Parcelable
