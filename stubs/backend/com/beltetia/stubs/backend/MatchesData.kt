// Backend stand-in (the app's backend can't be had): the match records that the stand-in starts with.
// A team is named by its id, slug and name, as the accounts' active teams (BackendData.USERS) name it.
package com.beltetia.stubs.backend

internal object MatchesData {

    /**
     * Matches as their creator left them, with the result where one was entered; "created_by" is a user id. A
     * match kicks off "kickoff_days" from today (before it when negative) at "kickoff_time" (UTC).
     */
    const val MATCHES = """
[
  {"id": 1, "slug": "fc-nord-u21-fc-syd-u21", "kickoff_days": 1, "kickoff_time": "18:00", "match_type": "league",
   "status": "normal", "hide_time": false,
   "home_team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21"},
   "away_team": {"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21"}},
  {"id": 2, "slug": "fc-syd-u21-fc-nord-u21", "kickoff_days": -3, "kickoff_time": "14:00", "match_type": "friendly",
   "status": "normal", "hide_time": false, "home_team_score": 1, "away_team_score": 3, "created_by": "2",
   "home_team": {"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21"},
   "away_team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21"}}
]
"""

    /** What players entered for a match, by match slug and user id: the match as the app sent it. */
    const val INPUTS = """
{
  "fc-syd-u21-fc-nord-u21": {
    "2401": {"user_slug": "mads-midfield", "selected_skills": [2, 3],
             "lineup": {"minutes_played": 90, "position_number": 7, "sideline": [], "substitutes": [],
                        "formation": {"id": 1, "name": "4-4-2", "players": [
                          {"position_number": 7, "position_id": 5, "x": 0.8, "y": 0.5,
                           "user": {"id": "2401", "slug": "mads-midfield", "name": "Mads Midfield"}}]}}}
  }
}
"""
}
