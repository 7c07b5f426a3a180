// Backend stand-in (the app's backend can't be had): the calls of teams, clubs, leagues and coaching.
package com.beltetia.stubs.backend

import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.WeakHashMap

/**
 * The clubs, teams and leagues of one store (from TeamsData), and who is on a team, read from the users'
 * "active_teams" and "coach_team_slugs". Other areas read them through [TeamRecords.of].
 */
internal class TeamRecords private constructor(private val store: BackendStore) {
    @Suppress("UNCHECKED_CAST")
    private fun records(json: String) = (Json.parse(json) as List<Map<String, Any?>>).map { LinkedHashMap(it) }

    val clubs: MutableList<MutableMap<String, Any?>> = records(TeamsData.CLUBS).toMutableList()
    val leagues: MutableList<MutableMap<String, Any?>> = records(TeamsData.LEAGUES).toMutableList()
    val teams: MutableList<MutableMap<String, Any?>> = records(TeamsData.TEAMS).toMutableList()

    /** The club with this slug or id. */
    fun club(slugOrId: String?): MutableMap<String, Any?> =
        clubs.firstOrNull { it["slug"] == slugOrId || it["id"] == slugOrId }
            ?: throw BackendStore.Refusal(404, "not_found", "No club $slugOrId")

    fun team(slugOrId: String?): MutableMap<String, Any?> =
        teams.firstOrNull { it["slug"] == slugOrId || it["id"] == slugOrId }
            ?: throw BackendStore.Refusal(404, "not_found", "No team $slugOrId")

    fun league(slugOrId: String?): MutableMap<String, Any?> =
        leagues.firstOrNull { it["slug"] == slugOrId || it["id"] == slugOrId }
            ?: throw BackendStore.Refusal(404, "not_found", "No league $slugOrId")

    /** The user's memberships as the user holds them (the API's active teams). */
    @Suppress("UNCHECKED_CAST")
    fun memberships(userId: String): List<Map<String, Any?>> =
        (store.users[userId]?.get("active_teams") as? List<Map<String, Any?>>).orEmpty()

    fun coaches(userId: String, teamSlug: String): Boolean =
        (store.users[userId]?.get("coach_team_slugs") as? List<*>).orEmpty().contains(teamSlug)

    /** The ids of the users on the team, in the order the store holds them. */
    fun memberIds(teamSlug: String): List<String> =
        store.users.keys.filter { id -> memberships(id).any { it["slug"] == teamSlug } }

    fun playerIds(teamSlug: String) = memberIds(teamSlug).filterNot { coaches(it, teamSlug) }
    fun coachIds(teamSlug: String) = memberIds(teamSlug).filter { coaches(it, teamSlug) }

    /** The club's teams of its latest season. */
    fun seasonTeams(clubSlug: String): List<MutableMap<String, Any?>> {
        val season = teams.filter { it["club"] == clubSlug }.maxOfOrNull { it["season"] as String }
        return teams.filter { it["club"] == clubSlug && it["season"] == season }
    }

    @Suppress("UNCHECKED_CAST")
    private fun ageGroup(id: Any?): Map<String, Any?>? =
        (store.staticData["agegroups"] as List<Map<String, Any?>>).firstOrNull { it["id"] == id }

    /** A club as the API shows it inside other records. */
    fun clubView(club: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "id" to club["id"], "slug" to club["slug"], "name" to club["name"],
        "dominant_color" to club["dominant_color"],
        "total_players" to teams.filter { it["club"] == club["slug"] }.sumOf { playerIds(it["slug"] as String).size },
        "deep_link" to "com.beltetia.beltetia://beltetia.com/clubs/${club["id"]}"
    )

    fun leagueView(league: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "id" to league["id"], "slug" to league["slug"], "name" to league["name"],
        "agegroup" to ageGroup(league["agegroup_id"]), "region" to league["region"],
        "league_player_count" to teams.filter { it["league"] == league["slug"] }.sumOf { playerIds(it["slug"] as String).size }
    )

    /** A team as the API shows it to [viewerId]: its club, league and counts, and the viewer's membership. */
    fun teamView(team: Map<String, Any?>, viewerId: String?): MutableMap<String, Any?> {
        val slug = team["slug"] as String
        val membership = viewerId?.let { id -> memberships(id).firstOrNull { it["slug"] == slug } }
        val players = playerIds(slug).size
        return linkedMapOf(
            "id" to team["id"], "slug" to slug, "name" to team["name"], "display_name" to team["name"],
            "club" to team["club"]?.let { clubView(club(it as String)) },
            "league" to team["league"]?.let { leagueView(league(it as String)) },
            "agegroup" to ageGroup(team["agegroup_id"]), "gender" to team["gender"], "season" to team["season"],
            "current_user_on_team" to (membership != null), "is_active" to true,
            "is_primary" to (membership?.get("is_primary") == true),
            "require_permission_to_join" to (team["require_permission_to_join"] == true),
            "number_of_coaches" to coachIds(slug).size, "total_players" to players, "players_count" to players,
            "deep_link" to "com.beltetia.beltetia://beltetia.com/teams/$slug"
        )
    }

