// Backend stand-in (the app's backend can't be had): the calls of sign-in with Google, Facebook and mock, and a new user's onboarding.
// It also stands in for the AWS services that the app's uploads reach (they can't be had here): Cognito's
// GetCredentialsForIdentity, which gives credentials for the identity token of GET amazon/cognito_token, and
// S3 file storage, which keeps what the app PUTs with those credentials and serves it back on GET.
package com.beltetia.stubs.backend

import java.io.ByteArrayOutputStream
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64

internal class SignInArea(store: BackendStore) : Area(store) {

    companion object {
        /** The S3 bucket of the app's uploads (MediaUploader.BUCKET_PRODUCTION) in its region, EU_WEST_1. */
        const val S3_HOST = "beltetia-prod-input.s3.eu-west-1.amazonaws.com"
        const val COGNITO_HOST = "cognito-identity.eu-west-1.amazonaws.com"
        private const val IDENTITY_POOL = "eu-west-1:backend-stand-in"
        private const val CREDENTIALS_SECONDS = 3600L
    }

    override val hosts: List<String> get() = listOf(S3_HOST, COGNITO_HOST)

    private val random = SecureRandom()
    /** Cognito identities by user id, and the identity token last issued to each identity. */
    private val identities = HashMap<String, String>()
    private val identityTokens = HashMap<String, String>()
    /** The session tokens of the credentials that Cognito gave. */
    private val sessions = HashSet<String>()
    /** S3's objects by key, with their content types. */
    private val objects = HashMap<String, Pair<ByteArray, String?>>()
    /** The address books that users shared in onboarding's contacts step, by user id. */
    private val addressBooks = HashMap<String, List<Map<String, Any?>>>()

    override fun rest(call: RestCall): Answer? = when (call.header("Host")?.substringBefore(':')) {
        S3_HOST -> fileStorage(call)
        COGNITO_HOST -> cognito(call)
        else -> when {
            call.matches("POST", "oauth", "token") -> Answer(200, signInFacebook(call.body()))
            call.matches("POST", "oauth", "token_google") -> Answer(200, signInGoogle(call.body()["id_token"] as? String))
            call.matches("GET", "amazon", "cognito_token") -> Answer(200, cognitoToken(call.userId))
            call.matches("POST", "me", "profile_picture") -> Answer(200, profilePicture(call.userId, call.body()))
            // the user of the slug, as onboarding's profile celebration shows the new user
            call.matches("GET", "users", "*") -> Answer(200, store.userBySlug(call.route[1], call.userId, opened = true)
                ?: throw BackendStore.Refusal(404, "not_found", "No user with the slug ${call.route[1]}"))
            call.matches("POST", "users", "*", "contacts") -> Answer(201, shareContacts(call.userId, call.route[1], call.body()))
            call.matches("GET", "teams", "*", "verify_coach_captchas") -> { call.userId; Answer(200, coachCaptchas(call.route[1])) }
            call.matches("POST", "teams", "*", "verify_coach_captchas") -> { call.userId; Answer(200, verifyCoach(call.route[1], call.body())) }
            else -> null
        }
    }

    /** POST users/{slug}/contacts: the signed-in user's address book (each contact's name and number) replaces the one shared before. */
    private fun shareContacts(userId: String, slug: String, body: Map<String, Any?>): Map<String, Any?> {
        if (store.users.getValue(userId)["slug"] != slug) {
            throw BackendStore.Refusal(403, "forbidden", "Only the user shares their own contacts")
        }
        addressBooks[userId] = (body["contacts"] as? List<*>).orEmpty().map { it as Map<*, *> }
            .map { mapOf("name" to it["name"], "number" to it["number"]) }
        return emptyMap()
    }

