/*
 * Holds one user's standing in a skill, decoded from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable or Serializable. Points, user and the endorsement
 * flag are var fields, so they can be changed in place after decoding.
 */
package com.beltetia.domain.models.skill

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.staticdata.Skill
import com.beltetia.domain.models.user.User
import com.beltetia.domain.responses.SerializablePagedListResponse
import kotlinx.android.parcel.Parcelize
import java.io.Serializable

/**
 * Only skill is non-null, so the generated adapter fails on JSON that lacks it or holds null
 * there. The fields after it default to null when the JSON leaves them out.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class UserSkill(
    @Json(name = "id") val id: Long?,
    @Json(name = "points") var points: Int?,
    @Json(name = "level") val level: Int?,
    @Json(name = "user") var user: User?,
    @Json(name = "is_endorsed_by_current_user") var isEndorsed: Boolean?,
    @Json(name = "skill") val skill: Skill,

    @Json(name = "localized_level_name") val localizedLevelName: String? = null,
    @Json(name = "is_highlighted") val isHighlighted: Boolean? = null,
    @Json(name = "videos_count") val videosCount: Int? = null,
    @Json(name = "endorsers_count") val endorsersCount: Int? = null,
    @Json(name = "gallery_id") val galleryId: String? = null,
    @Json(name = "endorsers") val endorsers: SerializablePagedListResponse<User>? = null,
    @Json(name = "videos") val videos: SerializablePagedListResponse<MediaItem>? = null
) : Serializable, Parcelable
