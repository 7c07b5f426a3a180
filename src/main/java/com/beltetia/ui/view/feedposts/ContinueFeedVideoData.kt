/*
 * Parcelable snapshot of a feed video's source, dimensions, duration and playback position, for
 * continuing playback elsewhere.
 */
package com.beltetia.ui.view.feedposts

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContinueFeedVideoData(
    val id: String,
    val url: String,
    val width: Int,
    val height: Int,
    val duration: Long,
    val currentPosition: Long,
) : Parcelable
