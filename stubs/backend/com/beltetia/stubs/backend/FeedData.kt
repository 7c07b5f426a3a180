// Backend stand-in (the app's backend can't be had): the feed area's own data file: the server-driven
// action cards that the explore page offers until a user dismisses them.
package com.beltetia.stubs.backend

internal object FeedData {

    /** Action cards (a primary CTA, and a secondary one that dismisses the card's type for the user). */
    @Suppress("UNCHECKED_CAST")
    val actionCards = Json.parse("""
[
  {"id": "action-find-players", "type": "dual_cta", "data": {
    "title": "Find players you know", "subtitle": "Follow them to see their posts",
    "primary_cta_action": {"title": "Search", "url": "com.beltetia.beltetia://app.example/search"},
    "secondary_cta_action": {"title": "Later", "dismiss_action": {"cta_type": "find_players", "dismissed_count": 0}}}}
]
""") as List<Map<String, Any?>>
}
