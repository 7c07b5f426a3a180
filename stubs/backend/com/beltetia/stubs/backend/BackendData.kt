// Backend stand-in (the app's backend can't be had): the stand-in's own data file, served by
// GET bootstrap and GET static_data: the API versions it serves and a small set of roles,
// countries, states, positions, age groups and supporter types for the app to offer; and one
// account that finished onboarding before, for a returning user's phone sign-in.
package com.beltetia.stubs.backend

internal object BackendData {

    /** The stand-in serves API version 98 only (the app's ApiVersions.GLOBAL_API_VERSION). */
    const val BOOTSTRAP = """
{
  "versions": {"latest": 98, "deprecated": 97, "minimum_supported": 98},
  "feature_flags": {"match_creation": false, "world_cup_shields": false}
}
"""

    const val STATIC_DATA = """
{
  "roles": [
    {"id": 1, "name": "player", "role_type": "PLAYER", "localized_name": "Player"},
    {"id": 2, "name": "coach", "role_type": "COACH", "localized_name": "Coach"},
    {"id": 3, "name": "supporter", "role_type": "SUPPORTER", "localized_name": "Supporter"},
    {"id": 4, "name": "scout", "role_type": "SCOUT", "localized_name": "Scout"},
    {"id": 5, "name": "other", "role_type": "OTHER", "localized_name": "Other"}
  ],
  "countries": [
    {"id": 1, "code": "DK", "active": true, "name": "Denmark", "localized_name": "Denmark"},
    {"id": 2, "code": "NO", "active": true, "name": "Norway", "localized_name": "Norway"},
    {"id": 3, "code": "SE", "active": true, "name": "Sweden", "localized_name": "Sweden"},
    {"id": 4, "code": "GB", "active": true, "name": "United Kingdom", "localized_name": "United Kingdom"},
    {"id": 5, "code": "DE", "active": true, "name": "Germany", "localized_name": "Germany"},
    {"id": 6, "code": "US", "active": true, "name": "United States", "localized_name": "United States"},
    {"id": 7, "code": "FR", "active": false, "name": "France", "localized_name": "France"}
  ],
  "us_states": [
    {"id": 1, "name": "California", "available": true},
    {"id": 2, "name": "New York", "available": true},
    {"id": 3, "name": "Texas", "available": false}
  ],
  "position_groups": [
    {"id": 1, "name": "Goalkeeper", "localized_name": "Goalkeeper"},
    {"id": 2, "name": "Defender", "localized_name": "Defender"},
    {"id": 3, "name": "Midfielder", "localized_name": "Midfielder"},
    {"id": 4, "name": "Attacker", "localized_name": "Attacker"}
  ],
  "positions": [
    {"id": 1, "position_group_id": 1, "name": "Goalkeeper", "localized_name": "Goalkeeper", "localized_abbreviation": "GK"},
    {"id": 2, "position_group_id": 3, "name": "Central midfielder", "localized_name": "Central midfielder", "localized_abbreviation": "CM"},
    {"id": 3, "position_group_id": 2, "name": "Centre back", "localized_name": "Centre back", "localized_abbreviation": "CB"},
    {"id": 4, "position_group_id": 2, "name": "Full back", "localized_name": "Full back", "localized_abbreviation": "FB"},
    {"id": 5, "position_group_id": 3, "name": "Winger", "localized_name": "Winger", "localized_abbreviation": "W"},
    {"id": 6, "position_group_id": 4, "name": "Striker", "localized_name": "Striker", "localized_abbreviation": "ST"}
  ],
  "agegroups": [
    {"id": 1, "name": "Under 13", "max_age": 12},
    {"id": 2, "name": "Under 17", "max_age": 16},
    {"id": 3, "name": "Under 21", "max_age": 20},
    {"id": 4, "name": "Senior"}
  ],
  "supporter_types_options": [
    {"id": 1, "tracking_name": "parent", "localized_question": "I am a parent of a player"},
    {"id": 2, "tracking_name": "family", "localized_question": "I am family of a player"},
    {"id": 3, "tracking_name": "fan", "localized_question": "I am a fan"}
  ],
  "max_teams_in_one_season": 3
}
"""

    /** Accounts the stand-in starts with, as PATCH me and onboarding would have left them. */
    const val USERS = """
[
  {"id": "1", "slug": "ruth-returning", "phone_number": "+4520000001", "firstname": "Ruth",
   "lastname": "Returning", "name": "Ruth Returning", "role_id": 1, "country_id": 1}
]
"""
}
