// Backend stand-in (the app's backend can't be had): the data of the profile area, beside BackendData's accounts.
package com.beltetia.stubs.backend

internal object ProfileData {

    /**
     * The My Journey tasks of each leaderboard zone (its name): a task is done when the season's count it
     * names reaches its goal, and locked while the player's zone is below the task's.
     */
    const val JOURNEY_TASKS = """
[
  {"task": "Play your first match", "zone": "rookie", "points": 20, "count": "played_matches", "goal": 1,
   "description": "Log a match you played"},
  {"task": "Score 5 goals", "zone": "rookie", "points": 50, "count": "goals", "goal": 5,
   "description": "Score in your matches"},
  {"task": "Play 20 matches", "zone": "amateur", "points": 100, "count": "played_matches", "goal": 20,
   "description": "Keep playing all season"}
]
"""
}
