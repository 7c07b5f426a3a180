// Backend stand-in (the app's backend can't be had): the calls of capture, upload, galleries, skills and endorsements.
// It keeps the media items (made by create_media_item or come from MediaData), the galleries beside the
// users' own, and the players' skills with their endorsers, videos and pending endorsements; and it streams the
// video items (a stand-in host of its own, VIDEO_HOST).
package com.beltetia.stubs.backend

import java.time.Instant

@Suppress("UNCHECKED_CAST")
internal class MediaArea(store: BackendStore) : Area(store) {

    /** Media items by id, under the API's field names, with their author's id, tagged users' ids and skills' ids. */
    private val items = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val galleries = (Json.parse(MediaData.GALLERIES) as List<Map<String, Any?>>)
    /** Each user's skills by user id (see MediaData.USER_SKILLS). */
    private val userSkills = HashMap<String, MutableList<MutableMap<String, Any?>>>()
    private var lastItemId = 0L
    /** Highlight requests: a requester asks the requested user for video highlights of a match. */
    private val highlightRequests = ArrayList<Map<String, Any?>>()
    /** The ids of the users who reported each media item (GQL flag_media_item), by item id. */
    private val flags = HashMap<String, MutableSet<String>>()

    init {
        for (item in Json.parse(MediaData.MEDIA_ITEMS) as List<Map<String, Any?>>) {
            items[item["id"] as String] = LinkedHashMap(item)
            lastItemId = maxOf(lastItemId, (item["id"] as String).toLong())
        }
        for ((userId, list) in Json.parseObject(MediaData.USER_SKILLS)) {
            userSkills[userId] = (list as List<Map<String, Any?>>).mapTo(ArrayList()) { LinkedHashMap(it) }
        }
    }

    /** The streaming host of the videos (the stand-in's name): the app plays a video item by its HLS playlist. */
    override val hosts: List<String> get() = listOf(VIDEO_HOST)

