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

    private val users = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val usersByPhone = HashMap<String, String>()
    private val userIdsByToken = HashMap<String, String>()
    private val devices = HashMap<String, MutableList<Map<String, Any?>>>()
    private val random = SecureRandom()
    private var lastUserId = 0

    init {
        @Suppress("UNCHECKED_CAST")
        for (user in Json.parse(BackendData.USERS) as List<Map<String, Any?>>) {
            val id = user["id"] as String
            users[id] = LinkedHashMap(user)
            usersByPhone[user["phone_number"] as String] = id
            lastUserId = maxOf(lastUserId, id.toInt())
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
        val userId = existing ?: (++lastUserId).toString().also { id ->
            users[id] = linkedMapOf("id" to id, "slug" to "user-$id", "firebase_uid" to uid, "phone_number" to phoneNumber)
            usersByPhone[phoneNumber] = id
        }
        return SignIn(issueToken(userId), newUser = existing == null)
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

    private fun issueToken(userId: String): String {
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
     * static data from role_id and country_id.
     */
    @Synchronized
    fun user(userId: String): Map<String, Any?> {
        val record = LinkedHashMap(users.getValue(userId))
        record["role_id"]?.let { id -> record["role"] = staticItem("roles", id) }
        record["country_id"]?.let { id -> record["country"] = staticItem("countries", id) }
        return record
    }

    /** The user whose slug is [slug], as [user] shows it; null when there is none. */
    @Synchronized
    fun userBySlug(slug: String?): Map<String, Any?>? =
        users.values.firstOrNull { it["slug"] == slug }?.let { user(it["id"] as String) }

    @Suppress("UNCHECKED_CAST")
    private fun staticItem(list: String, id: Any): Map<String, Any?>? =
        (staticData[list] as List<Map<String, Any?>>).firstOrNull { it["id"] == id }

    /** PATCH me: the fields under "user" replace the user's. */
    @Synchronized
    fun patchUser(userId: String, body: Map<String, Any?>): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        val fields = body["user"] as? Map<String, Any?>
            ?: throw Refusal(422, "unprocessable_entity", "The body holds no \"user\" object")
        val record = users.getValue(userId)
        for ((key, value) in fields) {
            if (key != "id") record[key] = value
        }
        return user(userId)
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
        record["team"] = updated.first { it["slug"] == teamSlug }
        return user(userId)
    }
}
