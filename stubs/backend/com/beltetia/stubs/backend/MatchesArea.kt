// Backend stand-in (the app's backend can't be had): the calls of matches, match input, Man of the Match and training.
// It holds the match records (MatchesData) and what each player entered for a match. The GraphQL fields that
// the shared "user" and "me" roots answer from an account's record (its active teams' matches, its sport
// activities) are written into the account's record from these, whenever a GraphQL request comes in.
package com.beltetia.stubs.backend

internal class MatchesArea(store: BackendStore) : Area(store) {

    @Suppress("UNCHECKED_CAST")
    private val matches = (Json.parse(MatchesData.MATCHES) as List<Map<String, Any?>>)
        .mapTo(ArrayList()) { LinkedHashMap(it) }

    /** What each player entered for a match (PATCH matches/{m}/teams/{t}): match slug -> user id -> the match as sent. */
    private val inputs = HashMap<String, MutableMap<String, Map<String, Any?>>>()

    private fun match(slug: String?): MutableMap<String, Any?> = matches.firstOrNull { it["slug"] == slug }
        ?: throw BackendStore.Refusal(404, "not_found", "No match $slug")

    @Suppress("UNCHECKED_CAST")
    private fun teamsOf(userId: String): List<Map<String, Any?>> =
        (store.users[userId]?.get("active_teams") as? List<Map<String, Any?>>).orEmpty()

    private fun Map<String, Any?>.team(side: String): Map<String, Any?> = this[side] as Map<String, Any?>

    private fun Map<String, Any?>.teamSlugs() = listOf(team("home_team")["slug"], team("away_team")["slug"])

    /** The user's team that plays [match], or null when none of the user's teams does. */
    private fun userTeam(match: Map<String, Any?>, userId: String): String? =
        teamsOf(userId).map { it["slug"] as String }.firstOrNull { it in match.teamSlugs() }

    /** The users whose active teams hold [teamSlug]. */
    private fun players(teamSlug: String?): List<String> =
        store.users.keys.filter { id -> teamsOf(id).any { it["slug"] == teamSlug } }

