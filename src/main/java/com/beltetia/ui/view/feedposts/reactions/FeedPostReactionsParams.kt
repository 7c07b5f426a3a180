/*
 * Parcelable pair of feed post id and Origin, which the reactions view model reads back from its
 * saved state.
 */
package com.beltetia.ui.view.feedposts.reactions

import android.os.Parcelable
import com.beltetia.domain.models.Origin
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedPostReactionsParams(
    val feedPostId: String,
    val source: Origin
) : Parcelable
