/*
 * A card element whose payload, Data, holds four optional strings (title, subtitle, team slug and
 * join-team title), each mapped to a snake_case JSON key and defaulting to null, so any subset may
 * be absent.
 */
package com.beltetia.domain.models.card.elements

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.card.Element
import com.beltetia.domain.models.card.ElementData

@JsonClass(generateAdapter = true)
class JoinTeamElement : Element<JoinTeamElement.Data>() {
  @JsonClass(generateAdapter = true)
  data class Data(
      @Json(name = "title")
      var title: String? = null,
      @Json(name = "subtitle")
      var subtitle: String? = null,
      @Json(name = "team_slug")
      var teamSlug: String? = null,
      @Json(name = "join_team_title")
      var joinTeamTitle: String? = null) : ElementData() {

  }
}
