/*
 * Wraps the single UserSkill found under the JSON field "user_skill" and has Moshi generate its
 * adapter.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.skill.UserSkill

@JsonClass(generateAdapter = true)
data class UserSkillGalleryResponse(
    @Json(name = "user_skill") val userSkill: UserSkill
)
