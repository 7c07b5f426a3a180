/*
 * Models a rankings card whose Data holds a title, a subtitle and ranked user entries. Several
 * values can arrive under either of two JSON keys. Computed properties hide this by choosing the
 * first non-null source, so callers read entries, title, subtitle and action instead of the raw
 * underscore fields.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction

/**
 * Card to show rankings
 */
@JsonClass(generateAdapter = true)
data class RankingsPostCard(
    @Json(name = "data")
    val data: Data,
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "title")
        val title: String?,

        @Json(name = "subtitle")
        val subtitle: String?,

        @Json(name = "entries")
        val _entries: List<Entry>?,

        @Json(name = "users")
        val users: List<Entry>?,
    ) {
        /**
         * Prefers the "entries" key, falls back to "users", and yields an empty list when both are
         * absent, so this property is never null.
         */
        val entries: List<Entry>
            get() = _entries ?: users ?: emptyList()
    }

    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "title_text")
        val titleText: String? = null,

        @Json(name = "title")
        val _title: String? = null,

        @Json(name = "subtitle_text")
        val subtitleText: String? = null,

        @Json(name = "subtitle")
        val _subtitle: String? = null,

        @Json(name = "profile_picture")
        val profilePicture: String? = null,

        @Json(name = "current_user")
        val currentUser: Boolean = false,

        @Json(name = "value")
        val value: String? = null,

        @Json(name = "rank")
        val rank: Int?,

        @Json(name = "progression")
        val progression: Int?,

        @Json(name = "in_form")
        val inForm: Boolean?,

        @Json(name = "element_action")
        val _action: CtaAction?,

        @Json(name = "deeplink")
        val deeplink: String?
    ) {
        /**
         * An explicit element_action wins. Otherwise a deeplink string becomes a CtaAction
         * carrying only its url, and the result is null when neither is present.
         */
        val action: CtaAction?
            get() = _action ?: deeplink?.let {
                CtaAction(
                    url = it
                )
            }

        /**
         * The "subtitle" key takes priority over "subtitle_text"; title below follows the same
         * rule with "title" over "title_text".
         */
        val subtitle: String?
            get() = _subtitle ?: subtitleText

        val title: String?
            get() = _title ?: titleText

        /**
         * Both keys are non-null without defaults, so a missing or null "following" or "slug"
         * fails Moshi parsing.
         */
        @JsonClass(generateAdapter = true)
        data class Follow(
            @Json(name = "following") val isFollowing: Boolean,
            @Json(name = "slug") val slug: String
        )
    }
}
