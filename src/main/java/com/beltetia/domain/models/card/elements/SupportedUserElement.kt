/*
 * Declares SupportedUserElement with a Data payload that maps snake_case JSON keys to properties,
 * with Moshi adapters generated for both classes.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData
import com.beltetia.domain.models.supporters.SupportConnection

@JsonClass(generateAdapter = true)
class SupportedUserElement : Element<SupportedUserElement.Data>() {
  /**
   * Every field is optional: absent keys give null, except supporterId, read from support_id,
   * which defaults to 0.
   */
  @JsonClass(generateAdapter = true)
  data class Data(
    @Json(name = "title_text")
    val titleText: String? = null,
    @Json(name = "subtitle_text")
    val subtitleText: String? = null,
    @Json(name = "profile_picture")
    val profilePicture: String? = null,
    @Json(name = "state")
    val state: SupportConnection.State? = null,
    @Json(name = "support_id")
    val supporterId: Int? = 0
  ) : ElementData()
}
