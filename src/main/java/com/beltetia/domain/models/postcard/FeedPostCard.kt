/*
 * Models a feed post card that Moshi parses from server JSON, with the card's fields wrapped in a
 * nested data object. The raw reaction block and owner type string are turned into the app's
 * FeedPostReactions and Owner.Type, and the card may embed another PostCard as content.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.feedposts.FeedPostReactions
import com.beltetia.domain.models.owner.Owner
import com.beltetia.domain.utils.extensions.jsonName
import com.beltetia.lib.extension.toSnakeCase
import java.util.Date
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
data class FeedPostCard(
    @Json(name = "data")
    val data: Data
): PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "slug") val slug: String,
        @Json(name = "post_id") val postId: Int,
        @Json(name = "title") val title: String,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "profile_picture") val profilePictureUrl: String?,
        @Json(name = "owner_slug") val ownerSlug: String?,
        @Json(name = "owner_deep_link") val headerDeeplink: String?,
        @Json(name = "owner_type") val _ownerType: String?,
        @Json(name = "created_at") val date: Date,
        @Json(name = "text") val text: String?,
        @Json(name = "reactions") val _reactions: Reactions,
        @Json(name = "content_post_card") val content: PostCard?
    ) {
        /**
         * Built once from _reactions when Data is constructed, with a null sortedKinds becoming an
         * empty list. Moshi skips it, and because it sits outside the constructor it is left out
         * of equals and hashCode, and copy() rebuilds it from _reactions, dropping any value
         * assigned later.
         */
        @Json(ignore = true)
        var reactions = FeedPostReactions(
            id = postId.toString(),
            totalCount = _reactions.totalCount,
            sortedKinds = _reactions.sortedKinds ?: emptyList(),
            userReactionKind = _reactions.userReactionKind
        )

        // Matches the server's owner type, in snake case, against the JSON names of the enum entries.
        val ownerType: Owner.Type? get() {
            // A null server type, or one that matches no entry, yields null.
            return this._ownerType
                ?.toSnakeCase()
                ?.let { serverOwnerType ->
                    enumValues<Owner.Type>().firstOrNull { serverOwnerType == it.jsonName() }
                }
        }
    }

    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Reactions(
        @Json(name = "count") val totalCount: Int,
        @Json(name = "sorted_kinds") val sortedKinds: List<FeedPostReactions.ReactionKind>?,
        @Json(name = "reaction_kind_by_current_user") val userReactionKind: FeedPostReactions.ReactionKind?
    ): Parcelable

}
