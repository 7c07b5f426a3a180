/*
 * Declares a post card whose content is a nested Data object of six nullable profile strings, each
 * mapped to its snake-case JSON key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Equality, hashCode and copy of this data class cover only data, not any properties inherited
 * from PostCard.
 */
@JsonClass(generateAdapter = true)
data class CoachPostCard(
    @property:Json(name = "data")
    var data: Data? = null
) : PostCard() {

    @JsonClass(generateAdapter = true)
    data class Data(
        @Json(name = "profile_picture")
        val profilePicture: String?,
        @Json(name = "club_logo_url")
        val clubLogoUrl: String?,
        @Json(name = "club_name")
        val clubName: String?,
        @Json(name = "subtitle")
        val subtitle: String?,
        @Json(name = "firstname")
        val firstName: String?,
        @Json(name = "lastname")
        val lastName: String?
    )
}
