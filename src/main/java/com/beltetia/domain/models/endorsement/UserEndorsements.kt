/*
 * Holds a user's endorsement data from JSON: endorsed skill ids, endorsed skills and suggested
 * endorsements. Each list is nullable, defaults to null, and can be passed between Android
 * components as a Parcelable.
 */
package com.beltetia.domain.models.endorsement

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Skill
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class UserEndorsements(
        @Json(name = "endorsed_skill_ids") var endorsedSkillIds: List<Int>? = null,
        @Json(name = "endorsements") var endorsements: List<Skill>? = null,
        @Json(name = "suggestions") var suggestions: List<Endorsement>? = null
) : Parcelable
