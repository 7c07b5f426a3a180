// Backend stand-in (the app's backend can't be had): what the stand-in holds, in memory. Users are
// made by sign-in (or come from the data file) and hold what the app sent about them, under the
// REST field names; bearer tokens are issued at sign-in. The static data, bootstrap and the
// accounts it starts with come from the stand-in's own data file (BackendData.kt).
package com.beltetia.stubs.backend

import java.security.SecureRandom
import java.util.Base64

class BackendStore {

    /** Thrown by a call that the backend refuses: answered with this status and a RestError body. */
    class Refusal(val status: Int, val error: String, description: String) : RuntimeException(description)

    /** A sign-in's answer: the bearer token and whether the sign-in made the account. */
    class SignIn(val token: String, val newUser: Boolean)

    val bootstrap: Map<String, Any?> = Json.parseObject(BackendData.BOOTSTRAP)
    val staticData: Map<String, Any?> = Json.parseObject(BackendData.STATIC_DATA)

    /** The accounts by id, as the app sent them (areas read and change them while they hold the store's lock). */
    internal val users = LinkedHashMap<String, MutableMap<String, Any?>>()
    /** The areas of jobs, so that one area reads another's records through that area's own calls. */
    internal val areas = ArrayList<Area>()
    private val usersByPhone = HashMap<String, String>()
    private val userIdsByToken = HashMap<String, String>()
    private val devices = HashMap<String, MutableList<Map<String, Any?>>>()
    private val followings = HashMap<String, MutableSet<String>>()
    /** The ids of the other signed-in users who opened a user's profile, by the user's id. */
    private val profileViewers = HashMap<String, MutableSet<String>>()
    private val missingClubs = ArrayList<Map<String, Any?>>()
    private val appFeedback = ArrayList<Map<String, Any?>>()
    private val random = SecureRandom()
    private var lastUserId = 0
    @Suppress("UNCHECKED_CAST")
    internal val accountState = Json.parseObject(BackendData.ACCOUNT_STATE) as Map<String, Map<String, Any?>>
    private val notifications = HashMap<String, List<MutableMap<String, Any?>>>()

    init {
        @Suppress("UNCHECKED_CAST")
        for (user in Json.parse(BackendData.USERS) as List<Map<String, Any?>>) {
            val id = user["id"] as String
            users[id] = LinkedHashMap(user)
            usersByPhone[user["phone_number"] as String] = id
            lastUserId = maxOf(lastUserId, id.toInt())
        }
        for ((id, state) in accountState) {
            @Suppress("UNCHECKED_CAST")
            notifications[id] = (state["notifications"] as? List<Map<String, Any?>>).orEmpty().map { LinkedHashMap(it) }
            (state["follows"] as? List<String>)?.let { followings[id] = it.toHashSet() }
        }
    }

    /**
     * Phone sign-in: [idToken] is the phone sign-in provider's ID token, a JWT whose claims carry
     * the user ("sub") and the phone number ("phone_number"). A number not seen before makes a new
     * account; every sign-in gets a new bearer token.
     */
    @Synchronized
    fun signInFirebase(idToken: String?): SignIn {
        val claims = idToken?.split('.')?.getOrNull(1)?.let { part ->
            runCatching { Json.parseObject(String(Base64.getUrlDecoder().decode(part), Charsets.UTF_8)) }.getOrNull()
        } ?: throw Refusal(401, "invalid_grant", "The id_token is not a JWT")
        val uid = claims["sub"] as? String
        val phoneNumber = claims["phone_number"] as? String
        if (uid.isNullOrEmpty() || phoneNumber.isNullOrEmpty()) {
            throw Refusal(401, "invalid_grant", "The id_token names no user or phone number")
        }
        val existing = usersByPhone[phoneNumber]
        val userId = existing ?: addUser(mapOf("firebase_uid" to uid, "phone_number" to phoneNumber)).also { id ->
            usersByPhone[phoneNumber] = id
        }
        return SignIn(issueToken(userId), newUser = existing == null)
    }

