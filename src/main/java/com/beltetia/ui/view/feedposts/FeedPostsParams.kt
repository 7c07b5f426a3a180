/*
 * Parcelable arguments for a feed post screen: which posts to load, how to present them,
 * defaulting to DEFAULT, and the Origin to pass along.
 */
package com.beltetia.ui.view.feedposts

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedPostsParams(
    val type: FeedPostsType,
    val presentationType: FeedDetailPresentationType = FeedDetailPresentationType.DEFAULT,
    val source: Origin) : Parcelable {
}
