/*
 * Parcelable skill score for one category, read from JSON, whose category id comes from either the
 * id field or the skill_category_id field.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class SkillEvaluation constructor(
        @Json(name = "skill_category_id")
        val skill_category_id: Int?,
        @Json(name = "score")
        val score: Int = 0,
        @Json(name = "id")
        val _id: Int? = null) : Parcelable {

    /**
     * Prefers _id and falls back to skill_category_id, and throws when both are null.
     */
    val id: Int
        get() = _id ?: skill_category_id!!

    val category: Category?
        get() = Category(id)

    enum class Category(val id: Int) {
        ATTACKING(1),
        DEFENDING(2),
        TECHNICAL(4),
        MENTAL(5),
        PHYSICAL(6);

        companion object {
            /**
             * Returns null for an id that has no entry, such as 3.
             */
            operator fun invoke(id: Int): Category? {
                return entries.find { it.id == id }
            }

            val ids: List<Int> = entries.map { it.id }
        }

    }
}
