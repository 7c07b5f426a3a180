/*
 * Parcelable arguments naming the match to share by slug, and the origin of the request.
 */
package com.beltetia.ui.view.match.share

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareMatchResultParams(
    val matchSlug: String,
    val source: Origin
) : Parcelable
