// Backend stand-in (the app's backend can't be had): the calls of reactions to posts, of the likers of media
// items and of the stories of a hashtag. It keeps the reactions (ReactionsData's, then those the app sends); the likes are FeedArea's.
package com.beltetia.stubs.backend

@Suppress("UNCHECKED_CAST")
internal class ReactionsArea(store: BackendStore) : Area(store) {

    /** The reaction kind (its API name) of each user who reacted to a post, by post id, oldest first. */
    val reactions: HashMap<String, LinkedHashMap<String, String>> = Json.parseObject(ReactionsData.POST_REACTIONS).entries
        .associateTo(HashMap()) { (id, kinds) -> id to LinkedHashMap(kinds as Map<String, String>) }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        // The app sends the kind as its API name in capitals ("FIRE").
        "createReaction" to { arguments, userId ->
            val id = post(arguments["activityStreamPostId"], userId())["id"] as String
            val kind = (arguments["kind"] as? String)?.lowercase()?.takeIf { it in KINDS }
                ?: throw GraphQlError("No reaction kind ${arguments["kind"]}", 422)
            reactions.getOrPut(id) { LinkedHashMap() }[userId()] = kind
            summary(id, userId())
        },
        "deleteReaction" to { arguments, userId ->
            val id = post(arguments["activityStreamPostId"], userId())["id"] as String
            reactions[id]?.remove(userId())
            summary(id, userId())
        },
        // feed_post_reactions: a post with who reacted, newest first, and the count of each kind.
        "activityStreamPost" to { arguments, userId ->
            val item = post(arguments["id"], userId())
            val id = item["id"] as String
            val reactors = reactions[id].orEmpty().entries.reversed().filter { it.key in store.users }.map { (reactorId, kind) ->
                mapOf("kind" to kind, "reactor" to store.user(reactorId) + mapOf("deep_link" to userLink(store.user(reactorId))))
            }
            val counts = reactions[id].orEmpty().values.groupingBy { it }.eachCount()
            linkedMapOf("id" to id, "media_item" to item, "author" to item["author"],
                "reactions" to summary(id, userId()) + wholePage(reactors) + mapOf("kind_counts" to counts))
        },
        // media_item_likes: the item with the users who like it (FeedArea's likes), newest first.
        "mediaItemLikes" to { arguments, userId ->
            val item = media("mediaItem", mapOf("id" to arguments["id"]), userId())
            val likers = feed().mediaLikes[item["id"]].orEmpty().reversed().filter { it in store.users }
            item + mapOf("likes" to wholePage(likers.map { store.user(it) + mapOf("deep_link" to userLink(store.user(it))) }))
        },
        // feed_story_search: the stories of the players' media items (newest first) with the hashtag, by the item ids as cursors.
        "feedStorySearch" to { arguments, userId ->
            val tag = (arguments["hashtag"] as? String)?.removePrefix("#") ?: throw GraphQlError("No hashtag", 422)
            val gallery = media("creatorGallery", mapOf("type" to "PLAYER"), userId())["media_items"] as Map<String, Any?>
            val items = (gallery["edges"] as List<Map<String, Any?>>).map { it["node"] as Map<String, Any?> }
                .filter { item -> (item["hashtags"] as List<Map<String, Any?>>).any { it["name"] == tag } }
            val from = (arguments["after"] as? String)?.let { after -> items.indexOfFirst { it["id"] == after } + 1 } ?: 0
            val page = items.drop(from).take((arguments["first"] as? Number)?.toInt() ?: items.size)
            linkedMapOf("edges" to page.map { mapOf("cursor" to it["id"], "node" to feed().mediaStory(it, userId())) },
                "page_info" to mapOf("has_next_page" to (from + page.size < items.size), "has_previous_page" to (from > 0),
                    "start_cursor" to page.firstOrNull()?.get("id"), "end_cursor" to page.lastOrNull()?.get("id")))
        },
    )

    /**
     * The media posts of the player [authorId] as a profile's feed post cards, newest first: the author, the
     * description, the item and [userId]'s view of the post's reactions.
     */
    fun postCards(userId: String, authorId: String): List<Map<String, Any?>> {
        val gallery = media("creatorGallery", mapOf("type" to "PLAYER"), userId)["media_items"] as Map<String, Any?>
        val slug = store.users[authorId]?.get("slug")
        return (gallery["edges"] as List<Map<String, Any?>>).map { it["node"] as Map<String, Any?> }
            .filter { (it["author"] as Map<String, Any?>)["slug"] == slug }.map { item ->
            val id = item["id"] as String
            val author = item["author"] as Map<String, Any?>
            val summary = summary(id, userId)
            linkedMapOf("id" to "post-$id", "type" to "feed_post", "data" to linkedMapOf(
                "slug" to id, "post_id" to id.toInt(), "title" to author["display_name"], "profile_picture" to author["picture_url"],
                "owner_slug" to author["slug"], "owner_deep_link" to userLink(author), "owner_type" to "user",
                "created_at" to item["published_at"], "text" to item["description"],
                "reactions" to mapOf("count" to summary["total_count"], "sorted_kinds" to summary["sorted_kinds"],
                    "reaction_kind_by_current_user" to summary["reaction_kind_by_current_user"]),
                "content_post_card" to mapOf("type" to "feed_${item["type"]}", "data" to linkedMapOf(
                    "media_item_id" to id, "url" to item["url"], "width" to item["width"], "height" to item["height"],
                    "status" to item["status"], "user_tagged" to ((item["tagged_users"] as List<Map<String, Any?>>).any { it["id"] == userId })))))
        }
    }

    /** A post by its id: the media item of that id (MediaArea's), as [userId] sees it. */
    private fun post(id: Any?, userId: String): Map<String, Any?> = media("mediaItem", mapOf("id" to id), userId)

    /** The reactions of the post [id] as [userId] sees them: theirs, the kinds most used first, and their count. */
    private fun summary(id: String, userId: String): Map<String, Any?> {
        val kinds = reactions[id].orEmpty()
        return linkedMapOf("reaction_kind_by_current_user" to kinds[userId],
            "sorted_kinds" to kinds.values.groupingBy { it }.eachCount().entries.sortedByDescending { it.value }.map { it.key },
            "total_count" to kinds.size)
    }

    private fun media(field: String, arguments: Map<String, Any?>, userId: String): Map<String, Any?> =
        store.areas.filterIsInstance<MediaArea>().single().graphQl().getValue(field)(arguments) { userId } as Map<String, Any?>

    private fun feed(): FeedArea = store.areas.filterIsInstance<FeedArea>().single()

    private fun userLink(user: Map<String, Any?>) = "com.beltetia.beltetia://app.example/users/${user["slug"]}"

    companion object {
        /** The reaction kinds by their API names. */
        val KINDS = setOf("like", "goat", "flexed_biceps", "fire", "face_with_tears_of_joy")
    }
}
