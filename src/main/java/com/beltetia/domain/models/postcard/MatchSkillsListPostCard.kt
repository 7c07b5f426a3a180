/*
 * Describes a post card whose Data holds a title, a list of item strings, a Type that is read from
 * the JSON key "color", a pro flag and a CtaAction. Data is Parcelable, so it can be passed
 * through Android bundles and intents.
 */
package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.CtaAction
import kotlinx.parcelize.Parcelize

/**
 * MatchSkillsListPostCard model
 *
 * @param data the card's data
 */
@JsonClass(generateAdapter = true)
data class MatchSkillsListPostCard(
    @Json(name = "data")
    var data: Data?
): PostCard() {

    /**
     * Skill Type
     */
    enum class Type {
        POSITIVE,

        NEGATED
    }

    /**
     * Data model
     */
    @Parcelize
    @JsonClass(generateAdapter = true)
    data class Data(
        /**
         * Title
         */
        @Json(name = "title")
        val title: String?,

        /**
         * Items
         */
        @Json(name = "items")
        val items: List<String>?,

        /**
         * Type
         */
        @Json(name = "color")
        val type: Type?,

        /**
         * Pro
         */
        @Json(name = "pro")
        val pro: Boolean?,

        /**
         * Pro Cta
         */
        @Json(name = "cta_action")
        val proCta: CtaAction?
    ) : Parcelable
}