    /** All of the user's teams, the past ones not active ("teams"; the active ones alone where it holds none). */
    @Suppress("UNCHECKED_CAST")
    fun allTeams(userId: String): List<Map<String, Any?>> =
        store.users[userId]?.get("teams") as? List<Map<String, Any?>> ?: memberships(userId)

    /** The user's teams become [teams]: the active ones, and the primary team among them. */
    private fun setTeams(record: MutableMap<String, Any?>, teams: List<Map<String, Any?>>) {
        record["teams"] = teams
        record["active_teams"] = teams.filter { it["is_active"] == true }
        record["team"] = teams.firstOrNull { it["is_active"] == true && it["is_primary"] == true }
    }

    /**
     * The user joins the team (as its coach with [asCoach]): the team becomes one of the user's active teams,
     * primary when it is the first. A user can be on at most the static data's max_teams_in_one_season.
     */
    @Suppress("UNCHECKED_CAST")
    fun join(userId: String, teamSlug: String, asCoach: Boolean): Map<String, Any?> {
        val team = team(teamSlug)
        val record = store.users.getValue(userId)
        val current = memberships(userId)
        if (current.none { it["slug"] == team["slug"] }) {
            val max = (store.staticData["max_teams_in_one_season"] as Number).toInt()
            if (current.size >= max) throw BackendStore.Refusal(422, "unprocessable_entity", "The user is on $max teams already")
            val entry = linkedMapOf<String, Any?>("id" to team["id"], "slug" to team["slug"], "name" to team["name"],
                "is_primary" to current.isEmpty(), "is_active" to true,
                "league" to team["league"]?.let { league(it as String).let { l -> mapOf("slug" to l["slug"], "name" to l["name"]) } },
                "club" to club(team["club"] as String).let { mapOf("id" to it["id"], "slug" to it["slug"], "name" to it["name"]) })
            setTeams(record, allTeams(userId).filter { it["slug"] != team["slug"] } + entry)
        }
        if (asCoach && !coaches(userId, teamSlug)) {
            record["coach_team_slugs"] = (record["coach_team_slugs"] as? List<Any?>).orEmpty() + team["slug"]
        }
        return team
    }

    /**
     * DELETE me/team_memberships/{slug}: the user leaves the team, which stays in the user's teams as a past one;
     * the first active team left becomes primary when the team was.
     */
    fun leave(userId: String, teamSlug: String) {
        if (memberships(userId).none { it["slug"] == teamSlug }) {
            throw BackendStore.Refusal(404, "not_found", "The user is on no team $teamSlug")
        }
        val record = store.users.getValue(userId)
        val left = allTeams(userId).map { if (it["slug"] == teamSlug) it + mapOf("is_active" to false, "is_primary" to false) else it }
        val primary = left.firstOrNull { it["is_active"] == true && it["is_primary"] == true }
            ?: left.firstOrNull { it["is_active"] == true }
        setTeams(record, left.map { if (it === primary) it + ("is_primary" to true) else it })
        record["coach_team_slugs"] = (record["coach_team_slugs"] as? List<*>)?.minus(teamSlug)
    }

    companion object {
        private val byStore = WeakHashMap<BackendStore, TeamRecords>()

        /** The records of [store]'s stand-in. */
        fun of(store: BackendStore): TeamRecords = synchronized(byStore) { byStore.getOrPut(store) { TeamRecords(store) } }
    }
}

internal class TeamsArea(store: BackendStore) : Area(store) {
    private val records = TeamRecords.of(store)

    /** Club searches by id: the user and the query, and the club that the user picked from the results. */
    private val searches = ArrayList<MutableMap<String, Any?>>()

    /**
     * The player lists that coaches picked (coach_player_list): "match slug/team slug" -> the list's type, the picked
     * users' ids ("user_ids"), the picked players without an account ("fake_user_names") and when it is published.
     */
    val squads = HashMap<String, Map<String, Any?>>()

    /** The teams that users miss in a club's list (POST /missing_data/teams): the club's slug, the age group's id and the user. */
    val missingTeams = ArrayList<Map<String, Any?>>()

