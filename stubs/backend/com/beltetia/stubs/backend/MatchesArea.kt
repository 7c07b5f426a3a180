// Backend stand-in (the app's backend can't be had): the calls of matches, match input, Man of the Match and training.
// It holds the match records (MatchesData) and what each player entered for a match. The active teams' matches,
// which the shared "user" root answers from an account's record, are written into the record from these whenever
// a GraphQL request comes in; `me` gets the account's sport activities.
package com.beltetia.stubs.backend

import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneOffset

internal class MatchesArea(store: BackendStore) : Area(store) {

    @Suppress("UNCHECKED_CAST")
    private val matches = (Json.parse(MatchesData.MATCHES) as List<Map<String, Any?>>).mapTo(ArrayList()) { data ->
        val day = LocalDate.now(ZoneOffset.UTC).plusDays((data["kickoff_days"] as Number).toLong())
        val kickoff = day.atTime(LocalTime.parse(data["kickoff_time"] as String)).toInstant(ZoneOffset.UTC)
        LinkedHashMap(data - "kickoff_days" - "kickoff_time").apply { put("kickoff_at", kickoff.toString()) }
    }

    /** The Man of the Match votes of each match: match slug -> voter's user id -> user slug -> points. */
    private val votes = HashMap<String, MutableMap<String, Map<String, Int>>>()

    /** What each player entered for a match (PATCH matches/{m}/teams/{t}): match slug -> user id -> the match as sent. */
    @Suppress("UNCHECKED_CAST")
    private val inputs = (Json.parse(MatchesData.INPUTS) as Map<String, Map<String, Map<String, Any?>>>)
        .mapValuesTo(HashMap()) { LinkedHashMap(it.value) }

    /** The players' assessments of each match's teams (POST matches/{slug}/match_team_assessments): match slug -> user id -> body. */
    private val assessments = HashMap<String, MutableMap<String, Map<String, Any?>>>()

    /** The ids of the players without an account whom assessments named, by name (numbers, as the users' ids are). */
    private val fakeUserIds = HashMap<String, Long>()

    /**
     * The teammates' endorsements of the skills that a player picked for a match (POST users/{u}/matches/{m}/
     * match_skill_endorsements): match slug -> endorsed user id -> endorser's user id -> skill ids.
     */
    private val endorsements = HashMap<String, MutableMap<String, MutableMap<String, List<Int>>>>()

    private fun match(slug: String?): MutableMap<String, Any?> = matches.firstOrNull { it["slug"] == slug }
        ?: throw BackendStore.Refusal(404, "not_found", "No match $slug")

    /** The match records (copies), each with what players entered for it under "inputs", by user id: what tests read. */
    fun records(): List<Map<String, Any?>> = synchronized(store) {
        matches.map { it + ("inputs" to HashMap(inputs[it["slug"]].orEmpty())) + ("assessments" to HashMap(assessments[it["slug"]].orEmpty())) +
            ("endorsements" to HashMap(endorsements[it["slug"]].orEmpty())) }
    }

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
    /** A player as a match shows it: the user without its active teams, which hold the matches again. */
    private fun player(id: String): Map<String, Any?> = store.user(id) - "active_teams"

    /** A team of a match as the match shows it: with its club (the club's name and logo stand for the team on a match card). */
    private fun withClub(team: Map<String, Any?>): Map<String, Any?> = team +
        ("club" to teams.teams.firstOrNull { it["slug"] == team["slug"] }?.let { teams.club(it["club"] as String) }
            ?.let { mapOf("id" to it["id"], "slug" to it["slug"], "name" to it["name"]) })

