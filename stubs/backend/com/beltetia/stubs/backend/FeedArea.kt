// Backend stand-in (the app's backend can't be had): the calls of the feed, posts, stories, search, explore and sharing.
package com.beltetia.stubs.backend

@Suppress("UNCHECKED_CAST")
internal class FeedArea(store: BackendStore) : Area(store) {

    /** Each search that was run, by its id: who ran it, and the ids of the results it gave. */
    private val searches = LinkedHashMap<String, Pair<String, List<String>>>()

    /** The searches whose result the user opened (POST converted_searches), oldest first. */
    val convertedSearches = ArrayList<Map<String, Any?>>()

    /** The CTA types of the action cards that each user dismissed (GQL dismiss_card_action), by user id. */
    val dismissedCards = HashMap<String, MutableSet<String>>()

    /** The users who dismissed their home checklist (POST checklists/dismiss_home). */
    val dismissedChecklists = HashSet<String>()

    /** The ids of the users who like each media item, by item id (ReactionsData's, then those the app sends). */
    val mediaLikes = ReactionsData.mediaLikes()

    /** The impressions that the app posted (POST /impressions), oldest first: each event as sent, with the poster's id. */
    val impressions = ArrayList<Map<String, Any?>>()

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
        // A show's episodes head the explore page; the stand-in holds no shows.
        call.matches("GET", "explore", "header") -> Answer(200, mapOf("response" to emptyList<Any>().also { call.userId }))
        // The explore page: the action cards the user hasn't dismissed, then a card of each other
        // player; "current_card_id" is the last card the app holds, "page_size" the most to send.
        call.matches("GET", "explore", "post_cards") -> {
            val cards = exploreCards(call.userId)
            val from = call.query("current_card_id")?.let { last -> cards.indexOfFirst { it["id"] == last } + 1 } ?: 0
            val size = call.query("page_size")?.toIntOrNull() ?: cards.size
            Answer(200, mapOf("response" to cards.drop(from).take(size)))
        }
        // another area's card (a match page's) is that area's to answer
        call.matches("GET", "post_cards", "*") -> exploreCards(call.userId).firstOrNull { it["id"] == call.route[1] }?.let { Answer(200, it) }
        // The impressions that the app queued, in a batch: each names what was seen by its type and id.
        call.matches("POST", "impressions") -> {
            val userId = call.userId
            val events = call.body()["events"] as? List<Map<String, Any?>>
            if (events.isNullOrEmpty() || events.any { (it["type"] as? String).isNullOrEmpty() || (it["id"] as? String).isNullOrEmpty() })
                throw BackendStore.Refusal(422, "unprocessable_entity", "Each impression needs a type and an id")
            impressions += events.map { linkedMapOf("user_id" to userId) + it }
            Answer(201, emptyMap<String, Any?>())
        }
        call.matches("POST", "checklists", "dismiss_home") -> {
            dismissedChecklists += call.userId
            Answer(200, emptyMap<String, Any?>())
        }
        else -> null
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        "search" to { arguments, userId -> search(userId(), arguments) },
        "searchUsers" to { arguments, userId -> searchUsers(userId(), arguments) },
        "followers" to { arguments, userId -> connections(userId(), arguments, followers = true) },
        "followings" to { arguments, userId -> connections(userId(), arguments, followers = false) },
        // The feed's stories: the players' media items (MediaArea's), newest first, from the story "feedStorySlug"
        // on when no cursor is given; ad slots go between them unless the user has ads turned off.
        "postCardFeedStories" to { arguments, userId ->
            val start = (arguments["feedStorySlug"] as? String)?.takeIf { arguments["after"] == null && arguments["before"] == null }
                ?.let { slug -> mediaItemId(slug).also { media("mediaItem", mapOf("id" to it), userId()) } }
            val ids = (players(mapOf(), userId())["edges"] as List<Map<String, Any?>>).map { it["cursor"] as String }
            val after = start?.let { ids.getOrNull(ids.indexOf(it) - 1) } ?: arguments["after"]
            val page = players(arguments + mapOf("after" to after), userId())
            page + mapOf("edges" to (page["edges"] as List<Map<String, Any?>>).map { edge ->
                mapOf("cursor" to edge["cursor"], "node" to mediaStory(edge["node"] as Map<String, Any?>, userId()))
            })
        },
        "showAds" to { _, userId -> store.user(userId())["disable_ads"] != true },
        "feedStory" to { arguments, userId ->
            val id = mediaItemId(arguments["slug"] as? String)
            mediaStory(media("mediaItem", mapOf("id" to id), userId()) as Map<String, Any?>, userId())
        },
        // like and unlike: the like's slug is the media item's id.
        "like" to { arguments, userId -> like(userId(), arguments["slug"], true) },
        "unlike" to { arguments, userId -> like(userId(), arguments["slug"], false) },
        // Only a card type that the user was offered can be dismissed.
        "dismissActionCard" to { arguments, userId ->
            val type = arguments["ctaType"] as? String
            val card = FeedData.actionCards.firstOrNull { cardDismissType(it) == type }
                ?: throw GraphQlError("No action card of the type $type", 404)
            mapOf("success" to dismissedCards.getOrPut(userId()) { HashSet() }.add(cardDismissType(card)!!))
        },
    )

    /**
     * The users whose name holds the query (all others for an empty query), for the search types that
     * list players, then the hashtags that hold it, for those that list hashtags; a page of "first" after the cursor "after" (an index). The search gets an id, which
     * POST converted_searches names.
     */
    private fun search(userId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val query = (arguments["query"] as? String).orEmpty().trim()
        val type = arguments["searchType"] as? String ?: "ALL"
        val found = (if (type != "ALL" && type != "PLAYERS") emptyList() else store.users.values
            .filter { it["id"] != userId && (it["name"] as? String).orEmpty().contains(query, ignoreCase = true) }
            .map { store.userBySlug(it["slug"] as String, userId)!! + mapOf("__typename" to "User", "deep_link" to userLink(it)) }) +
            (if (type != "ALL" && type != "HASHTAGS") emptyList() else hashtags(query.removePrefix("#"), userId))
        val id = (searches.size + 1).toString()
        searches[id] = userId to found.map { it["id"] as String }
        return linkedMapOf("search_id" to id, "search_title" to null) + page(found, arguments["first"], arguments["after"])
    }

    /**
     * The hashtags of the players' media items that hold [query], most used first; each opens its stories. A hashtag's
     * id is its place among them all in alphabetical order (the app counts a converted search by a number).
     */
    private fun hashtags(query: String, userId: String): List<Map<String, Any?>> {
        val all = (players(mapOf(), userId)["edges"] as List<Map<String, Any?>>)
            .flatMap { ((it["node"] as Map<String, Any?>)["hashtags"] as List<Map<String, Any?>>).map { tag -> tag["name"] as String } }
        val ids = all.distinct().sorted()
        return all.filter { it.contains(query, ignoreCase = true) }.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }
            .map { (name, count) -> linkedMapOf("__typename" to "Hashtag", "id" to (ids.indexOf(name) + 1).toString(), "name" to "#$name",
                "total_count" to count, "deep_link" to "com.beltetia.beltetia://app.example/feed_stories/search?hashtag=$name") }
    }

    /**
     * The users but [userId] whose name holds "searchTerm", of the role types "roleTypes" when it is given (the
     * user selections), a page of "pageSize" after "cursor", with the ids of those that [userId] follows.
     */
    private fun searchUsers(userId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val term = (arguments["searchTerm"] as? String).orEmpty().trim()
        val roleTypes = arguments["roleTypes"] as? List<*>
        val nodes = store.users.keys.filter { it != userId }.map { store.user(it) }.filter { user ->
            (user["name"] as? String).orEmpty().contains(term, ignoreCase = true) &&
                (roleTypes == null || (user["role"] as? Map<*, *>)?.get("role_type") in roleTypes)
        }.map { it + mapOf("deep_link" to userLink(it)) }
        return linkedMapOf<String, Any?>("current_user_following_ids" to store.followedIds(userId).toList()) +
            page(nodes, arguments["pageSize"], arguments["cursor"])
    }

    /** A page of the followers (or the followings) of the user "slug", with the ids of those that [viewerId] follows. */
    private fun connections(viewerId: String, arguments: Map<String, Any?>, followers: Boolean): Map<String, Any?> {
        val user = store.userBySlug(arguments["slug"] as? String) ?: throw GraphQlError("No user with the slug ${arguments["slug"]}", 404)
        val id = user["id"] as String
        val ids = if (followers) store.users.keys.filter { id in store.followedIds(it) } else store.followedIds(id).toList()
        val nodes = ids.filter { it in store.users }.map { store.user(it) + mapOf("deep_link" to userLink(store.users.getValue(it))) }
        return linkedMapOf<String, Any?>("current_user_following_ids" to store.followedIds(viewerId).toList()) +
            page(nodes, arguments["pageSize"], arguments["cursor"])
    }

    /** A root field of MediaArea's, which keeps the media items, answered for [userId]. */
    private fun media(field: String, arguments: Map<String, Any?>, userId: String): Any? =
        store.areas.filterIsInstance<MediaArea>().single().graphQl().getValue(field)(arguments) { userId }

    /** A page of the players' media items (MediaArea's creator gallery), newest first. */
    private fun players(arguments: Map<String, Any?>, userId: String): Map<String, Any?> =
        (media("creatorGallery", arguments + mapOf("type" to "PLAYER"), userId) as Map<String, Any?>)["media_items"] as Map<String, Any?>

    /** The media item id of the media story [slug] ("media-<id>"). */
    private fun mediaItemId(slug: String?): String =
        slug?.removePrefix("media-")?.takeIf { it != slug } ?: throw GraphQlError("No feed story $slug", 404)

    /** [userId] likes the media item [slug] (or takes the like back): its like as the user now sees it. */
    private fun like(userId: String, slug: Any?, like: Boolean): Map<String, Any?> {
        val item = media("mediaItem", mapOf("id" to slug), userId) as Map<String, Any?>
        val likers = mediaLikes.getOrPut(item["id"] as String) { LinkedHashSet() }
        if (like) likers += userId else likers -= userId
        return mediaStory(item, userId)["liking"] as Map<String, Any?>
    }

    /** A media item as a feed story, with [userId]'s like of it and its likes' count. */
    fun mediaStory(item: Map<String, Any?>, userId: String): Map<String, Any?> {
        val id = item["id"] as String
        val likers = mediaLikes[id].orEmpty()
        val liking = mapOf("slug" to id, "liked_by_current_user" to (userId in likers), "likes_count" to likers.size)
        return linkedMapOf("__typename" to "MediaFeedStory", "feed_story_slug" to "media-$id", "liking" to liking,
            "media" to item + mapOf("liking" to liking))
    }

    private fun exploreCards(userId: String): List<Map<String, Any?>> {
        val dismissed = dismissedCards[userId].orEmpty()
        val actions = FeedData.actionCards.filter { cardDismissType(it) !in dismissed }
        val players = store.users.values.filter { it["id"] != userId && it["role_id"] == 1L }.map { user ->
            linkedMapOf("id" to "player-${user["id"]}", "type" to "player", "card_action" to mapOf("url" to userLink(user)),
                "data" to linkedMapOf("firstname" to user["firstname"], "lastname" to user["lastname"],
                    "profile_picture" to user["profile_picture"], "position_id" to user["position_id"]))
        }
        return actions + players
    }

    private fun cardDismissType(card: Map<String, Any?>): String? = ((card["data"] as Map<String, Any?>)
        .values.firstNotNullOfOrNull { (it as? Map<String, Any?>)?.get("dismiss_action") } as? Map<String, Any?>)?.get("cta_type") as? String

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
