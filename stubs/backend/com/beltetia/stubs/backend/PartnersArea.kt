// Backend stand-in (the app's backend can't be had): the calls of opportunities, events, partner channels, offers, shortlists, brand placements and the United tab.
package com.beltetia.stubs.backend

internal class PartnersArea(store: BackendStore) : Area(store) {

    @Suppress("UNCHECKED_CAST")
    private val channels = Json.parse(PartnersData.PARTNER_CHANNELS) as List<Map<String, Any?>>
    @Suppress("UNCHECKED_CAST")
    private val brandPlacements = Json.parse(PartnersData.BRAND_PLACEMENTS) as List<Map<String, Any?>>

    /** Each user's state in an event ("applied", "withdrawn", "purchased"), by event id then user id. */
    private val applications = HashMap<String, MutableMap<String, String>>()
    /** The checkouts that were started and not yet completed or cancelled: event id and user id. */
    private val openCheckouts = HashSet<Pair<String, String>>()
    /** How each user's last checkout of an event ended ("cancelled", "completed"), by event id and user id. */
    private val endedCheckouts = HashMap<Pair<String, String>, String>()
    /** Which users follow which channels (by slug), and how often each channel's links were followed. */
    private val followers = HashMap<String, MutableSet<String>>()
    val linkClicks = HashMap<String, Int>()

    /** The state of [userId] in the event [eventId] (for tests: what the backend stored). */
    fun application(eventId: String, userId: String): String? = applications[eventId]?.get(userId)

    /** How the last checkout of [eventId] by [userId] ended (for tests: what the backend stored). */
    fun checkoutEnd(eventId: String, userId: String): String? = endedCheckouts[eventId to userId]

    private fun channel(slug: String?): Map<String, Any?> = channels.firstOrNull { it["slug"] == slug }
        ?: throw BackendStore.Refusal(404, "not_found", "No partner channel $slug")

    private fun channelEvents(channel: Map<String, Any?>): List<Map<String, Any?>> =
        @Suppress("UNCHECKED_CAST") (channel["events"] as? List<Map<String, Any?>>).orEmpty()

    private fun findEvent(id: Any?): Pair<Map<String, Any?>, Map<String, Any?>> =
        channels.flatMap { c -> channelEvents(c).map { c to it } }.firstOrNull { it.second["id"] == id?.toString() }
            ?: throw BackendStore.Refusal(404, "not_found", "No event $id")

    /** Whether the user's membership is valid: a subscription that has not expired (the app's own rule). */
    private fun isMember(userId: String): Boolean =
        (store.users[userId]?.get("subscription") as? Map<*, *>)?.let { it["expired"] == false } ?: false

    /**
     * The event as [userId] sees it: its channel, and the user's state in it. An event for members is
     * locked to others; a paid tryout is for sale until bought; otherwise the user may apply.
     */
    private fun eventFor(channel: Map<String, Any?>, event: Map<String, Any?>, userId: String): Map<String, Any?> {
        val id = event["id"] as String
        val stored = applications[id]?.get(userId)
        val state = when {
            event["for_members"] == true && !isMember(userId) -> "membership_locked"
            event["price_with_currency"] != null -> if (stored == "purchased") "purchased" else "purchasable"
            else -> stored ?: "applicable"
        }
        val key = if (event["event_type"] == "tryout") "tryout_user_application_state" else "user_application_state"
        return event - "for_members" + mapOf(
            "partner_channel" to channelHeader(channel, userId),
            "number_of_applicants" to ((event["number_of_applicants"] as? Number)?.toInt() ?: 0) +
                applications[id].orEmpty().values.count { it == "applied" || it == "purchased" },
            key to state,
            "supporter_application_state" to null,
        )
    }

    private fun channelHeader(channel: Map<String, Any?>, userId: String): Map<String, Any?> {
        val slug = channel["slug"] as String
        return channel - listOf("events", "shows", "scouts") + mapOf(
            "followers_count" to ((channel["followers_count"] as? Number)?.toInt() ?: 0) + followers[slug].orEmpty().size,
            "is_following" to (userId in followers[slug].orEmpty()),
        )
    }

    /** An event as a post card of the "event" type, opening the event's page. */
    private fun eventCard(channel: Map<String, Any?>, event: Map<String, Any?>): Map<String, Any?> = linkedMapOf(
        "id" to "event-${event["id"]}",
        "type" to "event",
        "data" to mapOf("title" to event["name"], "subtitle" to event["location"], "date_text" to event["start_date"]),
        "card_action" to mapOf("url" to "com.beltetia.beltetia://app.example/partner_channels/${channel["slug"]}/events/${event["id"]}"),
    )

    private fun list(items: List<Any?>) = Answer(200, mapOf("response" to items))

    private fun setState(userId: String, route: List<String>, state: String, allowed: (String?) -> Boolean): Answer {
        val (channel, event) = findEvent(route[3])
        if (channel["slug"] != route[1]) throw BackendStore.Refusal(404, "not_found", "No event ${route[3]} in ${route[1]}")
        val current = eventFor(channel, event, userId)
        val currentState = (current["user_application_state"] ?: current["tryout_user_application_state"]) as String
        if (!allowed(currentState)) {
            throw BackendStore.Refusal(422, "unprocessable_entity", "The event is $currentState for this user")
        }
        applications.getOrPut(event["id"] as String) { HashMap() }[userId] = state
        return Answer(200, emptyMap<String, Any?>())
    }

