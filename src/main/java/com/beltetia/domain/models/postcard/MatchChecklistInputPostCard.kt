/*
 * Models a match checklist card for Moshi, where the outer card holds an optional Data payload.
 * The payload carries a pre-match or post-match Type, an optional title, a list of entries and an
 * optional invite call to action. Each Entry has a title, a completion State and optional extra
 * details. The @Json names map snake_case JSON keys onto these properties and enum constants.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import java.util.Date

@JsonClass(generateAdapter = true)
data class MatchChecklistInputPostCard(
    @property:Json(name = "data") override val data: Data? = null,
) : MatchInputPostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "type")
        val type: Type,
        @Json(name = "title")
        val checklistTitle: String?,
        @Json(name = "entries")
        val entries: List<Entry>,
        @Json(name = "invite_cta_text")
        val inviteCtaText: String?,
        @Json(name = "invite_cta")
        val inviteCta: CtaAction?
    ) : MatchInputPostCard.Data()

    enum class Type {
        @Json(name = "pre_match")
        PRE_MATCH,
        @Json(name = "post_match")
        POST_MATCH
    }

    /**
     * isNew, deadline, ctaAction and trackingName have defaults, so an entry whose JSON lacks
     * those keys still reads, as false or null.
     */
    @JsonClass(generateAdapter = true)
    data class Entry(
        @Json(name = "title")
        val title: String,
        @Json(name = "state")
        val state: State,
        @Json(name = "is_new")
        val isNew: Boolean = false,
        @Json(name = "deadline")
        val deadline: Date? = null,
        @Json(name = "cta_action")
        val ctaAction: CtaAction? = null,
        @Json(name = "tracking_name")
        val trackingName: String? = null,
    ) {
        enum class State {
            @Json(name = "completed")
            COMPLETED,
            @Json(name = "not_completed")
            NOT_COMPLETED,
            @Json(name = "failed")
            FAILED
        }
    }
}
