package com.beltetia.domain.models.postcard

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.match.SkillEvaluation
import kotlinx.parcelize.Parcelize

/**
 * MatchSkillEvaluationPostCard model
 *
 * @param data the card's data
 */
@JsonClass(generateAdapter = true)
data class MatchSkillEvaluationPostCard(
    @Json(name = "data")
    var data: Data?
): PostCard() {

    /**
     * Data model
     */
    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Data (
        /**
         * Skills
         */
        @Json(name = "skills")
        val skills: List<SkillEvaluation>?
    ) : Parcelable
}