    override fun rest(call: RestCall): Answer? = when {
        call.host == VIDEO_HOST -> stream(call)
        // PATCH users/{slug}/skills: one's own highlighted skills (skill_ids, three at most), or a skill to add (skill_id)
        call.matches("PATCH", "users", "*", "skills") -> {
            val userId = call.userId
            if (store.users[userId]?.get("slug") != call.route[1]) throw BackendStore.Refusal(403, "forbidden", "Only one's own skills")
            val body = call.body()
            val ids = (body["skill_ids"] as? List<Any?>)?.map { (it as Number).toInt() }
            if (ids != null) {
                if (ids.size > 3) throw BackendStore.Refusal(422, "unprocessable_entity", "Three highlighted skills at most")
                ids.forEach { userSkill(userId, it) }
                userSkills[userId].orEmpty().forEach { it["highlighted"] = (it["skill_id"] as Number).toInt() in ids }
            } else {
                userSkill(userId, (body["skill_id"] as? Number)?.toInt()
                    ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No skill_id or skill_ids"))
            }
            Answer(200, emptyMap<String, Any?>())
        }
        call.matches("GET", "users", "*", "skills") -> Answer(200, skillList(call.userId, ownerId(call.route[1])))
        // POST users/{slug}/endorsements: the caller endorses the user's skills; each waits for the user to accept it
        call.matches("POST", "users", "*", "endorsements") -> {
            val userId = call.userId
            val ownerId = ownerId(call.route[1])
            if (ownerId == userId) throw BackendStore.Refusal(422, "unprocessable_entity", "A player can't endorse their own skills")
            val ids = (call.body()["skill_ids"] as? List<Any?>).orEmpty().map { (it as Number).toInt() }
            if (ids.isEmpty()) throw BackendStore.Refusal(422, "unprocessable_entity", "No skill_ids")
            for (id in ids) {
                val skill = userSkill(ownerId, id)
                if (userId !in (skill["endorser_ids"] as List<*>) && userId !in pending(skill)) skill["pending_endorser_ids"] = pending(skill) + userId
            }
            Answer(201, emptyMap<String, Any?>())
        }
        call.matches("GET", "users", "*", "endorsements") -> Answer(200, endorsements(call.userId, ownerId(call.route[1]),
            call.query("endorser_user_slug")?.let { ownerId(it) }))
        call.matches("GET", "users", "*", "skills", "*", "endorsers") -> {
            call.userId
            val skill = userSkills[ownerId(call.route[1])].orEmpty().firstOrNull { it["skill_id"].toString() == call.route[3] }
            Answer(200, mapOf("response" to (skill?.get("endorser_ids") as? List<String>).orEmpty().filter { it in store.users }.map { store.user(it) }))
        }
        // POST and DELETE me/endorsements/{skillId}: the user accepts (each endorsement adds 10 points) or declines them
        call.matches("POST", "me", "endorsements", "*") || call.matches("DELETE", "me", "endorsements", "*") -> {
            val userId = call.userId
            val skill = userSkills[userId].orEmpty().firstOrNull { it["skill_id"].toString() == call.route[2] && pending(it).isNotEmpty() }
                ?: throw BackendStore.Refusal(404, "not_found", "No endorsement of skill ${call.route[2]} waits")
            if (call.method == "POST") {
                skill["endorser_ids"] = (skill["endorser_ids"] as List<String>) + pending(skill)
                skill["points"] = (skill["points"] as Number).toLong() + 10L * pending(skill).size
            }
            skill["pending_endorser_ids"] = emptyList<String>()
            Answer(200, emptyMap<String, Any?>())
        }
        else -> null
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        "createMediaItem" to { arguments, userId -> mapOf("media_item" to view(create(userId(), arguments), userId())) },
        "mediaItem" to { arguments, userId -> view(held(arguments["id"]), userId()) },
        "updateMediaItem" to { arguments, userId -> mapOf("media_item" to view(update(userId(), arguments), userId())) },
        // delete_media_item: only the author deletes an item; it leaves the galleries and skills' videos with it
        "deleteMediaItem" to { arguments, userId ->
            val item = held(arguments["mediaItemId"])
            if (item["author_id"] != userId()) throw GraphQlError("Only the author deletes media item ${item["id"]}", 403)
            items.remove(item["id"])
            userSkills.values.flatten().forEach { it["media_item_ids"] = (it["media_item_ids"] as List<String>) - (item["id"] as String) }
            mapOf("success" to true)
        },
        // flag_media_item: a user reports another user's item, once
        "flagMediaItem" to { arguments, userId ->
            val item = held(arguments["mediaItemId"])
            if (item["author_id"] == userId()) throw GraphQlError("One's own media item can't be reported", 422)
            mapOf("success" to flags.getOrPut(item["id"] as String) { LinkedHashSet() }.add(userId()))
        },
        "tagUserInMediaItem" to { arguments, userId ->
            tag(userId(), held(arguments["mediaItemId"]), listOf(arguments["userSlug"] as? String), replace = false)
        },
        "tagUsersInMediaItem" to { arguments, userId ->
            tag(userId(), held(arguments["mediaItemId"]), arguments["userSlugs"] as? List<String?> ?: emptyList(), replace = true)
        },
        "untagFromMediaItem" to { arguments, userId ->
            val item = held(arguments["mediaItemId"])
            val tagged = item["tagged_user_ids"] as List<String>
            if (userId() !in tagged) throw GraphQlError("You are not tagged in media item ${item["id"]}", 422)
            item["tagged_user_ids"] = tagged - userId()
            mapOf("success" to true)
        },
        "updateMediaItemUserSkills" to { arguments, userId ->
            val item = held(arguments["mediaItemId"])
            setItemSkills(userId(), item, (arguments["skillIds"] as? List<Any?>).orEmpty().map { (it as Number).toInt() })
            mapOf("success" to true)
        },
        "mediaGallery" to { arguments, userId -> gallery(userId(), arguments) },
        "creatorGallery" to { arguments, userId -> creatorGallery(userId(), arguments) },
        // user_skills_overview and highlighted_skills: a user with their skills, the highlighted ones first
        "userWithSkills" to { arguments, userId ->
            val viewer = userId()
            val user = store.userBySlug(arguments["slug"] as? String, viewer) ?: throw GraphQlError("No user with the slug ${arguments["slug"]}", 404)
            val ownerId = user["id"] as String
            val skills = userSkills[ownerId].orEmpty().sortedByDescending { (it["points"] as Number).toInt() }
            user + mapOf("user_skills" to skills.map { userSkillView(ownerId, it, viewer) },
                "highlighted_user_skills" to skills.filter { it["highlighted"] == true }.map { userSkillView(ownerId, it, viewer) })
        },
        // suggested_hashtags: the hashtags of the user's own items, and those of all items, most used first
        "suggestedHashtags" to { _, userId -> hashtags(items.values.filter { it["author_id"] == userId() }) },
        "popularHashtags" to { _, _ -> hashtags(items.values) },
        // receive_highlight_request: the signed-in user opens another player's request for highlights of a match
        "receiveHighlightRequest" to { arguments, userId -> receiveHighlightRequest(userId(), arguments) },
        "userSkill" to { arguments, userId ->
            val (ownerId, skill) = userSkills.entries.firstNotNullOfOrNull { (owner, list) ->
                list.firstOrNull { it["id"].toString() == arguments["id"]?.toString() }?.let { owner to it }
            } ?: throw GraphQlError("No user skill ${arguments["id"]}", 404)
            userSkillView(ownerId, skill, userId())
        },
    )

    /** What the backend holds for [slug]'s skill [skillId] (see MediaData.USER_SKILLS), null when none: a job's effect. */
    fun heldSkill(slug: String, skillId: Int): Map<String, Any?>? = synchronized(store) {
        userSkills[ownerId(slug)].orEmpty().firstOrNull { (it["skill_id"] as Number).toInt() == skillId }?.let { LinkedHashMap(it) }
    }

    /** The media item [id] as the backend holds it, null when none: a job's effect. */
    fun item(id: String): Map<String, Any?>? = synchronized(store) { items[id]?.let { LinkedHashMap(it) } }

    /** The ids of the users who reported the media item [id]: a job's effect. */
    fun reporters(id: String): Set<String> = synchronized(store) { flags[id].orEmpty().toSet() }

    /** The highlight requests made, oldest first (each with its id, match_id, requester_id and requested_id). */
    fun highlightRequests(): List<Map<String, Any?>> = synchronized(store) { ArrayList(highlightRequests) }

    private fun receiveHighlightRequest(userId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val requesterId = arguments["requesterUserId"]?.toString()
        if (requesterId == null || requesterId !in store.users) throw GraphQlError("No user $requesterId", 404)
        if (requesterId == userId) throw GraphQlError("A player can't request highlights from themselves", 422)
        val match = (Json.parse(MatchesData.MATCHES) as List<Map<String, Any?>>).firstOrNull { it["id"].toString() == arguments["matchId"]?.toString() }
            ?: throw GraphQlError("No match ${arguments["matchId"]}", 404)
        val request = highlightRequests.firstOrNull { it["match_id"] == match["id"].toString() && it["requester_id"] == requesterId && it["requested_id"] == userId }
            ?: linkedMapOf<String, Any?>("id" to (highlightRequests.size + 1).toString(), "match_id" to match["id"].toString(),
                "requester_id" to requesterId, "requested_id" to userId).also { highlightRequests += it }
        // the stand-in sends no notification of a request
        return mapOf("highlight_request" to mapOf("id" to request["id"], "match" to match,
            "requester" to store.user(requesterId), "requested" to store.user(userId)), "new_notification" to false)
    }

    // ---- media items ----

    private fun held(id: Any?): MutableMap<String, Any?> =
        items[id?.toString()] ?: throw GraphQlError("No media item $id", 404)

    /** create_media_item: the file the app put in S3 under amazonObjectKey becomes the signed-in user's item. */
    private fun create(userId: String, arguments: Map<String, Any?>): MutableMap<String, Any?> {
        val key = arguments["amazonObjectKey"] as? String
        if (key.isNullOrEmpty()) throw GraphQlError("The media item has no amazon object key", 422)
        val type = (arguments["mediaType"] as? String)?.lowercase()
        if (type != "video" && type != "image") throw GraphQlError("Unknown media type $type", 422)
        val id = (++lastItemId).toString()
        val item = linkedMapOf<String, Any?>(
            "id" to id, "media_type" to type, "amazon_object_key" to key,
            "width" to arguments["width"], "height" to arguments["height"],
            "description" to arguments["description"], "author_id" to userId,
            "tagged_user_ids" to (arguments["taggedUserIds"] as? List<Any?>).orEmpty().map { it.toString() },
            "match_slug" to arguments["matchSlug"], "match_user_slug" to arguments["matchUserSlug"],
            "skill_ids" to emptyList<Int>(),
            "hashtags" to (arguments["hashtags"] as? List<Any?>).orEmpty().map { it.toString().removePrefix("#") },
            "published_at" to Instant.now().toString()
        )
        items[id] = item
        setItemSkills(userId, item, (arguments["skillIds"] as? List<Any?>).orEmpty().map { (it as Number).toInt() })
        return item
    }

    /** update_media_item: only the author edits an item; the fields sent replace the item's. */
    private fun update(userId: String, arguments: Map<String, Any?>): MutableMap<String, Any?> {
        val item = held(arguments["mediaItemId"])
        if (item["author_id"] != userId) throw GraphQlError("Only the author edits media item ${item["id"]}", 403)
        if (arguments.containsKey("description")) item["description"] = arguments["description"]
        (arguments["taggedUserIds"] as? List<Any?>)?.let { ids -> item["tagged_user_ids"] = ids.map { it.toString() } }
        if (arguments.containsKey("matchSlug")) item["match_slug"] = arguments["matchSlug"]
        if (arguments.containsKey("matchUserSlug")) item["match_user_slug"] = arguments["matchUserSlug"]
        (arguments["hashtags"] as? List<Any?>)?.let { tags -> item["hashtags"] = tags.map { it.toString().removePrefix("#") } }
        (arguments["skillIds"] as? List<Any?>)?.let { ids -> setItemSkills(userId, item, ids.map { (it as Number).toInt() }) }
        return item
    }

    private fun hashtags(list: Collection<Map<String, Any?>>): List<Map<String, Any?>> =
        list.flatMap { (it["hashtags"] as? List<*>).orEmpty() }.groupingBy { it }.eachCount().entries
            .sortedByDescending { it.value }.map { mapOf("name" to it.key) }

    /** Tags users (by slug) in an item: its author or a tagged user may; [replace] sets the whole list. */
    private fun tag(userId: String, item: MutableMap<String, Any?>, slugs: List<String?>, replace: Boolean): Map<String, Any?> {
        val tagged = item["tagged_user_ids"] as List<String>
        if (item["author_id"] != userId && userId !in tagged) {
            return mapOf("success" to false, "error" to mapOf("message" to "You can't tag users in this media item"))
        }
        val ids = slugs.map { slug ->
            store.userBySlug(slug)?.get("id") as? String
                ?: return mapOf("success" to false, "error" to mapOf("message" to "No user with the slug $slug"))
        }
        item["tagged_user_ids"] = if (replace) ids.distinct() else (tagged + ids).distinct()
        return mapOf("success" to true)
    }

    /** The item's videos among [userId]'s skills become those of [skillIds], adding a user skill where the user has none. */
    private fun setItemSkills(userId: String, item: MutableMap<String, Any?>, skillIds: List<Int>) {
        val id = item["id"] as String
        val skills = userSkills.getOrPut(userId) { ArrayList() }
        for (skill in skills) skill["media_item_ids"] = (skill["media_item_ids"] as List<String>) - id
        for (skillId in skillIds.distinct()) {
            if (staticSkill(skillId) == null) throw GraphQlError("No skill $skillId", 422)
            val skill = userSkill(userId, skillId)
            skill["media_item_ids"] = (skill["media_item_ids"] as List<String>) + id
        }
        if (item["author_id"] == userId) item["skill_ids"] = skillIds.distinct()
    }

    /**
     * An item as the API shows it to [viewerId]: its file's URLs, author, tagged users and (unless it is shown
     * as a skill's video) the viewer's skills on it.
     */
    private fun view(item: Map<String, Any?>, viewerId: String, withSkills: Boolean = true): Map<String, Any?> {
        val author = store.user(item["author_id"] as String)
        val tagged = (item["tagged_user_ids"] as List<String>).filter { it in store.users }
        val url = "https://${SignInArea.S3_HOST}/${item["amazon_object_key"]}"
        val video = item["media_type"] == "video"
        return LinkedHashMap(item).apply {
            keys.removeAll(listOf("author_id", "tagged_user_ids", "skill_ids", "match_slug", "match_user_slug", "amazon_object_key"))
            put("type", item["media_type"])
            put("status", "available")
            put("is_available", true)
            put("url", if (video) "https://$VIDEO_HOST/videos/${item["id"]}/index.m3u8" else url)
            put("download_url", url)
            put("thumbnail_url", if (item["media_type"] == "image") url else "$url.thumbnail")
            put("author", mapOf("title" to author["name"], "display_name" to author["name"], "slug" to author["slug"],
                "picture_url" to author["profile_picture"], "type" to "user"))
            put("owner", mapOf("slug" to author["slug"], "name" to author["name"], "type" to "user"))
            put("tagged_users", tagged.map { store.user(it) })
            put("can_tag_user", item["author_id"] == viewerId || viewerId in tagged)
            put("can_add_to_user_skills", item["author_id"] == viewerId || viewerId in tagged)
            if (withSkills) put("my_user_skills", userSkills[viewerId].orEmpty()
                .filter { item["id"] in (it["media_item_ids"] as List<*>) }.map { userSkillView(viewerId, it, viewerId) })
            put("hashtags", (item["hashtags"] as? List<*>).orEmpty().map { mapOf("name" to it) })
            item["match_slug"]?.let { put("match", mapOf("slug" to it)) }
            (item["match_user_slug"] as? String)?.let { slug -> store.userBySlug(slug)?.let { put("match_user", it) } }
            put("deep_link", "com.beltetia.beltetia://app.example/media/${item["id"]}")
        }
    }

    // ---- galleries ----

    /**
     * gallery_grid and gallery_fullscreen: a user's own gallery ("user-<id>": the items the user uploaded, or
     * with type TAGGED those the user is tagged in) or one of the data file's, paged by item id as cursor.
     */
    private fun gallery(viewerId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val id = arguments["id"] as? String ?: throw GraphQlError("No gallery id", 422)
        val listed = galleries.firstOrNull { it["gallery_id"] == id }
        val (name, list) = if (listed != null) {
            listed["name"] as String? to (listed["media_item_ids"] as List<String>).mapNotNull { items[it] }
        } else {
            val owner = store.users.values.firstOrNull { it["gallery_id"] == id } ?: throw GraphQlError("No gallery $id", 404)
            val ownerId = owner["id"]
            owner["name"] as String? to items.values.reversed().filter {
                if (arguments["type"] == "TAGGED") ownerId in (it["tagged_user_ids"] as List<*>) else it["author_id"] == ownerId
            }
        }
        val filtered = list.filter { type -> arguments["mediaType"]?.let { (type["media_type"] as String).equals(it as String, true) } ?: true }
        return linkedMapOf("gallery_id" to id, "name" to name, "tracking_name" to (listed?.get("tracking_name") ?: "user_gallery"),
            "show_ads" to false, "media_items" to page(filtered, viewerId, arguments))
    }

    /** creator_gallery: the items of the users of the creator type (PLAYER or COACH), newest first. */
    private fun creatorGallery(viewerId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val type = (arguments["type"] as? String ?: "PLAYER").uppercase()
        val roleType = when (type) { "PLAYER" -> "PLAYER"; "COACH" -> "COACH"; else -> throw GraphQlError("No creator type $type", 422) }
        val list = items.values.reversed().filter { (store.user(it["author_id"] as String)["role"] as? Map<*, *>)?.get("role_type") == roleType }
        return linkedMapOf("gallery_id" to "creators-${type.lowercase()}", "name" to "${type.lowercase().replaceFirstChar { it.uppercase() }}s",
            "tracking_name" to "creator_gallery", "media_items" to page(list, viewerId, arguments))
    }

    /** A page of [list] by the connection arguments first/after (or last/before), with the item ids as cursors. */
    private fun page(list: List<Map<String, Any?>>, viewerId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val ids = list.map { it["id"] as String }
        val page = when {
            arguments["before"] != null || arguments["last"] != null -> {
                val end = (arguments["before"] as? String)?.let { ids.indexOf(it).takeIf { i -> i >= 0 } } ?: ids.size
                val last = (arguments["last"] as? Number)?.toInt() ?: end
                maxOf(0, end - last) until end
            }
            else -> {
                val start = (arguments["after"] as? String)?.let { ids.indexOf(it) + 1 } ?: 0
                val first = (arguments["first"] as? Number)?.toInt() ?: ids.size
                start until minOf(ids.size, start + first)
            }
        }
        return linkedMapOf(
            "total_count" to list.size,
            "edges" to page.map { mapOf("cursor" to ids[it], "node" to view(list[it], viewerId)) },
            "page_info" to mapOf("has_next_page" to (page.last < ids.size - 1 && !page.isEmpty()),
                "has_previous_page" to (page.first > 0 && !page.isEmpty()),
                "start_cursor" to ids.getOrNull(page.first), "end_cursor" to ids.getOrNull(page.last))
        )
    }

    // ---- skills ----

    private fun ownerId(slug: String): String =
        store.userBySlug(slug)?.get("id") as? String ?: throw BackendStore.Refusal(404, "not_found", "No user with the slug $slug")

    private fun pending(skill: Map<String, Any?>): List<String> = skill["pending_endorser_ids"] as? List<String> ?: emptyList()

    /** [userId]'s user skill of the static skill [skillId], added (with no points) when the user has none. */
    private fun userSkill(userId: String, skillId: Int): MutableMap<String, Any?> {
        staticSkill(skillId) ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No skill $skillId")
        val skills = userSkills.getOrPut(userId) { ArrayList() }
        return skills.firstOrNull { (it["skill_id"] as Number).toInt() == skillId } ?: linkedMapOf<String, Any?>(
            "id" to "$userId${"%02d".format(skills.size + 1)}".toLong(), "skill_id" to skillId, "points" to 0L,
            "highlighted" to false, "endorser_ids" to emptyList<String>(), "media_item_ids" to emptyList<String>()
        ).also { skills += it }
    }

    /** A static skill with what [ownerId]'s user skill of it holds, as [viewerId] sees it (the REST form). */
    private fun skillView(ownerId: String, skillId: Int, viewerId: String): Map<String, Any?> {
        val skill = userSkills[ownerId].orEmpty().firstOrNull { (it["skill_id"] as Number).toInt() == skillId }
        val endorsers = (skill?.get("endorser_ids") as? List<String>).orEmpty().filter { it in store.users }
        val points = (skill?.get("points") as? Number)?.toInt() ?: 0
        return staticSkill(skillId)!! + linkedMapOf(
            "points" to points, "level" to points / 10 + 1, "endorsers_count" to endorsers.size,
            "endorsers" to endorsers.map { store.user(it) }, "endorsed" to (viewerId in endorsers || skill != null && viewerId in pending(skill)),
            "accepted" to (skill != null && pending(skill).isEmpty()), "highlighted" to (skill?.get("highlighted") == true),
            "user_slug" to store.users[ownerId]?.get("slug")
        )
    }

    /** GET users/{slug}/skills: the static skills by category with the owner's points and endorsers, and what waits for acceptance. */
    private fun skillList(viewerId: String, ownerId: String): Map<String, Any?> {
        val own = userSkills[ownerId].orEmpty()
        return linkedMapOf(
            "user_slug" to store.users[ownerId]?.get("slug"), "is_current_user" to (ownerId == viewerId),
            "endorsed_skill_ids" to own.filter { viewerId in (it["endorser_ids"] as List<*>) || viewerId in pending(it) }.map { it["skill_id"] },
            "pending_endorsements" to if (ownerId != viewerId) emptyList() else own.filter { pending(it).isNotEmpty() }.map { skill ->
                skillView(ownerId, (skill["skill_id"] as Number).toInt(), viewerId) +
                    mapOf("endorsers" to pending(skill).map { store.user(it) }, "accepted" to false)
            },
            "categories" to (store.staticData["skill_categories"] as List<Map<String, Any?>>).map { category ->
                category + ("skills" to (category["skill_ids"] as List<Any?>).map { skillView(ownerId, (it as Number).toInt(), viewerId) })
            }
        )
    }

    /**
     * GET users/{slug}/endorsements, the endorsement loop of [ownerId]: the endorsements (of [endorserId] alone when
     * named) that wait for the owner to accept them, and as suggestions the other players' highlighted skills that
     * the owner hasn't endorsed yet.
     */
    private fun endorsements(viewerId: String, ownerId: String, endorserId: String?): Map<String, Any?> {
        val waiting = userSkills[ownerId].orEmpty().mapNotNull { skill ->
            val endorsers = pending(skill).filter { endorserId == null || it == endorserId }.takeIf { it.isNotEmpty() }
            endorsers?.let { skillView(ownerId, (skill["skill_id"] as Number).toInt(), viewerId) +
                mapOf("endorsers" to it.map { id -> store.user(id) }, "accepted" to false) }
        }
        val suggestions = userSkills.filterKeys { it != ownerId && it in store.users }.flatMap { (userId, skills) ->
            skills.filter { it["highlighted"] == true && ownerId !in (it["endorser_ids"] as List<*>) && ownerId !in pending(it) }.map {
                mapOf("user_slug" to store.users[userId]!!["slug"], "user" to store.user(userId), "is_current_user" to false,
                    "skill" to skillView(userId, (it["skill_id"] as Number).toInt(), ownerId))
            }
        }
        return linkedMapOf("endorsed_skill_ids" to waiting.map { it["id"] }, "endorsements" to waiting, "suggestions" to suggestions)
    }

    private fun staticSkill(id: Int): Map<String, Any?>? =
        (store.staticData["skills"] as List<Map<String, Any?>>).firstOrNull { (it["id"] as Number).toInt() == id }

    /** A user skill of [ownerId] as [viewerId] sees it: the skill, its points and level, endorsers and videos. */
    private fun userSkillView(ownerId: String, skill: Map<String, Any?>, viewerId: String): Map<String, Any?> {
        val endorsers = (skill["endorser_ids"] as List<String>).filter { it in store.users }
        val videos = (skill["media_item_ids"] as List<String>).mapNotNull { items[it] }
        val points = (skill["points"] as Number).toInt()
        return linkedMapOf(
            "id" to skill["id"], "points" to points, "level" to points / 10 + 1,
            "skill" to staticSkill((skill["skill_id"] as Number).toInt()), "user" to store.user(ownerId),
            "is_endorsed_by_current_user" to (viewerId in endorsers), "is_highlighted" to skill["highlighted"],
            "endorsers_count" to endorsers.size, "videos_count" to videos.size, "gallery_id" to "skill-${skill["id"]}",
            "endorsers" to wholePage(endorsers.map { store.user(it) }),
            "videos" to wholePage(videos.map { view(it, viewerId, withSkills = false) })
        )
    }

    /**
     * A video item's HLS stream, computed from the item: the multivariant playlist names its one variant (the
     * item's size, H.264), the variant's media playlist has one segment of the item's duration, and the segment
     * carries the stream without frames (the stand-in transcodes no upload).
     */
    private fun stream(call: RestCall): Answer {
        val item = call.route.takeIf { call.method == "GET" && it.size == 3 && it[0] == "videos" }
            ?.let { items[it[1]] }?.takeIf { it["media_type"] == "video" }
            ?: return Answer(404, "Not found".toByteArray())
        val playlist = when (call.route[2]) {
            "index.m3u8" -> "#EXTM3U\n#EXT-X-STREAM-INF:BANDWIDTH=2000000,RESOLUTION=${item["width"]}x${item["height"]}," +
                "CODECS=\"avc1.64001f\"\nvideo.m3u8\n"
            "video.m3u8" -> {
                val seconds = (item["duration"] as? Number)?.toInt() ?: 1
                "#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-PLAYLIST-TYPE:VOD\n#EXT-X-TARGETDURATION:$seconds\n#EXT-X-MEDIA-SEQUENCE:0\n" +
                    "#EXTINF:$seconds.0,\n0.ts\n#EXT-X-ENDLIST\n"
            }
            "0.ts" -> return Answer(200, transportStream(), mapOf("Content-Type" to "video/mp2t"))
            else -> return Answer(404, "Not found".toByteArray())
        }
        return Answer(200, playlist.toByteArray(), mapOf("Content-Type" to "application/vnd.apple.mpegurl"))
    }

    /**
     * The segment: an MPEG transport stream of one H.264 stream (its program tables, PAT and PMT) with no frames, as
     * the stand-in encodes none (as the camera stand-in's recordings hold none), padded with null packets.
     */
    private fun transportStream(): ByteArray {
        fun section(vararg bytes: Int): ByteArray {
            val body = bytes.map { it.toByte() }.toByteArray()
            var crc = -1
            for (b in body) {
                crc = crc xor (b.toInt() and 0xff shl 24)
                repeat(8) { crc = if (crc < 0) crc shl 1 xor 0x04C11DB7 else crc shl 1 }
            }
            return body + byteArrayOf((crc ushr 24).toByte(), (crc ushr 16).toByte(), (crc ushr 8).toByte(), crc.toByte())
        }
        fun packet(pid: Int, payload: ByteArray, start: Boolean) = ByteArray(188) { 0xff.toByte() }.also {
            byteArrayOf(0x47, ((if (start) 0x40 else 0) or (pid shr 8)).toByte(), pid.toByte(), 0x10).copyInto(it)
            payload.copyInto(it, 4)
        }
        // PAT: program 1's map on PID 0x1000; PMT: program 1, PCR and its one stream (type 0x1B, H.264) on PID 0x100
        val pat = section(0x00, 0xB0, 13, 0x00, 0x01, 0xC1, 0x00, 0x00, 0x00, 0x01, 0xF0, 0x00)
        val pmt = section(0x02, 0xB0, 18, 0x00, 0x01, 0xC1, 0x00, 0x00, 0xE1, 0x00, 0xF0, 0x00, 0x1B, 0xE1, 0x00, 0xF0, 0x00)
        return packet(0, byteArrayOf(0) + pat, true) + packet(0x1000, byteArrayOf(0) + pmt, true) +
            (1..5).map { packet(0x1FFF, ByteArray(0), false) }.reduce(ByteArray::plus)
    }

    companion object {
        const val VIDEO_HOST = "videos.example"
    }
}
