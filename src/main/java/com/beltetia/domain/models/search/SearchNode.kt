/*
 * Models one search result that carries one of four payloads, with type naming which field holds
 * it. The value property resolves that field during construction and throws when it is null. So a
 * SearchNode can only exist with its matching payload present.
 */
package com.beltetia.domain.models.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.partner.PartnerChannel
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.JsonNesting

@JsonClass(generateAdapter = true)
@JsonNesting(useAsKeyLabel = true, value = KEY_TYPENAME)
data class SearchNode (

        @Json(name = KEY_TYPENAME)
        val type: Type,

        @Json(name = KEY_USER)
        val user: User? = null,

        @Json(name = KEY_CLUB)
        val club: Club? = null,

        @Json(name = KEY_CHANNEL)
        val channel: PartnerChannel? = null,

        @Json(name = KEY_HASHTAG)
        val hashtag: SearchHashtag? = null

) {

    enum class Type(val typeName: String) {
        @Json(name = KEY_USER)
        USER(KEY_USER),

        @Json(name = KEY_CLUB)
        CLUB(KEY_CLUB),

        @Json(name = KEY_CHANNEL)
        CHANNEL(KEY_CHANNEL),

        @Json(name = KEY_HASHTAG)
        HASHTAG(KEY_HASHTAG);
    }

    /**
     * For example, type HASHTAG with hashtag null throws "No value for type: HASHTAG", even if
     * user is set.
     */
    val value = when (type) {
        SearchNode.Type.USER -> user
        SearchNode.Type.CLUB -> club
        SearchNode.Type.CHANNEL -> channel
        SearchNode.Type.HASHTAG -> hashtag
    } ?: throw RuntimeException("No value for type: $type")

    /**
     * Excluded from JSON. It must be assigned before it is read, or lateinit access throws.
     */
    @Transient
    lateinit var cursorId: String

    companion object {
        const val KEY_USER = "User"
        const val KEY_CLUB = "Club"
        const val KEY_CHANNEL = "PartnerChannel"
        const val KEY_HASHTAG = "Hashtag"
    }
}