    override fun rest(call: RestCall): Answer? {
        val r = call.route
        return when {
            call.matches("GET", "brand_placements", "*") -> {
                call.userId
                Answer(200, brandPlacements.firstOrNull { it["id"].toString() == r[1] }
                    ?: throw BackendStore.Refusal(404, "not_found", "No brand placement ${r[1]}"))
            }
            call.matches("GET", "opportunities", "header") -> {
                call.userId
                val now = java.time.Instant.now().toString()
                val starts = channels.flatMap(::channelEvents).map { it["start_date"] as String }
                Answer(200, mapOf("number_of_live_events" to starts.count { it >= now },
                    "number_of_past_events" to starts.count { it < now }, "brand_placements" to brandPlacements))
            }
            call.matches("GET", "opportunities", "post_cards") -> {
                call.userId
                list(channels.flatMap { c -> channelEvents(c).map { eventCard(c, it) } })
            }
            // A channel's pages: its events (all, or those of one country: every event here is in its
            // channel's country), its overview (the next event) and media (none held).
            call.matches("GET", "partner_channels", "*", "events", "post_cards") ||
                call.matches("GET", "partner_channels", "*", "all_events", "post_cards") -> {
                call.userId
                val channel = channel(r[1])
                list(channelEvents(channel).map { eventCard(channel, it) })
            }
            call.matches("GET", "partner_channels", "*", "overview", "post_cards") -> {
                call.userId
                val channel = channel(r[1])
                list(channelEvents(channel).take(1).map { eventCard(channel, it) })
            }
            // An original channel's shows, each a header opening its playlist.
            call.matches("GET", "partner_channels", "*", "shows", "post_cards") -> {
                call.userId
                val channel = channel(r[1])
                list((channel["shows"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { show ->
                    val url = "com.beltetia.beltetia://app.example/original_channels/${channel["slug"]}/shows/${show["id"]}"
                    mapOf("id" to "show-${show["id"]}", "type" to "header",
                        "data" to mapOf("title" to show["name"], "subtitle" to show["subtitle"], "cta_action" to mapOf("url" to url)),
                        "card_action" to mapOf("url" to url))
                })
            }
            call.matches("GET", "partner_channels", "*", "media", "post_cards") -> {
                call.userId
                channel(r[1])
                list(emptyList())
            }
            call.matches("POST", "partner_channels", "*", "follow") || call.matches("DELETE", "partner_channels", "*", "unfollow") -> {
                val userId = call.userId
                channel(r[1])
                val set = followers.getOrPut(r[1]) { HashSet() }
                if (call.method == "POST") set += userId else set -= userId
                Answer(200, emptyMap<String, Any?>())
            }
            call.matches("POST", "partner_channels", "*", "link_click_through") -> {
                call.userId
                channel(r[1])
                linkClicks[r[1]] = (linkClicks[r[1]] ?: 0) + 1
                Answer(200, emptyMap<String, Any?>())
            }
            // Applying needs an event that the user may apply to; withdrawing, an application.
            call.matches("POST", "partner_channels", "*", "events", "*", "apply") ->
                setState(call.userId, r, "applied") { it == "applicable" || it == "withdrawn" }
            call.matches("POST", "partner_channels", "*", "events", "*", "withdraw") ->
                setState(call.userId, r, "withdrawn") { it == "applied" }
            call.matches("GET", "partner_channels", "*", "events", "*", "post_cards") ||
                call.matches("GET", "partner_channels", "*", "events", "*", "application", "post_cards") -> {
                call.userId
                val (channel, event) = findEvent(r[3])
                list(listOf(eventCard(channel, event)))
            }
            // The United tab's pages: the members' events (exclusive) and the user's own applications (my journey).
            call.matches("GET", "beltetia_united", "exclusive", "post_cards") -> {
                call.userId
                list(channels.flatMap { c -> channelEvents(c).filter { it["for_members"] == true }.map { eventCard(c, it) } })
            }
            call.matches("GET", "beltetia_united", "my_journey", "post_cards") -> {
                val userId = call.userId
                list(channels.flatMap { c ->
                    channelEvents(c).filter { applications[it["id"]]?.get(userId) in setOf("applied", "purchased") }.map { eventCard(c, it) }
                })
            }
            else -> null
        }
    }

    /** The channels with stories, for the United tab's header: each one unseen. */
    override fun me(userId: String): Map<String, Any?> = mapOf(
        "active_channels" to channels.filter { it["stories"] == true }.map {
            mapOf("id" to it["id"], "slug" to it["slug"], "name" to it["name"], "channel_type" to it["channel_type"],
                "logo_url" to it["logo_url"], "seen" to false, "show_ads" to false)
        }
    )

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        // A channel's active stories (its images, owned by the channel), with the United tab's channels.
        "partnerChannelStories" to { arguments, userId ->
            val channel = channel(arguments["slug"] as? String)
            val stories = (channel["active_stories"] as? List<*>).orEmpty().filterIsInstance<Map<String, Any?>>().map { story ->
                val url = "https://${SignInArea.S3_HOST}/stories/${story["id"]}.jpg"
                mapOf("pinned" to false, "seen" to false, "published_at" to story["published_at"],
                    "owner" to mapOf("slug" to channel["slug"], "name" to channel["name"], "type" to "partner_channel"),
                    "media_item" to story + mapOf("status" to "available", "is_available" to true, "url" to url,
                        "thumbnail_url" to url, "deep_link" to "com.beltetia.beltetia://app.example/media/${story["id"]}"))
            }
            val me = me(userId())
            val header = (me["active_channels"] as List<*>).filterIsInstance<Map<String, Any?>>().first { it["slug"] == channel["slug"] }
            me + mapOf("partner_channels_active_stories" to listOf(header + ("active_stories" to stories)))
        },
        "partner_channel" to { arguments, userId ->
            val channel = channel(arguments["slug"] as? String)
            val scouts = (channel["scouts"] as? List<*>).orEmpty().mapNotNull { store.users[it]?.let { _ -> store.user(it as String) } }
            channelHeader(channel, userId()) + mapOf("scouts" to wholePage(scouts))
        },
        // A show's playlists (its season) with their episodes, under the channel's header.
        "partner_channel_show" to { arguments, userId ->
            val channel = channel(arguments["slug"] as? String)
            val show = (channel["shows"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
                .firstOrNull { it["id"] == arguments["show"] } ?: throw GraphQlError("No show ${arguments["show"]}", 404)
            val episodes = (show["episodes"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>().map { episode ->
                episode + mapOf("show_id" to (show["id"] as String).toInt(),
                    "media_item" to mapOf("id" to "episode-${episode["id"]}"),
                    "deep_link" to "com.beltetia.beltetia://app.example/media/episode-${episode["id"]}")
            }
            val playlist = mapOf("name" to show["subtitle"], "show" to mapOf("name" to show["name"]), "all_episodes" to episodes)
            channelHeader(channel, userId()) + mapOf("show" to mapOf("name" to show["name"], "playlists" to wholePage(listOf(playlist))))
        },
        "partner_channel_event" to { arguments, userId ->
            val (channel, event) = findEvent(arguments["id"])
            eventFor(channel, event, userId())
        },
        "partner_channel_event_checkout" to { arguments, userId -> checkout(userId(), arguments) },
        // The payment service reports to the app, which reports here: a cancelled checkout ends
        // unpaid, a completed one buys the place.
        "partner_channel_event_checkout_cancelled" to { arguments, userId ->
            val id = findEvent(arguments["id"]).second["id"] as String
            if (openCheckouts.remove(id to userId())) {
                endedCheckouts[id to userId()] = "cancelled"
                success()
            } else failure("checkout_not_started", "No checkout of this event is open")
        },
        "partner_channel_event_checkout_completed" to { arguments, userId ->
            val id = findEvent(arguments["id"]).second["id"] as String
            if (openCheckouts.remove(id to userId())) {
                applications.getOrPut(id) { HashMap() }[userId()] = "purchased"
                endedCheckouts[id to userId()] = "completed"
                success()
            } else failure("checkout_not_started", "No checkout of this event is open")
        },
    )

    /**
     * A checkout of a paid tryout: the user must be able to buy it, with a position slot that has places
     * left, a shirt size the event offers and both contact emails. It answers what the payment sheet
     * needs (a payment intent's client secret, the customer and an ephemeral key).
     */
    private fun checkout(userId: String, arguments: Map<String, Any?>): Map<String, Any?> {
        val (channel, event) = findEvent(arguments["id"])
        val input = arguments["input"] as? Map<*, *> ?: emptyMap<String, Any?>()
        val slots = (event["position_slots"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        val problem = when {
            eventFor(channel, event, userId)["tryout_user_application_state"] != "purchasable" -> "The tryout can't be bought"
            slots.none { it["id"] == input["positionSlotId"] && (it["number_of_available_slots"] as Number).toInt() > 0 } ->
                "The position has no places left"
            input["shirtSize"] !in (event["available_shirt_sizes"] as? List<*>).orEmpty() -> "The shirt size is not offered"
            (input["coachEmail"] as? String).isNullOrBlank() || (input["parentEmail"] as? String).isNullOrBlank() ->
                "The contact emails are missing"
            else -> null
        }
        if (problem != null) return mapOf("gql_success" to failure("invalid_checkout", problem))
        val id = event["id"] as String
        openCheckouts += id to userId
        val secret = java.util.UUID.randomUUID().toString().replace("-", "")
        return mapOf("client_secret" to "pi_${id}_${userId}_secret_$secret", "customer_id" to "cus_$userId",
            "ephemeral_key" to "ek_$secret", "gql_success" to success())
    }

    private fun success() = mapOf("success" to true)

    private fun failure(type: String, text: String) = mapOf("success" to false,
        "error" to mapOf("error_type" to type, "description" to text, "localized_description" to text))
}