    /** [match] as the GraphQL Match type shows it to a user of the team [teamSlug] (the home team's view without one). */
    private fun matchView(match: Map<String, Any?>, teamSlug: String?, userId: String?): Map<String, Any?> {
        val home = teamSlug == null || match.team("home_team")["slug"] == teamSlug
        val opponent = match.team(if (home) "away_team" else "home_team")
        val entered = inputs[match["slug"]].orEmpty()
        fun playersOf(side: String) = players(match.team(side)["slug"] as String).filter { it in entered }.map { store.user(it) }
        val lineup = entered.filter { (id, input) -> id in players(teamSlug) && minutes(input) > 0 }.keys.map { store.user(it) }
        val sideline = entered.filter { (id, input) -> id in players(teamSlug) && minutes(input) == 0 }.keys.map { store.user(it) }
        return LinkedHashMap(match).apply {
            remove("created_by")
            put("user_is_home", home)
            put("opponent_team", opponent)
            put("users_team_participates", teamSlug != null)
            put("teams_view_by_user", mapOf("id" to match["id"].toString(), "user_is_home" to home, "opponent_team" to opponent))
            put("did_match_input", userId != null && userId in entered)
            put("home_match_input_users", playersOf("home_team"))
            put("away_match_input_users", playersOf("away_team"))
            put("lineup_players", lineup)
            put("sideline_players", sideline)
            put("substitute_lineup_players", emptyList<Any>())
            userId?.let { entered[it] }?.let { put("user_match_input", it) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun minutes(input: Map<String, Any?>): Int =
        ((input["lineup"] as? Map<String, Any?>)?.get("minutes_played") as? Number)?.toInt() ?: 0

    /** [match] for GraphQL, as the signed-in [userId] sees it: from the side of the user's own team in it. */
    private fun matchView(match: Map<String, Any?>, userId: String): Map<String, Any?> =
        matchView(match, userTeam(match, userId), userId)

    /** The user's sport activities, newest first, as the GraphQL connection "sportActivities" shows them. */
    private fun sportActivities(userId: String, withoutInputOnly: Boolean): Map<String, Any?> {
        val nodes = matches.filter { userTeam(it, userId) != null }
            .filter { !withoutInputOnly || inputs[it["slug"]]?.containsKey(userId) != true }
            .map { match ->
                val input = inputs[match["slug"]]?.get(userId)
                linkedMapOf("hashid" to "match-${match["id"]}", "activity_type" to "MATCH", "starts_at" to match["kickoff_at"],
                    "detailable" to matchView(match, userId), "my_input" to input?.let { mapOf("minutes" to minutes(it)) })
            }
            .sortedByDescending { it["starts_at"] as String }
        return mapOf("nodes" to nodes, "page_info" to mapOf("has_next_page" to false, "has_previous_page" to false))
    }

    /**
     * Writes what the "user" and "me" roots show of each account from the match records: each active team's
     * matches, and the account's sport activities (all of them, and the matches it entered nothing for yet).
     */
    private fun publish() = synchronized(store) {
        for ((id, record) in store.users) {
            record["active_teams"] = teamsOf(id).map { team ->
                LinkedHashMap(team).apply {
                    put("matches", matches.filter { team["slug"] in it.teamSlugs() }.map { matchView(it, team["slug"] as String, id) })
                }
            }
            record["sport_activities"] = sportActivities(id, withoutInputOnly = false)
            record["missing_input_matches"] = sportActivities(id, withoutInputOnly = true)
        }
    }

    /** GET matches/{m}/teams/{t}: the match as the app's NewMatch reads it, from the side of the team [teamSlug]. */
    private fun newMatch(match: Map<String, Any?>, teamSlug: String, userId: String): Map<String, Any?> {
        if (teamSlug !in match.teamSlugs()) throw BackendStore.Refusal(404, "not_found", "$teamSlug doesn't play ${match["slug"]}")
        val home = match.team("home_team")["slug"] == teamSlug
        fun result(side: String) = mapOf("team" to match.team("${side}_team"), "score" to match["${side}_team_score"])
        val member = userTeam(match, userId) == teamSlug
        val input = inputs[match["slug"]]?.get(userId).orEmpty()
        return LinkedHashMap<String, Any?>().apply {
            putAll(input - listOf("slug", "id", "user_team", "opponent_team", "user_is_home", "kickoff_at", "status", "match_type"))
            put("slug", match["slug"])
            put("id", match["id"])
            put("user_team", result(if (home) "home" else "away"))
            put("opponent_team", result(if (home) "away" else "home"))
            put("match_type", match["match_type"])
            put("user_is_home", home)
            put("kickoff_at", match["kickoff_at"])
            put("status", match["status"])
            put("can_edit", member)
            put("can_delete", match["created_by"] == userId)
            put("can_change_result", member)
            put("can_flag_result", member)
            put("can_flag_kickoff", member)
            put("can_flag_opponent", member)
        }
    }

    override fun rest(call: RestCall): Answer? = when {
        call.route.firstOrNull() != "matches" -> null
        call.matches("GET", "matches", "*", "teams", "*") ->
            Answer(200, newMatch(match(call.route[1]), call.route[3], call.userId))
        call.matches("GET", "matches", "*", "post_cards") -> Answer(200, mapOf("response" to postCards(match(call.route[1]), call.userId)))
        else -> null
    }

    /**
     * GET matches/{slug}/post_cards: the cards of the match page. A player of a team in the match who has entered
     * nothing for it gets the match input card, whose action opens the match input.
     */
    private fun postCards(match: Map<String, Any?>, userId: String): List<Map<String, Any?>> {
        val teamSlug = userTeam(match, userId) ?: return emptyList()
        if (inputs[match["slug"]]?.containsKey(userId) == true) return emptyList()
        fun score(side: String) = mapOf("name" to match.team(side)["name"], "score" to match["${side}_score"])
        val link = "com.beltetia.beltetia://app.example/matches/${match["slug"]}/teams/$teamSlug/match_input"
        return listOf(linkedMapOf(
            "id" to "match-input-${match["slug"]}", "type" to "match_input_cta",
            "card_action" to mapOf("title" to "Enter your match input", "url" to link),
            "data" to mapOf("result_title" to "How did it go?", "match_slug" to match["slug"], "user_team_slug" to teamSlug,
                "home_team" to score("home_team"), "away_team" to score("away_team"), "kickoff_at" to match["kickoff_at"])))
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> {
        publish()
        return mapOf(
            "matchFromSlug" to { arguments, userId ->
                val match = matches.firstOrNull { it["slug"] == arguments["slug"] }
                    ?: throw GraphQlError("No match ${arguments["slug"]}", 404)
                matchView(match, userId())
            },
        )
    }
}
