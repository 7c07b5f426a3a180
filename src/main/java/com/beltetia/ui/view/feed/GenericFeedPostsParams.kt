/*
 * Parcelable pair of feed type and origin, read by the fragment as its params.
 */
package com.beltetia.ui.view.feed

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class GenericFeedPostsParams(
    val type: GenericFeedPostsType,
    val source: Origin,
) : Parcelable
