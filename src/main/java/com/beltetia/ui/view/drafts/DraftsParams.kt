/*
 * Parcelable arguments for the drafts screen: where it was opened from, plus optional media
 * pre-annotations.
 */
package com.beltetia.ui.view.drafts

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.media.upload.MediaPreAnnotations
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DraftsParams(
    val source: Origin,
    val mediaPreAnnotations: MediaPreAnnotations? = null
) : Parcelable
