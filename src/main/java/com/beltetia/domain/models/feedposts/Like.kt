/*
 * Like state for one item: a slug, whether the current user liked it, and the like count. It is
 * Parcelable and marked for a Moshi adapter.
 */
package com.beltetia.domain.models.feedposts

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Like(
  @Json(name = "slug") val slug: String,
  @Json(name = "liked_by_current_user") val isLiked: Boolean,
  @Json(name = "likes_count") val count: Int
) : Parcelable {

  /**
   * Returns a new copy rather than changing this one. A liked item with count 5 becomes unliked
   * with count 4.
   */
  fun toggle(): Like = if (isLiked) {
    copy(isLiked = false, count = count - 1)
  } else {
    copy(isLiked = true, count = count + 1)
  }
}
