// Backend stand-in (the app's backend can't be had): the stand-in's own data file, served by
// GET bootstrap and GET static_data: the API versions it serves and a small set of roles,
// countries, states, positions, age groups and supporter types for the app to offer; and
// accounts that finished onboarding before: a returning user's, for phone sign-in, and other players'.
package com.beltetia.stubs.backend

internal object BackendData {

    /** The stand-in serves API version 98 only (the app's ApiVersions.GLOBAL_API_VERSION). */
    const val BOOTSTRAP = """
{
  "versions": {"latest": 98, "deprecated": 97, "minimum_supported": 98},
  "feature_flags": {"match_creation": false, "world_cup_shields": false},
  "ads": {"videos_between_ads": 2},
  "available_search_types": ["ALL", "PLAYERS", "HASHTAGS"]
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
  "skill_categories": [
    {"id": 1, "name": "Technique", "skill_ids": [1, 2]},
    {"id": 2, "name": "Physique", "skill_ids": [3]}
  ],
  "skill_groups": [
    {"position_group_id": 3, "skill_categories": [{"id": 1, "name": "Technique", "skill_ids": [1, 2]},
                                                   {"id": 2, "name": "Physique", "skill_ids": [3]}]}
  ],
  "skills": [
    {"id": 1, "name": "Free kicks", "localized_name": "Free kicks", "skill_category": {"id": 1, "name": "Technique"}},
    {"id": 2, "name": "Dribbling", "localized_name": "Dribbling", "skill_category": {"id": 1, "name": "Technique"}},
    {"id": 3, "name": "Speed", "localized_name": "Speed", "skill_category": {"id": 2, "name": "Physique"}}
  ],
  "sideline_reason_options": [
    {"id": 1, "tracking_name": "injured", "localized_question": "I was injured"},
    {"id": 2, "tracking_name": "not_selected", "localized_question": "I was not selected"},
    {"id": 3, "tracking_name": "other", "localized_question": "Something else"}
  ],
  "max_teams_in_one_season": 3
}
"""