    /** The coaches' feedback on their team's match: "match slug/team slug" -> the notes and the team evaluation chart. */
    val teamFeedback = HashMap<String, Map<String, Any?>>()

    /** The coaches' feedback on each player of the team's match: "match slug/team slug" -> user id -> the notes. */
    val playerFeedback = HashMap<String, MutableMap<String, String?>>()

    /** The players without an account whom a team's members named (team slug -> names), the team's fake users. */
    private val fakeUsers = HashMap<String, MutableList<String>>()

    /** What players reported of their leagues' matches (Support's match issues): league slug -> the reports. */
    val leagueFlags = HashMap<String, List<Map<String, Any?>>>()

    /** The peer assessments of each team (team slug -> assessing user's id -> its ranks); the latest one stays. */
    val peerAssessments = HashMap<String, MutableMap<String, List<Map<String, Any?>>>>()

    /** The matches of the user's active teams, each with the user's team, whose kickoff falls from [from] to [to]. */
    private fun calendar(userId: String, from: String?, to: String?): List<Pair<Map<String, Any?>, String>> {
        val teams = records.memberships(userId).map { it["slug"] as String }
        val first = from?.let(LocalDate::parse) ?: LocalDate.MIN
        val last = to?.let(LocalDate::parse) ?: LocalDate.MAX
        @Suppress("UNCHECKED_CAST")
        return store.areas.filterIsInstance<MatchesArea>().single().records().mapNotNull { match ->
            val own = listOf("home_team", "away_team").map { (match[it] as Map<String, Any?>)["slug"] as String }.firstOrNull { it in teams }
            val day = Instant.parse(match["kickoff_at"] as String).atZone(ZoneOffset.UTC).toLocalDate()
            own?.takeIf { day in first..last }?.let { match to it }
        }.sortedBy { it.first["kickoff_at"] as String }
    }

    /** A coach's pending action on a match of their team: the squad of an upcoming match, until it is picked. */
    private fun pending(userId: String, match: Map<String, Any?>, teamSlug: String): Boolean =
        records.coaches(userId, teamSlug) && Instant.parse(match["kickoff_at"] as String) > Instant.now() &&
            "${match["slug"]}/$teamSlug" !in squads

    /** Inviting players to the user's primary team: the players that the team has here so far, and the team's invite link. */
    private fun valueProposition(userId: String, type: String?): Map<String, Any?> {
        if (type != "player") throw BackendStore.Refusal(422, "unprocessable_entity", "No value proposition for invite_type $type")
        val membership = records.memberships(userId).let { teams -> teams.firstOrNull { it["is_primary"] == true } ?: teams.firstOrNull() }
            ?: throw BackendStore.Refusal(404, "not_found", "The user is on no team")
        val team = records.team(membership["slug"] as String)
        val players = records.playerIds(team["slug"] as String).size
        return linkedMapOf("screen_title" to "Invite players", "title" to "Get ${team["name"]} together",
            "description" to "${team["name"]} has $players ${if (players == 1) "player" else "players"} here so far: invite your teammates.",
            "cta_action" to mapOf("title" to "Invite teammates",
                "url" to "com.beltetia.beltetia://beltetia.com/invite?team_slug=${team["slug"]}"))
    }

    private fun day(match: Map<String, Any?>): String = (match["kickoff_at"] as String).substring(0, 10)

