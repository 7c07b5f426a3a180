/*
 * Models a coach tile post card that Moshi reads from JSON, with every field optional and the
 * tile's content nested under the "data" key.
 */
package com.beltetia.domain.models.postcard

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class TileCoachPostCard(
  @Json(name = "data") public val data: Data? = null
) : PostCard() {
  /**
   * With nullable types and no defaults, the generated adapter leaves any missing key as null.
   */
  @JsonClass(generateAdapter = true)
  public data class Data(
    @Json(name = "profile_picture") public val profilePicture: String?,
    @Json(name = "club_logo_url") public val clubLogoUrl: String?,
    @Json(name = "club_name") public val clubName: String?,
    @Json(name = "subtitle") public val subtitle: String?,
    @Json(name = "firstname") public val firstName: String?,
    @Json(name = "lastname") public val lastName: String?
  )
}
