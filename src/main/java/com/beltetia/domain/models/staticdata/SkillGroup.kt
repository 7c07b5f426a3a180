/*
 * Links a position group id to its optional list of skill categories; travels as JSON, Parcel or
 * Java serialization.
 */
package com.beltetia.domain.models.staticdata

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SkillGroup (
        @Json(name = "position_group_id") var positionGroupId: Int,
        @Json(name = "skill_categories") var skillCategories: List<SkillCategory>?
): Serializable, Parcelable
