/*
 * Holds skill-endorsement data for one user slug, maps snake_case JSON keys to properties, and can
 * be passed around as a Parcelable or Java Serializable.
 */
package com.beltetia.domain.models.endorsement

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.staticdata.SkillCategory
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Every property has a default, so a missing JSON key yields null, or false for isCurrentUser.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class UserSkills(
    @Json(name = "user_slug") val userSlug: String? = null,
    @Json(name = "endorsed_skill_ids") var endorsedSkillIds: List<Int>? = null,
    @Json(name = "pending_endorsements") var pendingEndorsements: List<Skill>? = null,
    @Json(name = "categories") var categories: List<SkillCategory>? = null,
    @Json(name = "is_current_user") val isCurrentUser: Boolean = false
) : Parcelable, Serializable
