/*
 * Carries the channel slug, gallery id and origin for CoreChannelFragment, both as Parcelable and
 * as Serializable.
 */
package com.beltetia.ui.view.media.corechannel

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

@Parcelize
data class CoreChannelParams(
        val channelSlug: String,
        val galleryId: String,
        val source: Origin,
) : Parcelable, Serializable
