/*
 * Parcelable snapshot of a post's reactions: total count, kinds in display order and the current
 * user's own reaction. react returns a new copy with the count adjusted, and the JSON names on
 * ReactionKind map wire strings to constants.
 */
package com.beltetia.domain.models.feedposts

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedPostReactions(
    val id: String,
    val totalCount: Int,
    val sortedKinds: List<ReactionKind>,
    val userReactionKind: ReactionKind?,
) : Parcelable {
    enum class ReactionKind {
        @Json(name = "like") LIKE,
        @Json(name = "goat") GOAT,
        @Json(name = "flexed_biceps") STRONG,
        @Json(name = "fire") FIRE,
        @Json(name = "face_with_tears_of_joy") JOY
    }

    val isReacted: Boolean get() = userReactionKind != null

    /**
     * Only a change between no reaction and some reaction moves the count. Example: totalCount 5
     * with LIKE, react(FIRE) gives 5; react(null) gives 4. sortedKinds is copied unchanged.
     */
    fun react(kind: ReactionKind?): FeedPostReactions {
        val count = when {
            userReactionKind == null && kind != null -> totalCount + 1
            userReactionKind != null && kind == null -> totalCount - 1
            else -> totalCount
        }
        return FeedPostReactions(id, count, sortedKinds, kind)
    }
}