    /** The contacts in the address book that [userId] shared, none when the user shared none. */
    fun addressBook(userId: String): List<Map<String, Any?>> = addressBooks[userId].orEmpty()

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        // update_user_bio: the signed-in user's bio (its name, and the profile's other fields) as the app sent it
        "updateUserBiography" to { arguments, signedIn -> updateBio(signedIn(), arguments) },
    )

    private fun updateBio(userId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val record = store.users.getValue(userId)
        if (arguments["slug"] != record["slug"]) throw GraphQlError("A user can update only their own bio", 403)
        @Suppress("UNCHECKED_CAST")
        val bio = arguments["userBio"] as? Map<String, Any?> ?: throw GraphQlError("No userBio", 400)
        @Suppress("UNCHECKED_CAST")
        val profile = LinkedHashMap(record["profile"] as? Map<String, Any?> ?: emptyMap())
        for ((key, value) in bio) {
            when {
                key == "firstname" || key == "lastname" -> if (value != null) record[key] = value
                // a position by its id in the static data; other ids name the picked item
                key.endsWith("PositionId") -> profile[GraphQl.snakeCase(key.removeSuffix("Id"))] = value?.let { id ->
                    (store.staticData["positions"] as List<*>).firstOrNull { (it as Map<*, *>)["id"].toString() == id.toString() }
                }
                key.endsWith("Id") -> profile[GraphQl.snakeCase(key.removeSuffix("Id"))] = value?.let { mapOf("id" to it) }
                else -> profile[GraphQl.snakeCase(key)] = value
            }
        }
        record["name"] = listOfNotNull(record["firstname"], record["lastname"]).joinToString(" ")
        record["profile"] = profile
        return mapOf("success" to true)
    }

    /**
     * POST oauth/token_google/: [idToken] is Google Sign-In's ID token, a JWT whose claims carry the
     * Google account ("sub"), its email and names. The account that signed in with it before, or
     * else the one with that email, is signed in; an account not seen before is made.
     */
    private fun signInGoogle(idToken: String?): Map<String, Any?> {
        val claims = jwtClaims(idToken)
        val sub = claims["sub"] as? String
        val email = claims["email"] as? String
        if (sub.isNullOrEmpty() || email.isNullOrEmpty() || claims["iss"] != "https://accounts.google.com") {
            throw BackendStore.Refusal(401, "invalid_grant", "The id_token is not a Google ID token with a user and email")
        }
        val existing = store.users.values.firstOrNull { it["google_id"] == sub }
            ?: store.users.values.firstOrNull { it["email"] == email }
        val userId = existing?.get("id") as? String ?: store.addUser(linkedMapOf("email" to email,
            "firstname" to claims["given_name"], "lastname" to claims["family_name"]))
        store.users.getValue(userId)["google_id"] = sub
        return signedIn(userId, newUser = existing == null)
    }

    /**
     * POST oauth/token/: Facebook Login's user id and access token. The account of that Facebook user
     * is signed in; a Facebook user not seen before gets a new account.
     */
    private fun signInFacebook(body: Map<String, Any?>): Map<String, Any?> {
        val facebookId = body["facebook_id"] as? String
        if (facebookId.isNullOrEmpty() || (body["facebook_access_token"] as? String).isNullOrEmpty()) {
            throw BackendStore.Refusal(401, "invalid_grant", "No Facebook user id or access token")
        }
        val existing = store.users.values.firstOrNull { it["facebook_id"] == facebookId }
        val userId = existing?.get("id") as? String ?: store.addUser(mapOf("facebook_id" to facebookId))
        return signedIn(userId, newUser = existing == null)
    }

    private fun signedIn(userId: String, newUser: Boolean): Map<String, Any?> =
        linkedMapOf("token" to store.issueToken(userId), "new_user" to newUser)

    /** The claims of a JWT; refused when [token] is none. */
    private fun jwtClaims(token: String?): Map<String, Any?> = token?.split('.')?.getOrNull(1)?.let { part ->
        runCatching { Json.parseObject(String(Base64.getUrlDecoder().decode(part), Charsets.UTF_8)) }.getOrNull()
    } ?: throw BackendStore.Refusal(401, "invalid_grant", "The id_token is not a JWT")

    /** The team's players, and the matches to come of all teams, kick-off first, that the captchas ask about. */
    private fun captchaAnswers(teamSlug: String): Pair<List<String>, List<Map<String, Any?>>> {
        val teams = TeamRecords.of(store)
        val slug = teams.team(teamSlug)["slug"] as String
        val now = java.time.Instant.now().toString()
        val matches = store.areas.filterIsInstance<MatchesArea>().flatMap { it.records() }
            .filter { (it["kickoff_at"] as String) > now }.sortedBy { it["kickoff_at"] as String }
        return teams.playerIds(slug) to matches
    }

    private fun Map<String, Any?>.plays(teamSlug: String) =
        listOf("home_team", "away_team").any { (this[it] as Map<*, *>)["slug"] == teamSlug }

    /**
     * GET teams/{slug}/verify_coach_captchas: the team's players among as many players of other teams, by name,
     * and the matches to come, among which the coach of the team knows the team's.
     */
    private fun coachCaptchas(teamSlug: String): Map<String, Any?> {
        val (players, matches) = captchaAnswers(teamSlug)
        val teams = TeamRecords.of(store)
        val members = teams.memberIds(teams.team(teamSlug)["slug"] as String)
        val others = store.users.keys.filter { it !in members && teams.memberships(it).isNotEmpty() }.take(players.size.coerceAtLeast(1))
        val users = (players + others).map { store.user(it) }.sortedBy { it["name"] as? String }
        return mapOf("users" to users, "future_matches" to matches.map { match ->
            fun team(side: String) = match[side] as Map<*, *>
            linkedMapOf("slug" to match["slug"], "title_text" to "${team("home_team")["name"]} - ${team("away_team")["name"]}",
                "home_team" to team("home_team"), "away_team" to team("away_team"), "status" to match["status"],
                "match_type" to match["match_type"])
        })
    }

    /**
     * POST teams/{slug}/verify_coach_captchas: the coach is verified when the player picked is on the team and the
     * match picked is one of the team's to come ("none of the above", no pick, is right only where there is none).
     */
    private fun verifyCoach(teamSlug: String, body: Map<String, Any?>): Map<String, Any?> {
        val (players, matches) = captchaAnswers(teamSlug)
        val slug = TeamRecords.of(store).team(teamSlug)["slug"] as String
        val userSlug = body["user_slug"] as? String
        val matchSlug = body["match_slug"] as? String
        val playerVerified = if (userSlug == null) players.isEmpty() else players.any { store.users.getValue(it)["slug"] == userSlug }
        val own = matches.filter { it.plays(slug) }
        val matchVerified = if (matchSlug == null) own.isEmpty() else own.any { it["slug"] == matchSlug }
        return linkedMapOf("verified" to (playerVerified && matchVerified), "player_verified" to playerVerified,
            "match_verified" to matchVerified, "team" to TeamRecords.of(store).teamView(TeamRecords.of(store).team(slug), null))
    }

    /** GET amazon/cognito_token: the user's Cognito identity (one per user) with a new token for it. */
    private fun cognitoToken(userId: String): Map<String, Any?> {
        val identity = identities.getOrPut(userId) { "eu-west-1:" + java.util.UUID.randomUUID() }
        val token = randomText(32)
        identityTokens[identity] = token
        return linkedMapOf("identity_pool_id" to IDENTITY_POOL, "identity_id" to identity, "token" to token)
    }

    /** POST me/profile_picture: the uploaded object with the body's key becomes the user's profile picture. */
    private fun profilePicture(userId: String, body: Map<String, Any?>): Map<String, Any?> {
        val key = body["amazon_object_key"] as? String
        if (key.isNullOrEmpty() || key !in objects) {
            throw BackendStore.Refusal(422, "unprocessable_entity", "No uploaded object with the key $key")
        }
        store.users.getValue(userId)["profile_picture"] = "https://$S3_HOST/$key"
        return store.user(userId)
    }

    /**
     * Cognito Identity's JSON 1.1 call GetCredentialsForIdentity: temporary credentials for an identity
     * whose Logins hold the token last issued to it.
     */
    private fun cognito(call: RestCall): Answer {
        val target = call.header("X-Amz-Target")
        if (call.method != "POST" || target != "AWSCognitoIdentityService.GetCredentialsForIdentity") {
            return cognitoError(400, "InvalidAction", "Not served: $target")
        }
        val body = call.body()
        val identity = body["IdentityId"] as? String
        val logins = (body["Logins"] as? Map<*, *>).orEmpty()
        val token = identityTokens[identity]
        if (identity == null || token == null || token !in logins.values) {
            return cognitoError(400, "NotAuthorizedException", "Invalid login token for $identity")
        }
        val session = randomText(48)
        sessions += session
        val credentials = linkedMapOf(
            "AccessKeyId" to "ASIA" + randomText(12).uppercase().filter { it.isLetterOrDigit() },
            "SecretKey" to randomText(30),
            "SessionToken" to session,
            "Expiration" to System.currentTimeMillis() / 1000 + CREDENTIALS_SECONDS
        )
        return Answer(200, Json.write(linkedMapOf("IdentityId" to identity, "Credentials" to credentials)).toByteArray(),
            mapOf("Content-Type" to "application/x-amz-json-1.1"))
    }

    private fun cognitoError(status: Int, type: String, message: String) =
        Answer(status, Json.write(linkedMapOf("__type" to type, "message" to message)).toByteArray(),
            mapOf("Content-Type" to "application/x-amz-json-1.1"))

    /**
     * S3 file storage, addressed in the bucket's own host name: a PUT with the session token of
     * credentials that Cognito gave stores its body (sent plain or in aws-chunked form) under the
     * path, and answers its MD5 as the ETag; a GET serves what is stored.
     */
    private fun fileStorage(call: RestCall): Answer {
        val key = call.route.joinToString("/")
        return when (call.method) {
            "PUT" -> {
                if (call.header("x-amz-security-token") !in sessions) {
                    return s3Error(403, "AccessDenied", "The security token is missing or unknown")
                }
                val chunked = call.header("x-amz-content-sha256")?.startsWith("STREAMING-") == true ||
                    call.header("Content-Encoding")?.contains("aws-chunked") == true
                val bytes = if (chunked) unchunk(call.bodyBytes) else call.bodyBytes
                objects[key] = bytes to call.header("Content-Type")
                val md5 = MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }
                Answer(200, ByteArray(0), mapOf("ETag" to "\"$md5\""))
            }
            "GET" -> objects[key]?.let { (bytes, type) ->
                Answer(200, bytes, mapOf("Content-Type" to (type ?: "application/octet-stream")))
            } ?: s3Error(404, "NoSuchKey", "The specified key does not exist.")
            else -> s3Error(405, "MethodNotAllowed", "The specified method is not allowed against this resource.")
        }
    }

    /** The payload of an aws-chunked body: chunks of "<hex size>;chunk-signature=<sig>\r\n<bytes>\r\n", the last empty. */
    private fun unchunk(body: ByteArray): ByteArray {
        val out = ByteArrayOutputStream()
        var at = 0
        while (at < body.size) {
            val lineEnd = (at until body.size - 1).first { body[it] == '\r'.code.toByte() && body[it + 1] == '\n'.code.toByte() }
            val size = String(body, at, lineEnd - at, Charsets.US_ASCII).substringBefore(';').trim().toInt(16)
            if (size == 0) break
            out.write(body, lineEnd + 2, size)
            at = lineEnd + 2 + size + 2
        }
        return out.toByteArray()
    }

    private fun s3Error(status: Int, code: String, message: String) = Answer(status,
        "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>$code</Code><Message>$message</Message></Error>".toByteArray(),
        mapOf("Content-Type" to "application/xml"))

    private fun randomText(bytes: Int): String =
        Base64.getUrlEncoder().withoutPadding().encodeToString(ByteArray(bytes).also { random.nextBytes(it) })
}