    /** Accounts the stand-in starts with, as PATCH me and onboarding would have left them. */
    const val USERS = """
[
  {"id": "1", "slug": "ruth-returning", "phone_number": "+4520000001", "firstname": "Ruth",
   "lastname": "Returning", "name": "Ruth Returning", "role_id": 1, "country_id": 1},
  {"id": "2", "slug": "nina-navigator", "phone_number": "+4520000002", "firstname": "Nina",
   "lastname": "Navigator", "name": "Nina Navigator", "role_id": 1, "country_id": 1,
   "active_teams": [{"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"}}]},
  {"id": "2501", "slug": "pia-player", "phone_number": "+4520002501", "firstname": "Pia",
   "lastname": "Player", "name": "Pia Player", "role_id": 1, "country_id": 1,
   "active_teams": [{"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"},
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}],
   "team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"},
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}},
  {"id": "2502", "slug": "carl-coach", "phone_number": "+4520002502", "firstname": "Carl",
   "lastname": "Coach", "name": "Carl Coach", "role_id": 2, "country_id": 1, "coach_team_slugs": ["fc-nord-u21"],
   "active_teams": [{"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"},
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}],
   "team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"},
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}},
  {"id": "2503", "slug": "lea-leaver", "phone_number": "+4520002503", "firstname": "Lea",
   "lastname": "Leaver", "name": "Lea Leaver", "role_id": 1, "country_id": 1,
   "teams": [{"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
              "league": {"slug": "nord-league", "name": "Nord League"}, "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}},
             {"id": "3", "slug": "fc-nord-u17", "name": "FC Nord U17", "is_primary": false, "is_active": true,
              "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}},
             {"id": "5", "slug": "fc-nord-u21-2025", "name": "FC Nord U21", "is_primary": false, "is_active": false,
              "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}],
   "active_teams": [{"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"},
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}},
                    {"id": "3", "slug": "fc-nord-u17", "name": "FC Nord U17", "is_primary": false, "is_active": true,
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}],
   "team": {"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
            "league": {"slug": "nord-league", "name": "Nord League"}, "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}},
  {"id": "2401", "slug": "mads-midfield", "phone_number": "+4520002401", "firstname": "Mads",
   "lastname": "Midfield", "name": "Mads Midfield", "role_id": 1, "country_id": 1,
   "active_teams": [{"id": "1", "slug": "fc-nord-u21", "name": "FC Nord U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"}}]},
  {"id": "2504", "slug": "jonas-joiner", "phone_number": "+4520002504", "firstname": "Jonas",
   "lastname": "Joiner", "name": "Jonas Joiner", "role_id": 1, "country_id": 1},
  {"id": "2505", "slug": "sofie-syd", "phone_number": "+4520002505", "firstname": "Sofie",
   "lastname": "Syd", "name": "Sofie Syd", "role_id": 2, "country_id": 1, "coach_team_slugs": ["fc-syd-u21"],
   "active_teams": [{"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"}, "club": {"id": "2", "slug": "fc-syd", "name": "FC Syd"}}],
   "team": {"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21", "is_primary": true, "is_active": true,
            "league": {"slug": "nord-league", "name": "Nord League"}, "club": {"id": "2", "slug": "fc-syd", "name": "FC Syd"}}},
  {"id": "2506", "slug": "sam-striker", "phone_number": "+4520002506", "firstname": "Sam",
   "lastname": "Striker", "name": "Sam Striker", "role_id": 1, "country_id": 1,
   "active_teams": [{"id": "2", "slug": "fc-syd-u21", "name": "FC Syd U21", "is_primary": true, "is_active": true,
                     "league": {"slug": "nord-league", "name": "Nord League"}, "club": {"id": "2", "slug": "fc-syd", "name": "FC Syd"}}]},
  {"id": "2521", "slug": "ida-inviter", "phone_number": "+4520002521", "firstname": "Ida",
   "lastname": "Inviter", "name": "Ida Inviter", "role_id": 1, "country_id": 1},
  {"id": "61", "slug": "tess-terms", "phone_number": "+4520000061", "firstname": "Tess",
   "lastname": "Terms", "name": "Tess Terms", "role_id": 1, "country_id": 1,
   "terms_url": "https://terms.example/terms/2"},
  {"id": "62", "slug": "dora-deleting", "phone_number": "+4520000062", "firstname": "Dora",
   "lastname": "Deleting", "name": "Dora Deleting", "role_id": 1, "country_id": 1},
  {"id": "63", "slug": "rolf-role", "phone_number": "+4520000063", "firstname": "Rolf",
   "lastname": "Role", "name": "Rolf Role", "role_id": 1, "country_id": 1},
  {"id": "2201", "slug": "milo-mock", "phone_number": "+4520002201", "email": "milo.mock@example.com",
   "firstname": "Milo", "lastname": "Mock", "name": "Milo Mock", "role_id": 1, "country_id": 1},
  {"id": "2203", "slug": "fenna-facebook", "phone_number": "+4520002203", "facebook_id": "10000002203",
   "firstname": "Fenna", "lastname": "Facebook", "name": "Fenna Facebook", "role_id": 1, "country_id": 1},
  {"id": "2213", "slug": "pia-picture", "phone_number": "+4520002213", "firstname": "Pia",
   "lastname": "Picture", "name": "Pia Picture", "role_id": 1, "country_id": 1},
  {"id": "2301", "slug": "frida-feed", "phone_number": "+4520002301", "firstname": "Frida",
   "lastname": "Feed", "name": "Frida Feed", "role_id": 1, "country_id": 1},
  {"id": "2302", "slug": "pelle-poster", "phone_number": "+4520002302", "firstname": "Pelle",
   "lastname": "Poster", "name": "Pelle Poster", "role_id": 1, "country_id": 1},
  {"id": "2351", "slug": "rhea-reacting", "phone_number": "+4520002351", "firstname": "Rhea",
   "lastname": "Reacting", "name": "Rhea Reacting", "role_id": 1, "country_id": 1},
  {"id": "2601", "slug": "pia-profile", "phone_number": "+4520002601", "firstname": "Pia",
   "lastname": "Profile", "name": "Pia Profile", "role_id": 1, "country_id": 1,
   "active_teams": [{"id": "3", "slug": "fc-nord-u17", "name": "FC Nord U17", "is_primary": true, "is_active": true,
                     "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}],
   "team": {"id": "3", "slug": "fc-nord-u17", "name": "FC Nord U17", "is_primary": true, "is_active": true,
            "club": {"id": "1", "slug": "fc-nord", "name": "FC Nord"}}},
  {"id": "2602", "slug": "jonas-journey", "phone_number": "+4520002602", "firstname": "Jonas",
   "lastname": "Journey", "name": "Jonas Journey", "role_id": 1, "country_id": 1},
  {"id": "2603", "slug": "vera-views", "phone_number": "+4520002603", "firstname": "Vera",
   "lastname": "Views", "name": "Vera Views", "role_id": 1, "country_id": 1,
   "beltetia_united_membership_available": true, "can_purchase_beltetia_united_membership": true},
  {"id": "2604", "slug": "bea-bio", "phone_number": "+4520002604", "firstname": "Bea",
   "lastname": "Bio", "name": "Bea Bio", "role_id": 1, "country_id": 1,
   "profile": {"coach_email": "coach@fc-nord.example", "parents_email": "parents@example.com"}},
  {"id": "2605", "slug": "ben-bio", "phone_number": "+4520002605", "firstname": "Ben",
   "lastname": "Bio", "name": "Ben Bio", "role_id": 1, "country_id": 1},
  {"id": "2901", "slug": "mia-member", "phone_number": "+4520002901", "firstname": "Mia",
   "lastname": "Member", "name": "Mia Member", "role_id": 1, "country_id": 1,
   "beltetia_united_membership_available": true, "can_purchase_beltetia_united_membership": true},
  {"id": "2902", "slug": "max-manager", "phone_number": "+4520002902", "firstname": "Max",
   "lastname": "Manager", "name": "Max Manager", "role_id": 1, "country_id": 1,
   "beltetia_united_membership_available": true, "can_purchase_beltetia_united_membership": true},
  {"id": "2903", "slug": "sam-supporter", "phone_number": "+4520002903", "firstname": "Sam",
   "lastname": "Supporter", "name": "Sam Supporter", "role_id": 3, "country_id": 1},
  {"id": "2904", "slug": "sue-supporter", "phone_number": "+4520002904", "firstname": "Sue",
   "lastname": "Supporter", "name": "Sue Supporter", "role_id": 3, "country_id": 1},
  {"id": "2905", "slug": "sid-supporter", "phone_number": "+4520002905", "firstname": "Sid",
   "lastname": "Supporter", "name": "Sid Supporter", "role_id": 3, "country_id": 1,
   "beltetia_united_membership_available": true, "can_purchase_beltetia_united_membership": true},
  {"id": "2906", "slug": "sia-supporter", "phone_number": "+4520002906", "firstname": "Sia",
   "lastname": "Supporter", "name": "Sia Supporter", "role_id": 3, "country_id": 1,
   "beltetia_united_membership_available": true, "can_purchase_beltetia_united_membership": true},
  {"id": "2907", "slug": "una-united", "phone_number": "+4520002907", "firstname": "Una",
   "lastname": "United", "name": "Una United", "role_id": 1, "country_id": 1,
   "beltetia_united_membership_available": true, "can_purchase_beltetia_united_membership": true},
  {"id": "2701", "slug": "mia-media", "phone_number": "+4520002701", "firstname": "Mia",
   "lastname": "Media", "name": "Mia Media", "role_id": 1, "country_id": 1, "gallery_id": "user-2701"},
  {"id": "2702", "slug": "eli-endorser", "phone_number": "+4520002702", "firstname": "Eli",
   "lastname": "Endorser", "name": "Eli Endorser", "role_id": 1, "country_id": 1, "gallery_id": "user-2702"},
  {"id": "2703", "slug": "cai-capture", "phone_number": "+4520002703", "firstname": "Cai",
   "lastname": "Capture", "name": "Cai Capture", "role_id": 3, "country_id": 1},
  {"id": "2801", "slug": "petra-partner", "phone_number": "+4520002801", "firstname": "Petra",
   "lastname": "Partner", "name": "Petra Partner", "role_id": 1, "country_id": 1,
   "profile": {"parents_email": "parents@petra.example", "coach_email": "coach@petra.example"},
   "partner_channel_event_measurements": {"total_count": 2,
     "page_info": {"has_next_page": false, "has_previous_page": false},
     "edges": [{"cursor": "1", "node": {"display_key_text": "Sprint 30 m", "display_value_text": "4.21 s",
                                        "time_of_measurement": "2026-10-03T10:00:00Z"}},
               {"cursor": "2", "node": {"display_key_text": "Vertical jump", "display_value_text": "52 cm",
                                        "time_of_measurement": "2026-10-03T11:00:00Z"}}]}},
  {"id": "2803", "slug": "sven-scout", "phone_number": "+4520002803", "firstname": "Sven",
   "lastname": "Scout", "name": "Sven Scout", "role_id": 4, "country_id": 1}
]
"""

