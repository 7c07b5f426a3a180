/*
 * Models a post card of the supporter empty state type with one optional string, with JSON handled
 * by Moshi.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SupporterEmptyStatePostCard(
        var nothing: String? = null
) : PostCard(
        type = PostCardType.SUPPORTER_EMPTY_STATE
) {
        /**
         * Prints only nothing and leaves out state inherited from PostCard.
         */
        override fun toString(): String {
                return "SupporterEmptyStatePostCard(" +
                        "nothing=$nothing" +
                        ')'
        }
}
