/*
 * Carries the options for opening a story feed: its paging source, presentation type and two
 * Origin values, passable as Parcelable or Serializable.
 */
package com.beltetia.ui.view.feedstories

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import com.beltetia.ui.view.feedstories.feedstoryviews.FeedStoriesPresentationType
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcel code from these properties; presentationType may be omitted,
 * defaulting to DEFAULT.
 */
@Parcelize
data class FeedStoriesParams(
    val pagingSourceType: FeedStoriesPagingSourceType,
    val presentationType: FeedStoriesPresentationType = FeedStoriesPresentationType.DEFAULT,
    val presentationContext: Origin,
    val source: Origin
) : Parcelable, Serializable