    /**
     * What the backend holds for an account beside its profile, by user id: the deep link its
     * startup shows, its A/B test groups, its notifications (newest first) and its season's counts
     * that the rankings order, and its trophies (progress 1 when
     * completed) with the slug of the team it earns them with, its journey points that the leaderboard ranks,
     * and the ids of the users it follows.
     */
    const val ACCOUNT_STATE = """
{
  "1": {"counts": {"goals": 3, "assists": 5, "played_matches": 8}, "journey_points": 140},
  "2301": {"follows": ["2302"]},
  "2601": {"counts": {"goals": 4, "assists": 2, "played_matches": 6}},
  "2602": {"counts": {"goals": 2, "played_matches": 4}, "journey_points": 60},
  "2": {
    "startup_deeplink": "com.beltetia.beltetia://beltetia.com/rankings",
    "ab_tests": [{"id": 1, "name": "OB funnel", "current_user_group": "Version A"}],
    "notifications": [
      {"id": 12, "has_read": false, "has_viewed": false, "type": "match-reminder",
       "title_text": "Your match starts soon", "subtitle_text": "Kick-off at 18:00"},
      {"id": 11, "has_read": false, "has_viewed": false, "type": "team-joined",
       "title_text": "Ruth joined your team"}
    ],
    "counts": {"goals": 9, "assists": 1, "played_matches": 10},
    "journey_points": 220,
    "trophies": [
      {"name": "Hat-trick hero", "description": "Score three goals in one match", "level": 1, "progress": 1.0,
       "team": "fc-nord-u21"},
      {"name": "Iron wall", "description": "Keep five clean sheets", "level": 2, "progress": 0.4, "team": "fc-nord-u21"}
    ]
  }
}
"""

    /** The profile shields a player may pick (GET me/shields); a locked one is not enabled. */
    const val SHIELD_TYPES = """
[
  {"id": "1", "name": "Normal", "tracking_name": "Normal", "type": "normal", "enabled": true},
  {"id": "2", "name": "Team of the season", "tracking_name": "TOTS", "type": "tots", "enabled": true},
  {"id": "3", "name": "Player of the season", "tracking_name": "POTS", "type": "pots", "enabled": false}
]
"""

    /** The leaderboard's zones, lowest first: a player is in the last zone whose min_points it reaches. */
    const val LEADERBOARD_ZONES = """
[
  {"number": 1, "name": "rookie", "localized_name": "Rookie", "min_points": 0},
  {"number": 2, "name": "amateur", "localized_name": "Amateur", "min_points": 200}
]
"""
}
