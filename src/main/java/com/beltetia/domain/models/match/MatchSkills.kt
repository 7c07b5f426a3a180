/*
 * Holds the positive and negated skills for a match, accepting either of two JSON key pairs for
 * each list.
 */
package com.beltetia.domain.models.match

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Skill
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class MatchSkills(
    @Json(name = "positive_skills") val _positiveSkills: List<Skill>? = null,
    @Json(name = "negated_skills") val _negatedSkills: List<Skill>? = null,
    @Json(name = "positive") val _positive: List<Skill>? = null,
    @Json(name = "negated") val _negative: List<Skill>? = null
): Parcelable {

    /**
     * The "positive_skills" list wins when present; "positive" is used only when it is null.
     */
    val positive: List<Skill>? get() = _positiveSkills ?: _positive
    val negative: List<Skill>? get() = _negatedSkills ?: _negative
}
