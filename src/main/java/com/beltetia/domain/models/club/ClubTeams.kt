/*
 * Groups a club with its teams and the season, gender and country filters used to pick them.
 */
package com.beltetia.domain.models.club

import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.team.Team

data class ClubTeams(
  val club: Club,
  val teams: List<Team>,
  val seasonFilter : Season?,
  val gender : Gender?,
  val countryId : Int?,
) {
  init {
    // Links each team back to this club on construction.
    teams.map { it.club = club }
  }
}