    override fun rest(call: RestCall): Answer? = when {
        // The coach's calendar: the days of the user's teams' matches, marked where an action waits.
        call.matches("GET", "me", "calendars", "events") -> {
            val userId = call.userId
            Answer(200, mapOf("response" to calendar(userId, call.query("start_date"), call.query("end_date")).groupBy { day(it.first) }
                .map { (day, matches) ->
                    mapOf("date" to "${day}T00:00:00Z", "events" to matches.map { (match, team) ->
                        mapOf("type" to "match", "actions_pending" to pending(userId, match, team)) })
                }))
        }
        // The same days as cards (id: the day), a header each match; max_date, with none in the range, is the user's last match day.
        call.matches("GET", "me", "calendars", "events", "cards") -> {
            val userId = call.userId
            val days = calendar(userId, call.query("start_date"), call.query("end_date")).groupBy { day(it.first) }
            @Suppress("UNCHECKED_CAST")
            Answer(200, mapOf("min_date" to days.keys.firstOrNull()?.let { "${it}T00:00:00Z" },
                "max_date" to (days.keys.lastOrNull() ?: calendar(userId, null, null).lastOrNull()?.let { day(it.first) })?.let { "${it}T00:00:00Z" },
                "events" to days.map { (day, matches) ->
                    mapOf("id" to day, "style" to "normal", "elements" to matches.map { (match, team) ->
                        val home = (match["home_team"] as Map<String, Any?>)["name"]
                        val away = (match["away_team"] as Map<String, Any?>)["name"]
                        mapOf("type" to "header", "data" to mapOf("title_text" to "$home - $away",
                            "subtitle_text" to if (pending(userId, match, team)) "Pick the squad" else match["match_type"],
                            "created_at" to match["kickoff_at"],
                            // the app queues it as seen, and posts it to POST /impressions (FeedArea)
                            "impression_tracking" to mapOf("type" to "match", "id" to match["slug"],
                                "timestamp" to Instant.now().toString(), "source" to "coach_schedule")))
                    })
                }))
        }
        call.matches("GET", "me", "pending_actions") -> {
            val userId = call.userId
            Answer(200, mapOf("count" to calendar(userId, null, null).count { (match, team) -> pending(userId, match, team) }))
        }
        // What inviting brings, shown before the invite's buttons (the team invite flow asks for invite_type "player")
        call.matches("GET", "me", "value_propositions") -> Answer(200, valueProposition(call.userId, call.query("invite_type")))
        // Clubs whose name holds the query, in the country and with teams of the gender asked for.
        call.matches("GET", "clubs", "search") -> {
            val userId = call.userId
            val query = call.query("query").orEmpty().trim()
            val country = call.query("country_code")
            val gender = call.query("gender")
            val clubs = records.clubs.filter { club ->
                (club["name"] as String).contains(query, ignoreCase = true) &&
                    (country == null || club["country_code"] == country) &&
                    (gender == null || records.teams.any { it["club"] == club["slug"] && it["gender"] == gender })
            }
            searches += linkedMapOf("user_id" to userId, "query" to query, "converted_slug" to null)
            Answer(200, mapOf("clubs" to clubs.map(records::clubView), "search_id" to searches.size))
        }
        call.matches("POST", "clubs", "search_converted") -> {
            val userId = call.userId
            val body = call.body()
            val search = (body["search_id"] as? Number)?.toInt()?.let { searches.getOrNull(it - 1) }
                ?.takeIf { it["user_id"] == userId }
                ?: throw BackendStore.Refusal(404, "not_found", "The user made no search ${body["search_id"]}")
            search["converted_slug"] = records.club(body["slug"] as? String)["slug"]
            Answer(200, emptyMap<String, Any?>())
        }
        // The club's teams of this season and gender, by age group.
        call.matches("GET", "clubs", "*", "teams") -> {
            val viewerId = call.userId
            val club = records.club(call.route[1])
            val gender = call.query("gender")
            val teams = records.seasonTeams(club["slug"] as String).filter { gender == null || it["gender"] == gender }
            @Suppress("UNCHECKED_CAST")
            val ageGroups = store.staticData["agegroups"] as List<Map<String, Any?>>
            Answer(200, mapOf("club" to records.clubView(club), "teams_grouped_by_agegroup" to
                ageGroups.mapNotNull { group ->
                    teams.filter { it["agegroup_id"] == group["id"] }.takeIf { it.isNotEmpty() }
                        ?.let { mapOf("agegroup" to group, "teams" to it.map { team -> records.teamView(team, viewerId) }) }
                }))
        }
        call.matches("GET", "teams", "*") -> Answer(200, records.teamView(records.team(call.route[1]), call.userId))
        call.matches("GET", "teams", "*", "invitable_teammates") -> { call.userId; Answer(200, invitableTeammates(call.route[1])) }
        // The team tab: the squad, coaches first.
        call.matches("GET", "teams", "*", "post_cards") -> {
            call.userId
            val team = records.team(call.route[1])
            val slug = team["slug"] as String
            Answer(200, mapOf("response" to listOf(membersCard("squad-$slug", "${team["name"]} squad",
                records.coachIds(slug).map { it to "Coach" } + records.playerIds(slug).map { it to "Player" }))))
        }
        // The overlay shown over the season page: none.
        call.matches("GET", "teams", "*", "overlay", "post_cards") -> {
            call.userId
            records.team(call.route[1])
            Answer(200, mapOf("response" to emptyList<Any?>()))
        }
        call.matches("POST", "me", "teams") -> {
            val userId = call.userId
            val body = call.body()
            val slug = body["team_slug"] as? String ?: (body["team"] as? Map<*, *>)?.get("slug") as? String
            val asCoach = call.query("as_coach") == "true"
            val team = records.join(userId, slug ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No team"), asCoach)
            // the team's matches played so far, the latest first, which a new player can enter
            val now = java.time.Instant.now().toString()
            val played = store.areas.filterIsInstance<MatchesArea>().flatMap { it.records() }
                .filter { match -> (match["kickoff_at"] as String) < now &&
                    listOf("home_team", "away_team").any { (match[it] as Map<*, *>)["slug"] == team["slug"] } }
                .sortedByDescending { it["kickoff_at"] as String }
            Answer(201, mapOf("team" to records.teamView(team, userId), "as_coach" to asCoach,
                "previous_matches_count" to played.size, "previous_match_slug" to played.firstOrNull()?.get("slug")))
        }
        call.matches("DELETE", "me", "team_memberships", "*") -> {
            val userId = call.userId
            records.leave(userId, call.route[2])
            Answer(200, store.user(userId))
        }
        // The club tab: the club's teams of this season.
        call.matches("GET", "clubs", "*", "post_cards") -> {
            call.userId
            val club = records.club(call.route[1])
            Answer(200, mapOf("response" to listOf(teamsCard("teams-${club["slug"]}", "${club["name"]} teams",
                records.seasonTeams(club["slug"] as String)))))
        }
        // The league tab: the league's teams.
        call.matches("GET", "leagues", "*", "post_cards") -> {
            call.userId
            val league = records.league(call.route[1])
            Answer(200, mapOf("response" to listOf(teamsCard("teams-${league["slug"]}", "${league["name"]} teams",
                records.teams.filter { it["league"] == league["slug"] }))))
        }
        // Support's match issues: a player of a team in the league says what is wrong with the league's matches.
        call.matches("POST", "leagues", "*", "flag") -> {
            val userId = call.userId
            val league = records.league(call.route[1])
            val type = call.query("type")?.uppercase()
            if (records.memberships(userId).none { records.team(it["slug"] as String)["league"] == league["slug"] })
                throw BackendStore.Refusal(403, "forbidden", "The user plays in no team of ${league["slug"]}")
            if (type !in MatchesArea.FLAG_TYPES) throw BackendStore.Refusal(422, "unprocessable_entity", "No report reason $type")
            val slug = league["slug"] as String
            leagueFlags[slug] = leagueFlags[slug].orEmpty() + mapOf("type" to type, "user_id" to userId)
            Answer(201, emptyMap<String, Any?>())
        }
        // A teammate answers whether the user is the team's coach; the coach keeps each teammate's answer.
        call.matches("POST", "teams", "*", "coaches", "*", "validate") -> {
            val userId = call.userId
            val slug = records.team(call.route[1])["slug"] as String
            val coach = store.users.values.firstOrNull { it["slug"] == call.route[3] && records.coaches(it["id"] as String, slug) }
                ?: throw BackendStore.Refusal(404, "not_found", "${call.route[3]} coaches no team $slug")
            if (userId !in records.memberIds(slug)) throw BackendStore.Refusal(403, "forbidden", "The user is not on the team $slug")
            val valid = call.body()["valid"] as? Boolean ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No answer")
            val validator = store.users.getValue(userId)["slug"]
            @Suppress("UNCHECKED_CAST")
            val validations = (coach["coach_validations"] as? List<Map<String, Any?>>).orEmpty()
                .filterNot { it["team_slug"] == slug && it["user_slug"] == validator }
            coach["coach_validations"] = validations + mapOf("team_slug" to slug, "user_slug" to validator, "valid" to valid)
            Answer(200, emptyMap<String, Any?>())
        }
        // A member ranks three teammates: each a player of the team other than the user, or a name without an account,
        // which becomes one of the team's fake users.
        call.matches("POST", "teams", "*", "peer_assessments") -> {
            val userId = call.userId
            val slug = records.team(call.route[1])["slug"] as String
            if (userId !in records.memberIds(slug)) throw BackendStore.Refusal(403, "forbidden", "The user is not on the team $slug")
            @Suppress("UNCHECKED_CAST")
            val ranks = (call.body()["peer_assessments"] as? List<Map<String, Any?>>).orEmpty()
            val players = records.playerIds(slug).map { store.users.getValue(it)["slug"] }
            val named = ranks.map { it["user_slug"] ?: (it["fake_user_name"] as? String)?.trim()?.takeIf(String::isNotEmpty) }
            if (ranks.size != 3 || named.toSet().size != 3 || named.any { it == null } ||
                ranks.any { it["user_slug"] != null && (it["user_slug"] == store.users.getValue(userId)["slug"] || it["user_slug"] !in players) }) {
                throw BackendStore.Refusal(422, "unprocessable_entity", "Rank three other players of the team")
            }
            val names = fakeUsers.getOrPut(slug) { ArrayList() }
            ranks.mapNotNull { (it["fake_user_name"] as? String)?.trim() }.filter { it !in names }.forEach { names += it }
            peerAssessments.getOrPut(slug) { LinkedHashMap() }[userId] = ranks.sortedBy { (it["rank"] as Number).toInt() }
            Answer(201, emptyMap<String, Any?>())
        }
        // A team's coach picks its players for a match (POST the first time, PATCH after); players without an
        // account, named, become the team's fake users. The list is published at publish_time, at the latest at kickoff.
        call.matches("GET", "matches", "*", "teams", "*", "coach_player_list") ->
            Answer(200, playerList(call.userId, call.route[1], call.route[3], call.query("coach_player_list_type")))
        call.matches("POST", "matches", "*", "teams", "*", "coach_player_list") ||
            call.matches("PATCH", "matches", "*", "teams", "*", "coach_player_list") -> {
            val userId = call.userId
            val (match, slug) = coachedMatch(userId, call.route[1], call.route[3])
            val key = "${match["slug"]}/$slug"
            if ((call.method == "POST") == (key in squads)) {
                throw BackendStore.Refusal(422, "unprocessable_entity", if (key in squads) "The list is picked already" else "No list picked yet")
            }
            val form = form(call.bodyBytes)
            val players = records.playerIds(slug)
            val picked = form["user_slugs[]"].orEmpty().map { pickedSlug ->
                players.firstOrNull { store.users.getValue(it)["slug"] == pickedSlug }
                    ?: throw BackendStore.Refusal(422, "unprocessable_entity", "$pickedSlug is not a player of $slug")
            }
            val names = form["fake_user_names[]"].orEmpty().map(String::trim).filter(String::isNotEmpty)
            if (picked.isEmpty() && names.isEmpty()) throw BackendStore.Refusal(422, "unprocessable_entity", "No player picked")
            val fakes = fakeUsers.getOrPut(slug) { ArrayList() }
            names.filter { it !in fakes }.forEach { fakes += it }
            val kickoff = match["kickoff_at"] as String
            val publish = call.query("publish_time")?.let { Instant.from(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][XX]").parse(it)).toString() }
            squads[key] = linkedMapOf("type" to (call.query("coach_player_list_type") ?: "squad"), "user_ids" to picked,
                "fake_user_names" to names, "publish_time" to (publish?.takeIf { it < kickoff } ?: kickoff))
            Answer(if (call.method == "POST") 201 else 200, playerList(userId, call.route[1], slug, call.query("coach_player_list_type")))
        }
        // The coach's feedback on the team's match: none until the coach gives it (POST), changed after (PATCH).
        call.matches("GET", "matches", "*", "teams", "*", "feedback", "team") -> {
            val (match, slug) = coachedMatch(call.userId, call.route[1], call.route[3])
            Answer(200, teamFeedback["${match["slug"]}/$slug"] ?: mapOf("notes" to null, "team_evaluation_chart" to null))
        }
        call.matches("POST", "matches", "*", "teams", "*", "feedback", "team") ||
            call.matches("PATCH", "matches", "*", "teams", "*", "feedback", "team") -> {
            val (match, slug) = coachedMatch(call.userId, call.route[1], call.route[3])
            val key = "${match["slug"]}/$slug"
            if ((call.method == "POST") == (key in teamFeedback)) {
                throw BackendStore.Refusal(422, "unprocessable_entity", if (key in teamFeedback) "The feedback is given already" else "No feedback given yet")
            }
            val body = call.body()
            teamFeedback[key] = linkedMapOf("notes" to body["notes"], "team_evaluation_chart" to body["team_evaluation_chart"])
            Answer(if (call.method == "POST") 201 else 200, teamFeedback.getValue(key))
        }
        // The players of the team, each with whether the coach sent feedback on the match, under the match's result.
        call.matches("GET", "matches", "*", "teams", "*", "feedback", "users") -> {
            val userId = call.userId
            val (match, slug) = coachedMatch(userId, call.route[1], call.route[3])
            val given = playerFeedback["${match["slug"]}/$slug"].orEmpty()
            Answer(200, mapOf("match_result" to resultElement(match, slug),
                "position_groups" to listOf(mapOf("name" to "Players", "players" to records.playerIds(slug).map {
                    mapOf("user" to store.user(it), "feedback_status" to if (it in given) "sent" else "none")
                }))))
        }
        // The coach's feedback on one player of the team (POST names the player in user_slug).
        call.route.size in 6..7 && call.route[0] == "matches" && call.route[2] == "teams" && call.route[4] == "feedback" &&
            call.route[5] == "users" && call.method in setOf("GET", "POST", "PATCH", "DELETE") -> {
            val userId = call.userId
            val (match, slug) = coachedMatch(userId, call.route[1], call.route[3])
            val playerSlug = call.route.getOrNull(6) ?: call.query("user_slug")
            val player = records.playerIds(slug).firstOrNull { store.users.getValue(it)["slug"] == playerSlug }
                ?: throw BackendStore.Refusal(404, "not_found", "$playerSlug is not a player of $slug")
            val given = playerFeedback.getOrPut("${match["slug"]}/$slug") { LinkedHashMap() }
            when (call.method) {
                "POST", "PATCH" -> given[player] = call.body()["notes"] as? String
                "DELETE" -> given -= player
            }
            Answer(if (call.method == "POST") 201 else 200, mapOf("user" to store.user(player), "notes" to given[player],
                "match_result" to resultElement(match, slug)))
        }
        // A user's report of a team of the club's that the club's list lacks, by its age group.
        call.matches("POST", "missing_data", "teams") -> {
            val userId = call.userId
            val club = records.club(call.query("club_slug"))
            missingTeams += linkedMapOf("club_slug" to club["slug"], "agegroup_id" to call.query("agegroup_id")?.toIntOrNull(), "user_id" to userId)
            Answer(201, emptyMap<String, Any?>())
        }
        // The user's club becomes the club sent.
        call.matches("POST", "me", "clubs") -> {
            val userId = call.userId
            val club = records.club((call.body()["club"] as? Map<*, *>)?.get("slug") as? String)
            store.users.getValue(userId)["club"] = records.clubView(club)
            Answer(201, emptyMap<String, Any?>())
        }
        else -> null
    }

    /**
     * GET teams/{slug}/invitable_teammates: the people in the team's members' shared address books who have no
     * account yet (by phone number, digits alone), each once under the name that first gave it, with how many
     * members know them (contact_matches), most known first.
     */
    private fun invitableTeammates(slug: String): Map<String, Any?> {
        records.team(slug)
        val digits = { number: Any? -> number?.toString()?.filter(Char::isDigit).orEmpty() }
        val onApp = store.users.values.map { digits(it["phone_number"]) }.toSet()
        val books = store.areas.filterIsInstance<SignInArea>().single()
        val known = records.memberIds(slug).flatMap { member -> books.addressBook(member).distinctBy { digits(it["number"]) } }
            .filter { digits(it["number"]).let { number -> number.isNotEmpty() && number !in onApp } }
            .groupBy { digits(it["number"]) }
        return mapOf("users" to known.values.sortedByDescending { it.size }.map { contacts ->
            mapOf("name" to contacts.first()["name"], "phone_number" to contacts.first()["number"], "contact_matches" to contacts.size)
        })
    }

    /** The match with [matchSlug] that the user's team [teamSlug] plays, refused unless the user coaches the team. */
    @Suppress("UNCHECKED_CAST")
    private fun coachedMatch(userId: String, matchSlug: String, teamSlug: String): Pair<Map<String, Any?>, String> {
        val slug = records.team(teamSlug)["slug"] as String
        if (!records.coaches(userId, slug)) throw BackendStore.Refusal(403, "forbidden", "The user coaches no team $slug")
        val match = store.areas.filterIsInstance<MatchesArea>().single().records().firstOrNull { match ->
            match["slug"] == matchSlug && listOf("home_team", "away_team").any { (match[it] as Map<String, Any?>)["slug"] == slug }
        } ?: throw BackendStore.Refusal(404, "not_found", "$slug plays no match $matchSlug")
        return match to slug
    }

    /**
     * The coach's player list of the team for the match: each player of the team and each of its players without an
     * account, marked where the coach picked them; a list not picked yet has no publish_time. It is published by
     * default a day before kickoff, at the latest at kickoff.
     */
    @Suppress("UNCHECKED_CAST")
    private fun playerList(userId: String, matchSlug: String, teamSlug: String, type: String?): Map<String, Any?> {
        val (match, slug) = coachedMatch(userId, matchSlug, teamSlug)
        val list = squads["${match["slug"]}/$slug"]
        val picked = list?.get("user_ids") as List<String>?
        val pickedNames = list?.get("fake_user_names") as List<String>?
        val kickoff = Instant.parse(match["kickoff_at"] as String)
        val home = (match["home_team"] as Map<String, Any?>)["slug"] == slug
        val side = { team: String -> mapOf("team" to records.teamView(records.team((match[team] as Map<String, Any?>)["slug"] as String), userId)) }
        return linkedMapOf(
            "coach" to store.user(userId), "coach_player_list_type" to (list?.get("type") ?: type ?: "squad"),
            "players" to records.playerIds(slug).map { mapOf("user" to store.user(it), "selected" to (picked?.contains(it) == true)) },
            "fake_players" to fakeUsers[slug].orEmpty().map { mapOf("fake_user" to mapOf("name" to it), "selected" to (pickedNames?.contains(it) == true)) },
            "publish_time" to list?.get("publish_time"), "default_publish_time" to kickoff.minus(java.time.Duration.ofDays(1)).toString(),
            "maximum_publish_time" to kickoff.toString(),
            "published" to ((list?.get("publish_time") as String?)?.let { Instant.parse(it) <= Instant.now() } == true),
            "match" to linkedMapOf("slug" to match["slug"], "kickoff_at" to match["kickoff_at"], "user_is_home" to home,
                "match_type" to match["match_type"], "user_team" to side(if (home) "home_team" else "away_team"),
                "opponent_team" to side(if (home) "away_team" else "home_team"))
        )
    }

    /** The match_result element of [match] from the side of the team [teamSlug]. */
    @Suppress("UNCHECKED_CAST")
    private fun resultElement(match: Map<String, Any?>, teamSlug: String): Map<String, Any?> {
        val (home, away) = listOf("home_team", "away_team").map { match[it] as Map<String, Any?> }
        return mapOf("type" to "match_result", "data" to linkedMapOf("title_text" to "${home["name"]} - ${away["name"]}",
            "slug" to match["slug"], "user_team_slug" to teamSlug, "home_team_score" to match["home_team_score"],
            "away_team_score" to match["away_team_score"], "home_team" to home, "away_team" to away))
    }

    /** A form-encoded body: each field's values in order. */
    private fun form(body: ByteArray): Map<String, List<String>> = String(body, Charsets.UTF_8).split('&').filter { it.isNotEmpty() }
        .map { it.split('=', limit = 2).map { part -> java.net.URLDecoder.decode(part, "UTF-8") } }
        .groupBy({ it[0] }, { it.getOrElse(1) { "" } })

    /** A teams_list post card of [teams], each with its club and player count. */
    private fun teamsCard(id: String, title: String, teams: List<Map<String, Any?>>): Map<String, Any?> =
        linkedMapOf("id" to id, "type" to "teams_list", "data" to mapOf("title_text" to title,
            "teams" to teams.map { team ->
                mapOf("title_text" to team["name"], "subtitle_text" to "${records.playerIds(team["slug"] as String).size} players",
                    "deep_link" to "com.beltetia.beltetia://beltetia.com/teams/${team["slug"]}")
            }))

    /** GQL club(id): the club header and the club's teams of this season. */
    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        "club" to { arguments, userId ->
            userId()
            val club = records.club(arguments["id"]?.toString())
            val teams = records.seasonTeams(club["slug"] as String).map { records.teamView(it, null) }
            records.clubView(club) + mapOf("teams" to teams, "active_teams" to connection(teams))
        },
        // GQL teamFromSlug(slug): the team with its players and its fake users (team_peer_assessment's roster)
        "teamFromSlug" to { arguments, userId ->
            val viewerId = userId()
            val team = records.team(arguments["slug"]?.toString())
            val slug = team["slug"] as String
            records.teamView(team, viewerId) + mapOf(
                "players" to connection(records.playerIds(slug).map(store::user)),
                "fake_users" to fakeUsers[slug].orEmpty().mapIndexed { i, name -> mapOf("id" to "fake-$slug-${i + 1}", "name" to name) })
        }
    )

    /** A GraphQL connection of all of [nodes]. */
    private fun connection(nodes: List<Map<String, Any?>>): Map<String, Any?> = linkedMapOf(
        "total_count" to nodes.size,
        "edges" to nodes.mapIndexed { index, node -> mapOf("cursor" to index.toString(), "node" to node) },
        "page_info" to mapOf("has_next_page" to false, "has_previous_page" to false,
            "start_cursor" to nodes.indices.firstOrNull()?.toString(), "end_cursor" to nodes.indices.lastOrNull()?.toString())
    )

    /** A members_list post card of the users [members] (id to the role shown under the name). */
    private fun membersCard(id: String, title: String, members: List<Pair<String, String>>): Map<String, Any?> =
        linkedMapOf("id" to id, "type" to "members_list", "data" to mapOf("title_text" to title,
            "members" to members.map { (userId, role) ->
                val user = store.users.getValue(userId)
                mapOf("title_text" to user["name"], "subtitle_text" to role,
                    "deep_link" to "com.beltetia.beltetia://beltetia.com/users/${user["slug"]}")
            }))
}
