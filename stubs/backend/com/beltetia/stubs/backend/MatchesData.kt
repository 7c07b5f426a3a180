// Backend stand-in (the app's backend can't be had): the match records that the stand-in starts with.
// A team is named by its id, slug and name, as the accounts' active teams (BackendData.USERS) name it.
package com.beltetia.stubs.backend

internal object MatchesData {

    /** Matches as their creator left them, with the result where one was entered; "created_by" is a user id. */
    const val MATCHES = """
[
  {"id": 1, "slug": "fc-nord-u21-fc-syd-u21", "kickoff_at": "2026-12-20T18:00:00Z", "match_type": "league",
   "status": "normal", "hide_time": false,
   "home_team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21"},
   "away_team": {"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21"}},
  {"id": 2, "slug": "fc-ost-u21-fc-nord-u21", "kickoff_at": "2026-12-12T14:00:00Z", "match_type": "friendly",
   "status": "normal", "hide_time": false, "home_team_score": 1, "away_team_score": 3, "created_by": "2",
   "home_team": {"id": "3", "slug": "fc-ost-u21", "name": "FC Ost U21"},
   "away_team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21"}}
]
"""
}
