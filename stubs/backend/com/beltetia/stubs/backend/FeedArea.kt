// Backend stand-in (the app's backend can't be had): the calls of the feed, posts, stories, search, explore and sharing.
package com.beltetia.stubs.backend

internal class FeedArea(store: BackendStore) : Area(store) {

    /** Each search that was run, by its id: who ran it, and the ids of the results it gave. */
    private val searches = LinkedHashMap<String, Pair<String, List<String>>>()

    /** The searches whose result the user opened (POST converted_searches), oldest first. */
    val convertedSearches = ArrayList<Map<String, Any?>>()

    override fun rest(call: RestCall): Answer? = when {
        // The app sends all three values as query parameters of the POST.
        call.matches("POST", "converted_searches") -> {
            val userId = call.userId
            val searchId = call.query("search_id")
            val itemId = call.query("item_id")
            val search = searches[searchId]?.takeIf { it.first == userId }
                ?: throw BackendStore.Refusal(404, "not_found", "No search $searchId")
            if (itemId !in search.second) throw BackendStore.Refusal(422, "unprocessable_entity", "Search $searchId gave no $itemId")
            convertedSearches += linkedMapOf("user_id" to userId, "search_id" to searchId,
                "item_type" to call.query("item_type"), "item_id" to itemId)
            Answer(201, emptyMap<String, Any?>())
        }
        else -> null
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        "search" to { arguments, userId -> search(userId(), arguments) },
    )

    /**
     * The users whose name holds the query (all others for an empty query), for the search types that
     * list players; a page of "first" after the cursor "after" (an index). The search gets an id, which
     * POST converted_searches names.
     */
    private fun search(userId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val query = (arguments["query"] as? String).orEmpty().trim()
        val type = arguments["searchType"] as? String ?: "ALL"
        val found = if (type != "ALL" && type != "PLAYERS") emptyList() else store.users.values
            .filter { it["id"] != userId && (it["name"] as? String).orEmpty().contains(query, ignoreCase = true) }
            .map { store.userBySlug(it["slug"] as String, userId)!! + mapOf("__typename" to "User", "deep_link" to userLink(it)) }
        val id = (searches.size + 1).toString()
        searches[id] = userId to found.map { it["id"] as String }
        return linkedMapOf("search_id" to id, "search_title" to null) + page(found, arguments["first"], arguments["after"])
    }

    private fun userLink(user: Map<String, Any?>) = "com.beltetia.beltetia://app.example/users/${user["slug"]}"

    /** A connection page of [nodes]: [first] of them after the cursor [after] (the index of the last one read). */
    private fun page(nodes: List<Any?>, first: Any?, after: Any?): Map<String, Any?> {
        val from = (after as? String)?.toIntOrNull()?.plus(1) ?: 0
        val to = minOf(nodes.size, from + ((first as? Number)?.toInt() ?: nodes.size))
        return linkedMapOf(
            "edges" to (from until to).map { linkedMapOf("cursor" to it.toString(), "node" to nodes[it]) },
            "page_info" to linkedMapOf("has_next_page" to (to < nodes.size), "end_cursor" to (to - 1).takeIf { to > from }?.toString()),
            "total_count" to nodes.size
        )
    }
}
