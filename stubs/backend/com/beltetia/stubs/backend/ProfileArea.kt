// Backend stand-in (the app's backend can't be had): the calls of one's profile, bio, profile insights, the You page and My Journey.
package com.beltetia.stubs.backend

internal class ProfileArea(store: BackendStore) : Area(store) {

    @Suppress("UNCHECKED_CAST")
    private val journeyTasks = Json.parse(ProfileData.JOURNEY_TASKS) as List<Map<String, Any?>>

    override fun rest(call: RestCall): Answer? = when {
        // A profile's post cards: the season's facts that the backend holds for the user, then the user's posts (ReactionsArea's).
        call.matches("GET", "users", "*", "post_cards") -> {
            val ownerId = userId(call.route[1])
            Answer(200, mapOf("response" to profileCards(ownerId) +
                store.areas.filterIsInstance<ReactionsArea>().single().postCards(call.userId, ownerId)))
        }
        else -> null
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        // current_user_bio_overview: the signed-in user with how much of each part of the bio it has filled in
        "bioOverview" to { _, signedIn -> signedIn().let { id -> store.user(id) + ("profile_progress" to bioProgress(id)) } },
        // journey_tasks: the user's leaderboard place and zones, and the tasks with their state for the user
        "userJourney" to { arguments, signedIn ->
            signedIn()
            mapOf("current_leaderboard" to store.leaderboard(userId(arguments["slug"] as? String)))
        },
        "leaderboardTaskStatuses" to { arguments, signedIn ->
            signedIn()
            journeyTasks(userId(arguments["userSlug"] as? String))
        },
    )

    private companion object {
        /** The fields of each part of the bio that the edit screen saves (ProfileMutator's parts), as the profile holds them. */
        val BIO_PARTS = mapOf(
            "personal" to listOf("firstname", "lastname", "shirt_number", "dob", "height", "weight", "birth_country",
                "passport_country", "primary_foot", "primary_position"),
            "contact" to listOf("parents_email", "coach_email", "parents_phone_number", "contact_email", "contact_phone_number"),
            "transfer" to listOf("agent", "contract", "grade", "mothers_height_in_cms", "father_height_in_cms"),
        )
    }

    private fun userId(slug: String?): String = store.users.values.firstOrNull { it["slug"] == slug }?.get("id") as? String
        ?: throw BackendStore.Refusal(404, "not_found", "No user with the slug $slug")

    private fun counts(userId: String): Map<*, *> = store.accountState[userId]?.get("counts") as? Map<*, *> ?: emptyMap<Any, Any>()

    private fun profileCards(userId: String): List<Map<String, Any?>> {
        val counts = counts(userId).takeIf { it.isNotEmpty() } ?: return emptyList()
        val entries = listOf("played_matches" to "Matches", "goals" to "Goals", "assists" to "Assists")
            .filter { counts[it.first] != null }
            .map { (key, title) -> mapOf("title" to title, "subtitle" to counts[key].toString()) }
        return listOf(mapOf("id" to "season-$userId", "type" to "facts",
            "data" to mapOf("title" to "This season", "subtitle" to null, "entries" to entries)))
    }

    /** Each part of the bio with its share of fields filled in (in percent); the whole bio with the share of all. */
    private fun bioProgress(userId: String): Map<String, Any?> {
        val record = store.users.getValue(userId)
        val profile = record["profile"] as? Map<*, *> ?: emptyMap<Any, Any>()
        fun filled(field: String) = (if (field == "firstname" || field == "lastname") record[field] else profile[field])
            .let { it != null && it != "" }
        val parts = BIO_PARTS.mapValues { (_, fields) -> fields.count(::filled) to fields.size }
        fun percentage(done: Int, all: Int) = 100.0 * done / all
        return parts.mapValues { (_, counts) -> mapOf("percentage" to percentage(counts.first, counts.second), "requires_update" to false) } +
            mapOf("requires_update" to false,
                "total_percentage" to percentage(parts.values.sumOf { it.first }, parts.values.sumOf { it.second }))
    }

    private fun journeyTasks(userId: String): List<Map<String, Any?>> {
        val leaderboard = store.leaderboard(userId)
        @Suppress("UNCHECKED_CAST")
        val zones = (leaderboard["zones"] as List<Map<String, Any?>>).map { it["name"] }
        val zone = zones.indexOf(leaderboard["zone_name"] ?: zones.first())
        val counts = counts(userId)
        return journeyTasks.map { task ->
            val done = (counts[task["count"]] as? Number)?.toInt() ?: 0
            val goal = (task["goal"] as Number).toInt()
            val status = when {
                zones.indexOf(task["zone"]) > zone -> "locked"
                done >= goal -> "complete"
                else -> "incomplete"
            }
            mapOf("task" to task["task"], "zone_name" to task["zone"], "points" to task["points"],
                "description" to task["description"], "status" to status, "missing" to "${minOf(done, goal)}/$goal")
        }
    }
}
