/*
 * Defines a post card whose optional data holds a user slug, match details, a profile picture, a
 * title and two lists of skill ids, all nullable.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EndorseMatchSkillMultiplePostCard(
  @property:Json(name = "data") var data: Data? = null
) : PostCard() {
  /**
   * The JSON key "match_title" fills the property named header. Every other key maps to its
   * camel-case property.
   */
  @JsonClass(generateAdapter = true)
  data class Data(
    @param:Json(name = "user_slug") val userSlug: String?,
    @param:Json(name = "match_slug") val matchSlug: String?,
    @param:Json(name = "match_title") val header: String?,
    @param:Json(name = "profile_picture") val profilePicture: String?,
    @param:Json(name = "title") val title: String?,
    @param:Json(name = "skill_ids") val skillIds: List<Int>?,
    @param:Json(name = "selected_skill_ids") val selectedSkillIds: List<Int>?
  )
}