    private fun matchView(match: Map<String, Any?>, teamSlug: String?, userId: String?): Map<String, Any?> {
        val home = teamSlug == null || match.team("home_team")["slug"] == teamSlug
        val homeTeam = withClub(match.team("home_team"))
        val awayTeam = withClub(match.team("away_team"))
        val opponent = if (home) awayTeam else homeTeam
        val entered = inputs[match["slug"]].orEmpty()
        fun playersOf(side: String) = players(match.team(side)["slug"] as String).filter { it in entered }.map { player(it) }
        val lineup = entered.filter { (id, input) -> id in players(teamSlug) && minutes(input) > 0 }.keys.map { player(it) }
        val sideline = entered.filter { (id, input) -> id in players(teamSlug) && minutes(input) == 0 }.keys.map { player(it) }
        return LinkedHashMap(match).apply {
            remove("created_by")
            remove("flags")
            put("home_team", homeTeam)
            put("away_team", awayTeam)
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


    /**
     * The [side] team of [match] with its players (one page) and the players without an account whom earlier
     * assessments of the match named for that side, for the match assessment.
     */
    @Suppress("UNCHECKED_CAST")
    private fun roster(match: Map<String, Any?>, side: String): Map<String, Any?> {
        val ids = players(match.team(side)["slug"] as String)
        val named = assessments[match["slug"]].orEmpty().values
            .flatMap { (it[side] as? List<Map<String, Any?>>).orEmpty() }
            .mapNotNull { it["fake_user_name"] as? String }.distinct()
        return withClub(match.team(side)) + mapOf(
            "players" to mapOf(
                "edges" to ids.map { mapOf("cursor" to it, "node" to player(it)) },
                "page_info" to mapOf("has_next_page" to false, "has_previous_page" to false, "end_cursor" to ids.lastOrNull()),
                "total_count" to ids.size),
            "fake_users" to named.map { mapOf("id" to fakeUserIds.getOrPut(it) { FAKE_USER_IDS + fakeUserIds.size }.toString(), "name" to it, "fake_user" to true) })
    }

    /**
     * POST matches/{slug}/match_team_assessments: a player of the match ranks players of each team (home_team,
     * away_team: rank with a user slug or a name without an account); the latest assessment of each user stays.
     */
    @Suppress("UNCHECKED_CAST")
    private fun assess(match: Map<String, Any?>, userId: String, body: Map<String, Any?>): Map<String, Any?> {
        if (userTeam(match, userId) == null) throw BackendStore.Refusal(403, "forbidden", "Not a player of this match")
        val sides = listOf("home_team", "away_team").associateWith { side ->
            (body[side] as? List<Map<String, Any?>>).orEmpty().onEach { player ->
                val slug = player["user_slug"] as? String
                if (slug != null && store.userBySlug(slug)?.let { it["id"] in players(match.team(side)["slug"] as String) } != true)
                    throw BackendStore.Refusal(422, "invalid_player", "$slug doesn't play for the ${side.replace('_', ' ')}")
            }
        }
        assessments.getOrPut(match["slug"] as String) { HashMap() }[userId] = sides
        return sides
    }

    /**
     * The minutes that a player's input says they played: none when the input puts them on the sideline, else
     * the lineup's minutes played (the whole match when it names none).
     */
    @Suppress("UNCHECKED_CAST")
    private fun minutes(input: Map<String, Any?>): Int {
        val lineup = input["lineup"] as? Map<String, Any?> ?: return 0
        val slug = input["user_slug"]
        if ((lineup["sideline"] as? List<Map<String, Any?>>).orEmpty().any { (it["user"] as? Map<*, *>)?.get("slug") == slug }) return 0
        return (lineup["minutes_played"] as? Number)?.toInt() ?: FULL_MATCH_MINUTES
    }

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

    /** Writes what the "user" root shows of each account's active teams from the match records: their matches. */
    private fun publish() = synchronized(store) {
        for ((id, record) in store.users) {
            record["active_teams"] = teamsOf(id).map { team ->
                LinkedHashMap(team).apply {
                    put("matches", matches.filter { team["slug"] in it.teamSlugs() }.map { matchView(it, team["slug"] as String, id) })
                }
            }
        }
    }

    override fun me(userId: String): Map<String, Any?> = mapOf(
        "sport_activities" to sportActivities(userId, withoutInputOnly = false),
        "missing_input_matches" to sportActivities(userId, withoutInputOnly = true))

    /** GET matches/{m}/teams/{t}: the match as the app's NewMatch reads it, from the side of the team [teamSlug]. */
    private fun newMatch(match: Map<String, Any?>, teamSlug: String, userId: String): Map<String, Any?> {
        if (teamSlug !in match.teamSlugs()) throw BackendStore.Refusal(404, "not_found", "$teamSlug doesn't play ${match["slug"]}")
        val home = match.team("home_team")["slug"] == teamSlug
        fun result(side: String) = mapOf("team" to match.team("${side}_team"), "score" to match["${side}_team_score"])
        val member = userTeam(match, userId) == teamSlug
        val input = inputs[match["slug"]]?.get(userId).orEmpty()
        return LinkedHashMap<String, Any?>().apply {
            put("lineup", mapOf("sideline" to emptyList<Any>(), "substitutes" to emptyList<Any>()))
            putAll(input - listOf("user_slug", "slug", "id", "user_team", "opponent_team", "user_is_home", "kickoff_at", "status", "match_type"))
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
            put("motm_voting", motmVoting(match, userId))
        }
    }

    private val teams = TeamRecords.of(store)

    override fun rest(call: RestCall): Answer? = when {
        call.matches("GET", "clubs", "search_opponent") ->
            Answer(200, mapOf("response" to opponents(call.query("team_slug"), call.query("query").orEmpty(), call.userId)))
        call.matches("POST", "teams", "create_opponent") ->
            Answer(201, createOpponent(call.query("club_slug"), call.query("slug"), call.userId))
        call.matches("POST", "users", "*", "matches", "*", "match_skill_endorsements") ->
            Answer(201, endorse(match(call.route[3]), call.route[1], call.userId, call.body()))
        call.matches("GET", "post_cards", "*") ->
            matches.flatMap { postCards(it, call.userId) }.firstOrNull { it["id"] == call.route[1] }?.let { Answer(200, it) }
        call.route.firstOrNull() != "matches" -> null
        call.matches("POST", "matches") -> Answer(201, save(null, call.userId, call.body()))
        call.matches("PUT", "matches", "*") -> Answer(200, save(match(call.route[1]), call.userId, call.body()))
        call.matches("DELETE", "matches", "*") -> Answer(200, delete(match(call.route[1]), call.userId))
        call.matches("GET", "matches", "*", "teams", "*") ->
            Answer(200, newMatch(match(call.route[1]), call.route[3], call.userId))
        call.matches("PATCH", "matches", "*", "teams", "*") ->
            Answer(200, enter(match(call.route[1]), call.route[3], call.userId, call.body()))
        call.matches("GET", "matches", "*", "motm_voting", "candidates") -> Answer(200, motmCandidates(match(call.route[1]), call.userId))
        call.matches("POST", "matches", "*", "motm_voting", "vote") -> Answer(201, vote(match(call.route[1]), call.userId, call.body()))
        call.matches("GET", "matches", "*", "teams", "*", "motm_voting") -> Answer(200, motmOverview(match(call.route[1]), call.route[3]))
        call.matches("GET", "matches", "*", "teams", "*", "cards") ->
            Answer(200, mapOf("response" to detailsCards(match(call.route[1]), call.route[3], call.userId)))
        call.matches("GET", "matches", "*", "post_cards") -> Answer(200, mapOf("response" to postCards(match(call.route[1]), call.userId)))
        call.matches("POST", "matches", "*", "match_team_assessments") ->
            Answer(201, assess(match(call.route[1]), call.userId, call.body()))
        call.matches("POST", "matches", "*", "flag") -> Answer(201, flag(match(call.route[1]), call.userId, call.query("type")))
        else -> null
    }

    /**
     * PATCH matches/{m}/teams/{t}: a player of the team [teamSlug] enters their match input (the match as the
     * app's NewMatch, with the lineup that holds their place or their reason for not playing) or the result
     * (the two teams' scores); answered with the match as GET shows it then.
     */
    @Suppress("UNCHECKED_CAST")
    private fun enter(match: MutableMap<String, Any?>, teamSlug: String, userId: String, body: Map<String, Any?>): Map<String, Any?> {
        if (userTeam(match, userId) != teamSlug) throw BackendStore.Refusal(403, "forbidden", "Only a player of $teamSlug may enter its match")
        val sent = body["match"] as? Map<String, Any?> ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No match in the body")
        val home = match.team("home_team")["slug"] == teamSlug
        for ((side, result) in listOf((if (home) "home" else "away") to sent["user_team"], (if (home) "away" else "home") to sent["opponent_team"])) {
            (result as? Map<String, Any?>)?.get("score")?.let { match["${side}_team_score"] = (it as Number).toInt() }
        }
        val slug = store.users.getValue(userId)["slug"]
        if (places(sent["lineup"] as? Map<String, Any?>, slug)) {
            inputs.getOrPut(match["slug"] as String) { LinkedHashMap() }[userId] = sent + ("user_slug" to slug)
        }
        return newMatch(match, teamSlug, userId)
    }

    /** When the Man of the Match voting of [match] closes: a week after kick-off. */
    private fun votingClosesAt(match: Map<String, Any?>): Instant = Instant.parse(match["kickoff_at"] as String).plus(VOTING_TIME)

    /** Whether the Man of the Match voting of [match] is open: from kick-off until it closes. */
    private fun votingOpen(match: Map<String, Any?>): Boolean =
        Instant.now().let { it >= Instant.parse(match["kickoff_at"] as String) && it < votingClosesAt(match) }

    /** NewMatch.motm_voting: whether the voting is open and whether [userId], a player of the match who hasn't voted, may vote. */
    private fun motmVoting(match: Map<String, Any?>, userId: String): Map<String, Any?> = mapOf(
        "closes_at" to votingClosesAt(match).toString(), "is_open" to votingOpen(match),
        "can_vote" to (votingOpen(match) && userTeam(match, userId) != null && votes[match["slug"]]?.containsKey(userId) != true))

    /** GET matches/{slug}/motm_voting/candidates: the voter's teammates, and who of them has voted. */
    private fun motmCandidates(match: Map<String, Any?>, userId: String): Map<String, Any?> {
        val team = userTeam(match, userId) ?: throw BackendStore.Refusal(403, "forbidden", "Only a player of the match may vote")
        val voted = votes[match["slug"]].orEmpty().keys
        return mapOf("candidates" to players(team).filter { it != userId }.map { store.user(it) },
            "users_voted" to players(team).filter { it in voted }.map { mapOf("profile_picture" to store.user(it)["profile_picture"]) })
    }

    /** POST matches/{slug}/motm_voting/vote: a player's votes for teammates (3, 2 and 1 points), once, while the voting is open. */
    @Suppress("UNCHECKED_CAST")
    private fun vote(match: Map<String, Any?>, userId: String, body: Map<String, Any?>): Map<String, Any?> {
        if (!votingOpen(match)) throw BackendStore.Refusal(422, "unprocessable_entity", "The voting is closed")
        val team = userTeam(match, userId) ?: throw BackendStore.Refusal(403, "forbidden", "Only a player of the match may vote")
        val candidates = players(team).filter { it != userId }.map { store.users.getValue(it)["slug"] }
        val cast = (body["votes"] as? List<Map<String, Any?>>).orEmpty()
            .associate { it["user_slug"] as? String to (it["count"] as Number).toInt() }
        if (cast.isEmpty() || cast.keys.any { it !in candidates }) throw BackendStore.Refusal(422, "unprocessable_entity", "Not a candidate")
        val ofMatch = votes.getOrPut(match["slug"] as String) { LinkedHashMap() }
        val hadPending = !ofMatch.containsKey(userId)
        ofMatch[userId] = cast as Map<String, Int>
        return mapOf("had_pending_votes" to hadPending)
    }

    /**
     * GET matches/{m}/teams/{t}/motm_voting: the voting's results for the team [teamSlug]: each player with votes and
     * their points, most first, and those who received votes but didn't vote themselves.
     */
    private fun motmOverview(match: Map<String, Any?>, teamSlug: String): Map<String, Any?> {
        val ofMatch = votes[match["slug"]].orEmpty()
        val team = players(teamSlug)
        val points = team.associateWith { id ->
            val slug = store.users.getValue(id)["slug"]
            ofMatch.values.sumOf { it[slug] ?: 0 }
        }.filterValues { it > 0 }.entries.sortedByDescending { it.value }
        val notVoted = points.map { it.key }.filter { it !in ofMatch }
        return mapOf("is_open" to votingOpen(match), "closes_at" to votingClosesAt(match).toString(),
            "voted_users" to points.map { (id, votes) ->
                mapOf("user" to store.user(id), "votes" to votes, "received_votes_but_not_voted" to (id in notVoted)) },
            "received_votes_but_not_voted" to notVoted.map { store.user(it) })
    }

    /**
     * GET matches/{m}/teams/{t}/cards: the match details from the side of the team [teamSlug]: its result, then
     * the team's lineup as its players entered it (each player's place from their own input).
     */
    @Suppress("UNCHECKED_CAST")
    private fun detailsCards(match: Map<String, Any?>, teamSlug: String, userId: String): List<Map<String, Any?>> {
        val view = newMatch(match, teamSlug, userId)
        val result = mapOf("title_text" to "${match.team("home_team")["name"]} - ${match.team("away_team")["name"]}",
            "match" to view, "slug" to match["slug"], "user_team_slug" to teamSlug, "status" to match["status"],
            "home_team_score" to match["home_team_score"], "away_team_score" to match["away_team_score"],
            "home_team" to match.team("home_team"), "away_team" to match.team("away_team"), "match_type" to match["match_type"],
            "can_edit" to view["can_edit"], "can_delete" to view["can_delete"])
        val entered = inputs[match["slug"]].orEmpty().filterKeys { it in players(teamSlug) }.values
        val lineups = entered.mapNotNull { it["lineup"] as? Map<String, Any?> }
        fun own(list: String) = entered.flatMap { input ->
            ((input["lineup"] as? Map<String, Any?>)?.get(list) as? List<Map<String, Any?>>).orEmpty()
                .filter { (it["user"] as? Map<*, *>)?.get("slug") == input["user_slug"] }
        }
        val formation = lineups.firstNotNullOfOrNull { it["formation"] as? Map<String, Any?> }?.let { formation ->
            formation + ("players" to entered.flatMap { input ->
                (((input["lineup"] as? Map<String, Any?>)?.get("formation") as? Map<String, Any?>)?.get("players") as? List<Map<String, Any?>>)
                    .orEmpty().filter { (it["user"] as? Map<*, *>)?.get("slug") == input["user_slug"] }
            })
        }
        val lineup = mapOf("formation" to formation, "sideline" to own("sideline"), "substitutes" to own("substitutes"))
        return listOf(
            mapOf("id" to "result", "style" to "normal", "elements" to listOf(mapOf("type" to "match_result", "data" to result))),
            mapOf("id" to "lineup", "style" to "normal", "elements" to listOf(
                mapOf("type" to "lineup", "data" to mapOf("header_text" to "${match.team(if (teamSlug == match.team("home_team")["slug"]) "home_team" else "away_team")["name"]} lineup", "lineup" to lineup)))))
    }

    /** GET clubs/search_opponent: the clubs whose name holds [query], other than the club of the team [teamSlug]. */
    private fun opponents(teamSlug: String?, query: String, userId: String): List<Map<String, Any?>> {
        if (teamsOf(userId).none { it["slug"] == teamSlug }) throw BackendStore.Refusal(403, "forbidden", "Not on the team $teamSlug")
        val own = teams.team(teamSlug)["club"]
        return teams.clubs.filter { it["slug"] != own && (it["name"] as String).contains(query.trim(), ignoreCase = true) }.map(teams::clubView)
    }

    /**
     * POST teams/create_opponent: the team of the club [clubSlug] that plays the team [ownSlug]'s age group and
     * gender this season, made (crowdsourced) when the club has none.
     */
    private fun createOpponent(clubSlug: String?, ownSlug: String?, userId: String): Map<String, Any?> {
        if (teamsOf(userId).none { it["slug"] == ownSlug }) throw BackendStore.Refusal(403, "forbidden", "Not on the team $ownSlug")
        val own = teams.team(ownSlug)
        val club = teams.club(clubSlug)
        val opponent = teams.seasonTeams(club["slug"] as String)
            .firstOrNull { it["agegroup_id"] == own["agegroup_id"] && it["gender"] == own["gender"] }
            ?: linkedMapOf<String, Any?>("id" to (teams.teams.maxOf { (it["id"] as String).toInt() } + 1).toString(),
                "slug" to "${club["slug"]}-${own["slug"].toString().substringAfter("${own["club"]}-")}",
                "name" to "${club["name"]} ${own["name"].toString().substringAfter("${teams.club(own["club"] as String)["name"]} ")}",
                "club" to club["slug"], "agegroup_id" to own["agegroup_id"], "gender" to own["gender"], "season" to own["season"],
                "is_crowdsourced" to true).also { teams.teams += it }
        return teams.teamView(opponent, userId)
    }

    /**
     * POST matches/ (with [existing] null) and PUT matches/{slug}: the match that a player of one of its teams
     * creates or changes: its user team and opponent (by slug), side, kick-off, type and result.
     */
    @Suppress("UNCHECKED_CAST")
    private fun save(existing: MutableMap<String, Any?>?, userId: String, body: Map<String, Any?>): Map<String, Any?> {
        val sent = body["match"] as? Map<String, Any?> ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No match in the body")
        fun teamOf(side: String) = ((sent[side] as? Map<String, Any?>)?.get("team") as? Map<String, Any?>)?.get("slug") as? String
        val userSlug = teamOf("user_team")
        if (teamsOf(userId).none { it["slug"] == userSlug }) throw BackendStore.Refusal(403, "forbidden", "Not on the team $userSlug")
        if (existing != null && userSlug !in existing.teamSlugs()) throw BackendStore.Refusal(403, "forbidden", "$userSlug doesn't play the match")
        val opponentSlug = teamOf("opponent_team")?.takeIf { it.isNotEmpty() }
            ?: throw BackendStore.Refusal(422, "unprocessable_entity", "The match has no opponent")
        val kickoff = sent["kickoff_at"] as? String ?: throw BackendStore.Refusal(422, "unprocessable_entity", "The match has no kick-off")
        fun ref(slug: String) = teams.team(slug).let { mapOf("id" to it["id"], "slug" to it["slug"], "name" to it["name"]) }
        val home = sent["user_is_home"] != false
        val match = existing ?: linkedMapOf<String, Any?>().also { created ->
            val id = matches.maxOf { (it["id"] as Number).toLong() } + 1
            created["id"] = id
            created["created_by"] = userId
            created["slug"] = "${if (home) userSlug else opponentSlug}-${if (home) opponentSlug else userSlug}-$id"
            matches += created
        }
        match["home_team"] = ref(if (home) userSlug!! else opponentSlug)
        match["away_team"] = ref(if (home) opponentSlug else userSlug!!)
        match["kickoff_at"] = Instant.parse(kickoff).toString()
        match["match_type"] = sent["match_type"] ?: "league"
        match["status"] = sent["status"] ?: "normal"
        match["hide_time"] = false
        val scores = listOf(sent["user_team"], sent["opponent_team"]).map { (it as? Map<String, Any?>)?.get("score") }
        match["home_team_score"] = scores[if (home) 0 else 1]
        match["away_team_score"] = scores[if (home) 1 else 0]
        return newMatch(match, userSlug!!, userId)
    }

    /** DELETE matches/{slug}: the match's creator deletes it, with what players entered for it. */
    private fun delete(match: Map<String, Any?>, userId: String): Map<String, Any?> {
        if (match["created_by"] != userId) throw BackendStore.Refusal(403, "forbidden", "Only the match's creator may delete it")
        matches.remove(match)
        inputs.remove(match["slug"])
        votes.remove(match["slug"])
        endorsements.remove(match["slug"])
        return emptyMap()
    }

    /** Whether [lineup] holds the player [slug]'s own entries: their place, minutes or reason for not playing. */
    @Suppress("UNCHECKED_CAST")
    private fun places(lineup: Map<String, Any?>?, slug: Any?): Boolean {
        if (lineup == null) return false
        val players = (lineup["formation"] as? Map<String, Any?>)?.get("players") as? List<Map<String, Any?>>
        return listOf("minutes_played", "position_number", "substitute_position_number", "sideline_reason_option_id").any { lineup[it] != null } ||
            (players.orEmpty() + (lineup["sideline"] as? List<Map<String, Any?>>).orEmpty())
                .any { (it["user"] as? Map<*, *>)?.get("slug") == slug }
    }

    /** POST matches/{slug}/flag: a player of the match reports what is wrong with it, one of the app's report reasons. */
    private fun flag(match: MutableMap<String, Any?>, userId: String, type: String?): Map<String, Any?> {
        if (userTeam(match, userId) == null) throw BackendStore.Refusal(403, "forbidden", "Only a player of the match may report it")
        if (type !in FLAG_TYPES) throw BackendStore.Refusal(422, "unprocessable_entity", "No report reason $type")
        val flag = mapOf("type" to type, "user_id" to userId)
        @Suppress("UNCHECKED_CAST")
        match["flags"] = (match["flags"] as? List<Any?>).orEmpty() + flag
        return flag
    }

    /**
     * GET matches/{slug}/post_cards: the cards of the match page. A player of a team in the match who has entered
     * nothing for it gets the match input card, whose action opens the match input; once the match has kicked off,
     * a card for each teammate who picked skills in their input, to endorse them (with what the player endorsed).
     */
    private fun postCards(match: Map<String, Any?>, userId: String): List<Map<String, Any?>> {
        val teamSlug = userTeam(match, userId) ?: return emptyList()
        fun score(side: String) = mapOf("name" to match.team(side)["name"], "score" to match["${side}_score"])
        val link = "com.beltetia.beltetia://beltetia.com/matches/${match["slug"]}/teams/$teamSlug/match_input"
        val input = listOf(linkedMapOf(
            "id" to "match-input-${match["slug"]}", "type" to "match_input_cta",
            "card_action" to mapOf("title" to "Enter your match input", "url" to link),
            "data" to mapOf("result_title" to "How did it go?", "match_slug" to match["slug"], "user_team_slug" to teamSlug,
                "home_team" to score("home_team"), "away_team" to score("away_team"), "kickoff_at" to match["kickoff_at"])))
            .takeIf { inputs[match["slug"]]?.containsKey(userId) != true }.orEmpty()
        if (Instant.now() < Instant.parse(match["kickoff_at"] as String)) return input
        val title = "${match.team("home_team")["name"]} - ${match.team("away_team")["name"]}"
        return input + inputs[match["slug"]].orEmpty().filter { (id, _) -> id != userId && id in players(teamSlug) }
            .mapNotNull { (id, entered) -> picked(entered).takeIf { it.isNotEmpty() }?.let { id to it } }
            .map { (id, skills) ->
                val user = store.user(id)
                linkedMapOf("id" to "match-skill-endorsement-${match["id"]}-$id", "type" to "endorse_match_skill_multiple",
                    "data" to mapOf("user_slug" to user["slug"], "match_slug" to match["slug"], "match_title" to title,
                        "profile_picture" to user["profile_picture"], "title" to "Endorse ${user["name"]}'s skills in this match",
                        "skill_ids" to skills, "selected_skill_ids" to endorsements[match["slug"]]?.get(id)?.get(userId)))
            }
    }

    /** The skills that a player picked in their match input. */
    @Suppress("UNCHECKED_CAST")
    private fun picked(input: Map<String, Any?>): List<Int> =
        (input["selected_skills"] as? List<Number>).orEmpty().map { it.toInt() }

    /**
     * POST users/{u}/matches/{m}/match_skill_endorsements: a teammate of the player [userSlug] in [match] endorses
     * some of the skills that the player picked in their match input.
     */
    @Suppress("UNCHECKED_CAST")
    private fun endorse(match: Map<String, Any?>, userSlug: String, userId: String, body: Map<String, Any?>): Map<String, Any?> {
        val endorsed = store.userBySlug(userSlug)?.get("id") as? String ?: throw BackendStore.Refusal(404, "not_found", "No user $userSlug")
        val team = userTeam(match, userId)
        if (endorsed == userId || team == null || userTeam(match, endorsed) != team)
            throw BackendStore.Refusal(403, "forbidden", "Only a teammate in the match may endorse $userSlug")
        val skills = (body["skill_ids"] as? List<Number>).orEmpty().map { it.toInt() }
        val picked = picked(inputs[match["slug"]]?.get(endorsed).orEmpty())
        if (skills.isEmpty() || !picked.containsAll(skills))
            throw BackendStore.Refusal(422, "unprocessable_entity", "$userSlug didn't pick those skills in the match")
        endorsements.getOrPut(match["slug"] as String) { HashMap() }.getOrPut(endorsed) { LinkedHashMap() }[userId] = skills
        return emptyMap()
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> {
        publish()
        return mapOf(
            // with the two teams' rosters, which only the match assessment's documents select
            "matchFromSlug" to { arguments, userId ->
                val match = matches.firstOrNull { it["slug"] == arguments["slug"] }
                    ?: throw GraphQlError("No match ${arguments["slug"]}", 404)
                matchView(match, userId()) + listOf("home_team", "away_team").associateWith { roster(match, it) }
            },
            "match" to { arguments, userId ->
                val match = matches.firstOrNull { it["id"].toString() == arguments["id"]?.toString() }
                    ?: throw GraphQlError("No match ${arguments["id"]}", 404)
                // GraphQL gives an ID as a string
                matchView(match, userId()) + ("id" to match["id"].toString())
            },
        )
    }

    internal companion object {
        /** What a match can be reported for (the app's ReportReason names). */
        val FLAG_TYPES = setOf("RESULT", "KICKOFF", "OPPONENT", "MISSING_MATCH", "OTHER")

        /** How long a match lasts, for a player whose input names no minutes played. */
        const val FULL_MATCH_MINUTES = 90

        /** The first id of the players without an account (above the accounts' ids). */
        const val FAKE_USER_IDS = 900_000L

        /** How long the Man of the Match voting stays open after kick-off. */
        val VOTING_TIME: Duration = Duration.ofDays(7)
    }
}