    /** Makes an account that a sign-in found no account for, holding [fields]; returns its id. */
    @Synchronized
    internal fun addUser(fields: Map<String, Any?>): String {
        val id = (++lastUserId).toString()
        users[id] = linkedMapOf<String, Any?>("id" to id, "slug" to "user-$id").apply { putAll(fields) }
        return id
    }

    /**
     * The mock sign-in of debug builds: signs in the account that holds [email] (set by PATCH me);
     * it makes no account.
     */
    @Synchronized
    fun signInMock(email: String?): SignIn {
        val userId = users.values.firstOrNull { email != null && it["email"] == email }?.get("id") as? String
            ?: throw Refusal(401, "invalid_grant", "No account has the email $email")
        return SignIn(issueToken(userId), newUser = false)
    }

    internal fun issueToken(userId: String): String {
        val bytes = ByteArray(24).also { random.nextBytes(it) }
        val token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)
        userIdsByToken[token] = userId
        return token
    }

    /** The user the request's "Authorization: Bearer <token>" names; refused with 401 otherwise. */
    @Synchronized
    fun requireUser(authorization: String?): String {
        val token = authorization?.removePrefix("Bearer ")?.trim()
        return token?.let { userIdsByToken[it] }
            ?: throw Refusal(401, "unauthorized", "The bearer token is missing or unknown")
    }

    /**
     * The user as the API shows it: what it holds, with its role and country looked up in the
     * static data from role_id and country_id, and whether it may join another team this season;
     * a player with the player's shield.
     */
    @Synchronized
    fun user(userId: String): Map<String, Any?> {
        val record = LinkedHashMap(users.getValue(userId))
        record["role_id"]?.let { id -> record["role"] = staticItem("roles", id) }
        record["country_id"]?.let { id -> record["country"] = staticItem("countries", id) }
        record["can_join_more_teams"] = (record["active_teams"] as? List<*>).orEmpty().size <
            (staticData["max_teams_in_one_season"] as Number).toInt()
        return if ((record["role"] as? Map<*, *>)?.get("role_type") == "PLAYER") record + ("shield" to shield(record)) else record
    }

    /**
     * A player's shield, from what the backend holds: the picked type (the first without one), the player's name
     * and primary team, the player (with that team alone: the active teams hold their matches, whose players hold
     * their shields), and the season's counts (their values where it holds them). It holds no figures for a rating,
     * so the shield has none.
     */
    private fun shield(player: Map<String, Any?>): Map<String, Any?> {
        val type = shieldTypes.first { it["id"] == shieldTypeId(player) }
        val team = ((player["active_teams"] as? List<*>).orEmpty().firstOrNull { (it as Map<*, *>)["is_primary"] == true } as Map<*, *>?)
            ?.minus("matches")
        return linkedMapOf("type" to type["type"], "tracking_name" to type["tracking_name"],
            "title_text" to (player["name"] ?: listOfNotNull(player["firstname"], player["lastname"]).joinToString(" ")),
            "subtitle_text" to team?.get("name"), "team" to team, "user" to player - listOf("active_teams", "teams") + ("team" to team),
            "stats" to seasonStats(player["id"]).map { (label, value) ->
                mapOf("text" to label.replaceFirstChar { it.uppercase() }) + listOfNotNull(value?.let { "value" to it }) })
    }

    /**
     * The user whose slug is [slug], as [user] shows it, with its followers' count, whether [viewerId] follows it
     * and how many other signed-in users opened it (with [opened], [viewerId] opens it); null when there is none.
     */
    @Synchronized
    fun userBySlug(slug: String?, viewerId: String? = null, opened: Boolean = false): Map<String, Any?>? =
        users.values.firstOrNull { it["slug"] == slug }?.let { found ->
            val id = found["id"] as String
            if (opened && viewerId != null && viewerId != id) profileViewers.getOrPut(id) { HashSet() } += viewerId
            user(id) + mapOf(
                "followers_count" to followings.values.count { id in it },
                "is_following" to (viewerId != null && followings[viewerId].orEmpty().contains(id)),
                "profile_views_count" to profileViewers[id].orEmpty().size,
            )
        }

    /**
     * GET users/{slug}/compare: the user [slug] (left) beside the user [compareSlug] (right; the
     * signed-in user [userId] when none is named), each with the season's counts that the backend
     * holds for it.
     */
    @Synchronized
    fun compare(userId: String, slug: String, compareSlug: String?): Map<String, Any?> {
        fun side(sideSlug: String?): Map<String, Any?> {
            val user = userBySlug(sideSlug) ?: throw Refusal(404, "not_found", "No user with the slug $sideSlug")
            return mapOf("user" to user, "stats" to seasonStats(user["id"]))
        }
        val right = compareSlug?.takeIf { it.isNotEmpty() } ?: users.getValue(userId)["slug"] as String
        return mapOf("left" to side(slug), "right" to side(right))
    }

    /** The season's counts that the backend holds for the user: matches, goals and assists (null where it holds none). */
    private fun seasonStats(userId: Any?): Map<String, Any?> {
        val counts = accountState[userId]?.get("counts") as? Map<*, *>
        return mapOf("matches" to counts?.get("played_matches"), "goals" to counts?.get("goals"), "assists" to counts?.get("assists"))
    }

    /** POST /missing_data/clubs: keeps a user's report of a club that the app can't find; it needs a name. */
    @Synchronized
    fun reportMissingClub(userId: String, report: Map<String, Any?>): Map<String, Any?> {
        if ((report["name"] as? String).isNullOrBlank()) throw Refusal(422, "unprocessable_entity", "The club has no name")
        return (report + ("user_id" to userId)).also { missingClubs += it }
    }

    /** POST /users/app_feedback: keeps a user's feedback on the app; it needs a text. */
    @Synchronized
    fun postAppFeedback(userId: String, feedback: Map<String, Any?>) {
        if ((feedback["text"] as? String).isNullOrBlank()) throw Refusal(422, "unprocessable_entity", "The feedback has no text")
        appFeedback += feedback + ("user_id" to userId)
    }

    /** The feedback on the app that users sent, oldest first. */
    @Synchronized
    fun appFeedback(): List<Map<String, Any?>> = ArrayList(appFeedback)

    /** POST users/{slug}/follow and DELETE users/{slug}/unfollow: [userId] follows the user [slug] or stops. */
    @Synchronized
    fun follow(userId: String, slug: String, follow: Boolean) {
        val followed = users.values.firstOrNull { it["slug"] == slug }?.get("id") as? String
            ?: throw Refusal(404, "not_found", "No user with the slug $slug")
        val list = followings.getOrPut(userId) { HashSet() }
        if (follow) list += followed else list -= followed
    }

    /** The ids of the users that [userId] follows. */
    internal fun followedIds(userId: String): Set<String> = followings[userId].orEmpty()

    @Suppress("UNCHECKED_CAST")
    private fun staticItem(list: String, id: Any): Map<String, Any?>? =
        (staticData[list] as List<Map<String, Any?>>).firstOrNull { it["id"] == id }

    /** PATCH me: the fields under "user" replace the user's; those under "profile", its profile's. */
    @Synchronized
    fun patchUser(userId: String, body: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val fields = body["user"] as? Map<String, Any?>
        @Suppress("UNCHECKED_CAST")
        val profileFields = body["profile"] as? Map<String, Any?>
        if (fields == null && profileFields == null) {
            throw Refusal(422, "unprocessable_entity", "The body holds no \"user\" or \"profile\" object")
        }
        val record = users.getValue(userId)
        for ((key, value) in fields.orEmpty()) {
            if (key != "id") record[key] = value
        }
        if (profileFields != null) {
            @Suppress("UNCHECKED_CAST")
            record["profile"] = LinkedHashMap(record["profile"] as? Map<String, Any?> ?: emptyMap()).apply { putAll(profileFields) }
        }
        return user(userId)
    }

    /** GET me/accept_terms: the user has accepted the pending terms, answering under_age as sent. */
    @Synchronized
    fun acceptTerms(userId: String, underAge: Boolean) {
        val record = users.getValue(userId)
        record.remove("terms_url")
        record["under_age"] = underAge
    }

    /** DELETE users/{slug}: the signed-in user deletes their own account, with its tokens. */
    @Synchronized
    fun deleteUser(userId: String, slug: String) {
        if (users[userId]?.get("slug") != slug) throw Refusal(403, "forbidden", "A user can delete only their own account")
        val record = users.remove(userId)!!
        usersByPhone.remove(record["phone_number"])
        userIdsByToken.values.removeAll { it == userId }
    }

    /** POST me/devices: keeps the push token of one of the user's devices, once per token. */
    @Synchronized
    fun addDevice(userId: String, device: Map<String, Any?>): Map<String, Any?> {
        val token = device["token"] as? String
        if (token.isNullOrEmpty()) throw Refusal(422, "unprocessable_entity", "The device has no token")
        val list = devices.getOrPut(userId) { ArrayList() }
        list.removeAll { it["token"] == token }
        list += device
        return device
    }

    @Synchronized
    fun deviceTokens(slug: String): List<String> =
        devices[users.values.firstOrNull { it["slug"] == slug }?.get("id")].orEmpty().map { it["token"] as String }

    /** PATCH me/team_memberships/{slug}/make_primary: the user's team with that slug becomes primary. */
    @Synchronized
    fun makeTeamPrimary(userId: String, teamSlug: String): Map<String, Any?> {
        val record = users.getValue(userId)
        @Suppress("UNCHECKED_CAST")
        val teams = (record["active_teams"] as? List<Map<String, Any?>>).orEmpty()
        if (teams.none { it["slug"] == teamSlug }) {
            throw Refusal(404, "not_found", "The user is on no team $teamSlug")
        }
        val updated = teams.map { LinkedHashMap(it).apply { put("is_primary", it["slug"] == teamSlug) } }
        record["active_teams"] = updated
        // the user's past teams ("teams", beside the active ones) are none of them primary
        @Suppress("UNCHECKED_CAST")
        (record["teams"] as? List<Map<String, Any?>>)?.let { all ->
            record["teams"] = all.map { team -> updated.firstOrNull { it["slug"] == team["slug"] } ?: team }
        }
        record["team"] = updated.first { it["slug"] == teamSlug }
        return user(userId)
    }

    /** GET me/startup: the deep link the user's startup shows, if any. */
    fun startupDeeplink(userId: String): String? = accountState[userId]?.get("startup_deeplink") as? String

    @Suppress("UNCHECKED_CAST")
    private val shieldTypes = Json.parse(BackendData.SHIELD_TYPES) as List<Map<String, Any?>>

    /** GET me/shields: the shields to pick from, the user's own (the first without one) selected. */
    @Synchronized
    fun shields(userId: String): Map<String, Any?> {
        val current = shieldTypeId(users.getValue(userId))
        return mapOf("types" to shieldTypes.map { it + ("selected" to (it["id"] == current)) })
    }

    /** The id of the shield type that [user] picked, the first type's without one. */
    private fun shieldTypeId(user: Map<String, Any?>): Any? = user["shield_type_id"] ?: shieldTypes.first()["id"]

    /** PATCH me/shields: the user's shield becomes the enabled shield type with the body's id. */
    @Synchronized
    fun pickShield(userId: String, body: Map<String, Any?>) {
        val type = shieldTypes.firstOrNull { it["id"] == body["id"]?.toString() && it["enabled"] == true }
            ?: throw Refusal(422, "unprocessable_entity", "No shield ${body["id"]} to pick")
        users.getValue(userId)["shield_type_id"] = type["id"]
    }

    /**
     * GET users/{slug}/trophy_cabinet/completed|locked: the user's completed trophies by team, the
     * team as the user's active teams show it; or the trophies not completed yet.
     */
    @Synchronized
    fun trophyCabinet(slug: String, completed: Boolean): List<Any?> {
        val user = users.values.firstOrNull { it["slug"] == slug } ?: throw Refusal(404, "not_found", "No user with the slug $slug")
        @Suppress("UNCHECKED_CAST")
        val trophies = (accountState[user["id"]]?.get("trophies") as? List<Map<String, Any?>>).orEmpty()
        val (done, locked) = trophies.partition { (it["progress"] as Number).toDouble() == 1.0 }
        if (!completed) return locked.map { it - "team" }
        @Suppress("UNCHECKED_CAST")
        val teams = (user["active_teams"] as? List<Map<String, Any?>>).orEmpty()
        return done.groupBy { it["team"] }.map { (team, list) ->
            mapOf("team" to teams.firstOrNull { it["slug"] == team }?.minus("matches"), "trophies" to list.map { it - "team" })
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val leaderboardZones = Json.parse(BackendData.LEADERBOARD_ZONES) as List<Map<String, Any?>>

    /**
     * GQL leaderboard: the players with journey points ranked by them (most first), each zone with its
     * players; and the user's own ranking, points and zone.
     */
    @Synchronized
    fun leaderboard(userId: String): Map<String, Any?> {
        val ranked = users.keys.mapNotNull { id -> (accountState[id]?.get("journey_points") as? Number)?.let { id to it.toInt() } }
            .sortedByDescending { it.second }
            .mapIndexed { index, (id, points) -> mapOf("ranking" to index + 1, "points" to points, "user" to user(id)) }
        fun zoneOf(points: Int) = leaderboardZones.last { points >= (it["min_points"] as Number).toInt() }
        val zones = leaderboardZones.map { zone ->
            val players = ranked.filter { zoneOf(it["points"] as Int) === zone }
            zone - "min_points" + ("rankings" to mapOf("total_count" to players.size,
                "edges" to players.map { mapOf("cursor" to it["ranking"].toString(), "node" to it) }))
        }
        val own = ranked.firstOrNull { (it["user"] as Map<*, *>)["id"] == userId }
        return linkedMapOf("ranking" to own?.get("ranking"), "points" to own?.get("points"),
            "zone_name" to own?.let { zoneOf(it["points"] as Int)["name"] }, "zones" to zones)
    }

    /** GET me/ab_tests: the user's A/B test groups. */
    fun abTests(userId: String): List<Any?> = accountState[userId]?.get("ab_tests") as? List<Any?> ?: emptyList()

    /**
     * GET me/notifications/next|prev: the user's notifications older ([older]) or newer than the one
     * with [currentId] (all without one), at most [pageSize], newest first; with the unviewed count.
     */
    @Synchronized
    fun notifications(userId: String, older: Boolean, currentId: Long?, pageSize: Int?): Map<String, Any?> {
        val all = notifications[userId].orEmpty()
        val after = all.filter { currentId == null || (it.id() < currentId) == older }
        val page = (if (older) after.take(pageSize ?: after.size) else after.takeLast(pageSize ?: after.size))
        return linkedMapOf(
            "unviewed_count" to all.count { it["has_viewed"] != true },
            "notifications" to page.map { LinkedHashMap(it) }
        )
    }

    /** PATCH me/notifications/{id}/read. */
    @Synchronized
    fun markNotificationRead(userId: String, id: Long) {
        val notification = notifications[userId].orEmpty().firstOrNull { it.id() == id }
            ?: throw Refusal(404, "not_found", "The user has no notification $id")
        notification["has_read"] = true
    }

    /** POST me/notifications/all_viewed. */
    @Synchronized
    fun markNotificationsViewed(userId: String) = notifications[userId].orEmpty().forEach { it["has_viewed"] = true }

    private fun Map<String, Any?>.id(): Long = (this["id"] as Number).toLong()

    /**
     * GET rankings/{type}: the users of the team [teamSlug] or of a team in the league [leagueSlug]
     * whose counts hold [type] (goals, assists, played_matches ...), highest first, as the API's ranks.
     */
    @Synchronized
    fun rankings(type: String, teamSlug: String?, leagueSlug: String?): List<Map<String, Any?>> = accountState
        .mapNotNull { (id, state) -> ((state["counts"] as? Map<*, *>)?.get(type) as? Number)?.let { id to it.toInt() } }
        .filter { (id, _) ->
            val teams = (users[id]?.get("active_teams") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            teams.any { (teamSlug == null || it["slug"] == teamSlug) &&
                (leagueSlug == null || (it["league"] as? Map<*, *>)?.get("slug") == leagueSlug) }
        }
        .sortedByDescending { it.second }
        .mapIndexed { index, (id, value) -> linkedMapOf("rank" to index + 1, "value" to value.toString(), "user" to user(id)) }
}
