// Backend stand-in (the app's backend can't be had): the data file of the clubs, teams and leagues that
// the stand-in starts with. Who is on a team is what the users hold (their "active_teams", and
// "coach_team_slugs" for the teams they coach); TeamsArea answers from both.
package com.beltetia.stubs.backend

internal object TeamsData {

    /** Clubs; a team names its club by slug. */
    const val CLUBS = """
[
  {"id": "1", "slug": "fc-nord", "name": "FC Nord", "country_code": "DK", "dominant_color": "#1E5AA8"},
  {"id": "2", "slug": "fc-syd", "name": "FC Syd", "country_code": "DK", "dominant_color": "#B22222"},
  {"id": "3", "slug": "vest-if", "name": "Vest IF", "country_code": "DK", "dominant_color": "#2E7D32"}
]
"""

    const val LEAGUES = """
[
  {"id": "1", "slug": "nord-league", "name": "Nord League", "agegroup_id": 3,
   "region": {"id": "1", "name": "Denmark East"}}
]
"""

    /** Teams: their club and league by slug, their age group by the static data's id, and the season they play. */
    const val TEAMS = """
[
  {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "club": "fc-nord", "league": "nord-league",
   "agegroup_id": 3, "gender": "male", "season": "2026/27"},
  {"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21", "club": "fc-syd", "league": "nord-league",
   "agegroup_id": 3, "gender": "male", "season": "2026/27"},
  {"id": "3", "slug": "fc-nord-u17", "name": "FC Nord U17", "club": "fc-nord", "agegroup_id": 2, "gender": "male",
   "season": "2026/27"},
  {"id": "4", "slug": "fc-nord-women", "name": "FC Nord Women", "club": "fc-nord", "agegroup_id": 4,
   "gender": "female", "season": "2026/27"},
  {"id": "5", "slug": "fc-nord-u21-2025", "name": "FC Nord U21", "club": "fc-nord", "agegroup_id": 3,
   "gender": "male", "season": "2025/26"},
  {"id": "6", "slug": "vest-if-senior", "name": "Vest IF Senior", "club": "vest-if", "agegroup_id": 4,
   "gender": "male", "season": "2026/27", "require_permission_to_join": false}
]
"""
}
