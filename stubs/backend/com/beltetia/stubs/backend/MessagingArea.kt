// Backend stand-in (the app's backend can't be had): the calls of push notifications, support chat, reporting a
// player, analytics and impressions (the media items' views); and a stand-in for Intercom's REST API (Intercom can't be had), which the app
// calls on Intercom's own host: it keeps the users that the app registers, their tags and their conversations.
package com.beltetia.stubs.backend

internal class MessagingArea(store: BackendStore) : Area(store) {

    override val hosts: List<String> get() = listOf(INTERCOM_HOST)

    /** Intercom's users by user_id, each with its tags and conversations (lists of message bodies). */
    private val intercomUsers = LinkedHashMap<String, IntercomUser>()

    private class IntercomUser {
        val tags = LinkedHashSet<String>()
        val conversations = ArrayList<MutableList<String>>()
    }

    /** The players that users reported to support, oldest first. */
    val reports = ArrayList<Map<String, Any?>>()

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        // the signed-in user with each of its active teams' users, itself marked current
        "playersToReport" to { _, userId ->
            val id = userId()
            val teams = TeamRecords.of(store)
            store.user(id) + mapOf("active_teams" to teams.memberships(id).map { team ->
                team + mapOf("users" to teams.memberIds(team["slug"] as String).map { store.user(it) + mapOf("is_current_user" to (it == id)) })
            })
        },
        // a report of a player on one of the reporter's teams, with the reason that the reporter wrote
        "reportPlayer" to { arguments, userId ->
            val id = userId()
            val teams = TeamRecords.of(store)
            val reported = store.userBySlug(arguments["userId"] as? String)
                ?: throw GraphQlError("No user ${arguments["userId"]}", 404)
            val team = teams.memberships(id).firstOrNull { it["id"] == arguments["teamId"] }
                ?: throw GraphQlError("The reporter is not on the team ${arguments["teamId"]}", 403)
            if ((arguments["message"] as? String).isNullOrBlank()) throw GraphQlError("The report has no message", 422)
            reports += linkedMapOf("reporter" to store.user(id)["slug"], "user" to reported["slug"], "team" to team["slug"],
                "type" to arguments["reportType"], "message" to arguments["message"], "source" to arguments["source"])
            mapOf("success" to true)
        }
    )

    /** The views of media items that users reported (POST media/{id}/view): item id and seconds played, if any. */
    val mediaViews = ArrayList<Pair<String, Long?>>()

    override fun rest(call: RestCall): Answer? = when {
        call.host == INTERCOM_HOST -> intercom(call)
        call.matches("POST", "media", "*", "view") -> {
            call.userId
            mediaViews += call.route[1] to call.query("seconds_played")?.toLong()
            Answer(201, emptyMap<String, Any?>())
        }
        else -> null
    }

    /** Intercom's REST API: every call carries the app's access token. */
    private fun intercom(call: RestCall): Answer? {
        val authorization = call.authorization
        if (authorization?.startsWith("Bearer ") != true || authorization.length <= "Bearer ".length) {
            throw BackendStore.Refusal(401, "unauthorized", "Access Token Invalid")
        }
        val body = call.body()
        return when {
            call.matches("POST", "users") -> {
                val id = body["user_id"] as? String ?: throw BackendStore.Refusal(400, "parameter_not_found", "No user_id")
                intercomUsers.getOrPut(id) { IntercomUser() }
                Answer(200, mapOf("type" to "user", "user_id" to id))
            }
            call.matches("POST", "tags") -> {
                val name = body["name"] as? String ?: throw BackendStore.Refusal(400, "parameter_not_found", "No name")
                @Suppress("UNCHECKED_CAST")
                (body["users"] as? List<Map<String, Any?>>).orEmpty().forEach { intercomUser(it["user_id"]).tags += name }
                Answer(200, mapOf("type" to "tag", "name" to name))
            }
            call.matches("POST", "messages") -> {
                val from = body["from"] as? Map<*, *>
                val user = intercomUser(from?.get("user_id"))
                user.conversations += mutableListOf(body["body"] as? String ?: "")
                Answer(200, mapOf("type" to "user_message", "id" to user.conversations.size.toString()))
            }
            call.matches("POST", "conversations", "last", "reply") -> {
                val conversation = intercomUser(body["user_id"]).conversations.lastOrNull()
                    ?: throw BackendStore.Refusal(404, "not_found", "The user has no conversation")
                conversation += body["body"] as? String ?: ""
                Answer(200, mapOf("type" to "conversation", "id" to conversation.size.toString()))
            }
            else -> null
        }
    }

    private fun intercomUser(id: Any?): IntercomUser =
        intercomUsers[id] ?: throw BackendStore.Refusal(404, "not_found", "User Not Found")

    /** The Intercom conversations of the user with [userId] (the app's user slug), each as its messages' bodies. */
    fun intercomConversations(userId: String): List<List<String>> = intercomUsers[userId]?.conversations.orEmpty().map { it.toList() }

    companion object {
        const val INTERCOM_HOST = "api.intercom.io"
    }
}
