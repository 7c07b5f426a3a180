// Backend stand-in (the app's backend can't be had): the calls of membership, billing, paywalls and supporters.
package com.beltetia.stubs.backend

import java.time.ZoneOffset
import java.time.ZonedDateTime

internal class MembershipArea(store: BackendStore) : Area(store) {

    /** The support connections, as MembershipData starts them: id, player and supporter (user ids), state. */
    @Suppress("UNCHECKED_CAST")
    private val connections = (Json.parse(MembershipData.SUPPORT_CONNECTIONS) as List<Map<String, Any?>>)
        .map { LinkedHashMap(it) }.toMutableList()

    /** The membership codes, as MembershipData starts them, and who claimed each (user id). */
    @Suppress("UNCHECKED_CAST")
    private val promoCodes = (Json.parse(MembershipData.PROMO_CODES) as List<Map<String, Any?>>).map { LinkedHashMap(it) }

    init {
        store.users.keys.forEach(::showSupporters)
    }

    /** The Play purchase tokens that the backend has taken, with the user each one is for. */
    private val playPurchases = HashMap<String, String>()

    override fun rest(call: RestCall): Answer? = when {
        // A supporter's Play purchase of the membership: a token is taken for one user only, and gives a month.
        call.matches("POST", "me", "subscriptions", "playstore") -> {
            val userId = call.userId
            val body = call.body()
            val token = (body["purchase_token"] as? String)?.takeIf { it.isNotBlank() }
                ?: throw BackendStore.Refusal(422, "unprocessable_entity", "No purchase token")
            if (body["subscription_id"] !in MembershipData.PLAY_PRODUCTS) {
                throw BackendStore.Refusal(422, "unprocessable_entity", "No membership is sold as ${body["subscription_id"]}")
            }
            if (playPurchases.getOrPut(token) { userId } != userId) {
                throw BackendStore.Refusal(422, "purchase_taken", "The purchase belongs to another account")
            }
            store.users[userId]!!["subscription"] = mapOf("expires_at" to
                ZonedDateTime.now(ZoneOffset.UTC).plusMonths(1).toInstant().toString(), "expired" to false, "auto_renew" to true)
            Answer(201, emptyMap<String, Any?>())
        }
        else -> null
    }

    override fun graphQl(): Map<String, (Map<String, Any?>, () -> String) -> Any?> = mapOf(
        // A player cancels a request that is still pending, or ends a connection that a supporter has.
        "cancelPendingSupportRequest" to { arguments, signedIn ->
            answer { end(signedIn(), arguments["supportId"], "PENDING") }
        },
        "disconnectSupport" to { arguments, signedIn ->
            answer { end(signedIn(), arguments["supportId"], "CONNECTED") }
        },
        // A supporter asks a player, who accepts or declines; a player's request is accepted by the supporter.
        "requestToBecomeSupporter" to { arguments, signedIn ->
            answer { request(player = arguments["playerUserId"].toString(), supporter = signedIn()) }
        },
        "acceptASupporter" to { arguments, signedIn ->
            answer { accept(player = signedIn(), supporter = arguments["supporterUserId"].toString()) }
        },
        "declineASupporter" to { arguments, signedIn ->
            answer { decline(player = signedIn(), supporter = arguments["supporterUserId"].toString()) }
        },
        "acceptRequestToBecomeSupporter" to { arguments, signedIn ->
            answer { accept(player = arguments["playerUserId"].toString(), supporter = signedIn()) }
        },
        // A code that the data holds and nobody claimed yet gives the user its months of membership.
        "claimPromoCode" to { arguments, signedIn -> claim(signedIn(), arguments["code"]?.toString()) },
    )

    private fun claim(userId: String, code: String?): Map<String, Any?> {
        val promo = promoCodes.firstOrNull { it["code"] == code }
            ?: return mapOf("error" to "The code $code is not valid")
        if (promo["claimed_by"] != null) return mapOf("error" to "The code $code has already been used")
        promo["claimed_by"] = userId
        val months = (promo["months"] as Number).toLong()
        val subscription = mapOf("expires_at" to ZonedDateTime.now(ZoneOffset.UTC).plusMonths(months).toInstant().toString(),
            "expired" to false, "auto_renew" to false)
        store.users[userId]!!["subscription"] = subscription
        return mapOf("subscription" to subscription, "duration" to months)
    }

    /** A mutation's GqlSuccess: success, or the user error that [change] refused with. */
    private fun answer(change: () -> Unit): Map<String, Any?> = try {
        change()
        mapOf("success" to true)
    } catch (refusal: BackendStore.Refusal) {
        mapOf("success" to false, "error" to mapOf("description" to refusal.message, "error_type" to refusal.error,
            "localized_description" to refusal.message))
    }

    private fun pending(player: String, supporter: String) =
        connections.firstOrNull { it["player"] == player && it["supporter"] == supporter && it["state"] == "PENDING" }
            ?: throw BackendStore.Refusal(404, "not_found", "There is no pending support request between them")

    private fun request(player: String, supporter: String) {
        if (store.users[player] == null) throw BackendStore.Refusal(404, "not_found", "No player $player")
        if (connections.any { it["player"] == player && it["supporter"] == supporter }) {
            throw BackendStore.Refusal(422, "already_requested", "The supporter has already asked this player")
        }
        connections += linkedMapOf("id" to (connections.maxOfOrNull { (it["id"] as Number).toInt() } ?: 0) + 1,
            "player" to player, "supporter" to supporter, "state" to "PENDING")
        showSupporters(player)
    }

    private fun accept(player: String, supporter: String) {
        pending(player, supporter)["state"] = "CONNECTED"
        showSupporters(player)
    }

    private fun decline(player: String, supporter: String) {
        connections -= pending(player, supporter)
        showSupporters(player)
    }

    private fun end(userId: String, supportId: Any?, state: String) {
        val connection = connections.firstOrNull { it["id"].toString() == supportId.toString() && it["state"] == state &&
            (it["player"] == userId || it["supporter"] == userId) }
            ?: throw BackendStore.Refusal(404, "not_found", "The user has no ${state.lowercase()} support $supportId")
        connections -= connection
        showSupporters(connection["player"] as String)
    }

    /** The player's record shows its connections with their supporters, as current_user reads them. */
    private fun showSupporters(player: String) {
        val record = store.users[player] ?: return
        val own = connections.filter { it["player"] == player }
        if (own.isEmpty()) {
            record.remove("supporters")
        } else {
            record["supporters"] = own.map { mapOf("id" to it["id"], "state" to it["state"], "supporter" to store.user(it["supporter"] as String)) }
        }
    }
}
