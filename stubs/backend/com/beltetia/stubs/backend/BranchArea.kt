// Stand-in for Branch's link service (api2.branch.io, which can't be had here), reached the way the backend
// stand-in is (Area.hosts): the served Branch SDK opens its sessions here and gets its short links from here.
// Only the calls that the SDK makes in the app's jobs: install and open (a session, and the data of the link
// that opened the app), url (a short link on the app's link domain), profile and logout (the session's identity)
// and events.
package com.beltetia.stubs.backend

internal class BranchArea(store: BackendStore) : Area(store) {
    override val hosts: List<String> get() = listOf(HOST)

    /** The short links made, by code: what the SDK sent for each (its "data" parsed, feature, channel, tags, ...). */
    val links = LinkedHashMap<String, Map<String, Any?>>()

    /** Device token by the SDK's hardware id; bundle token (the app's install) by device token; identity by bundle token. */
    private val devices = HashMap<String, String>()
    private val bundles = HashMap<String, String>()
    private val identities = HashMap<String, String>()
    private var sessions = 0

    override fun rest(call: RestCall): Answer? {
        if (call.host != HOST) return null
        return when {
            call.matches("POST", "v1", "install") || call.matches("POST", "v1", "open") -> {
                val body = call.body()
                val device = devices.getOrPut(body["hardware_id"] as? String ?: "unknown") { "device-${devices.size + 1}" }
                val bundle = bundles.getOrPut(device) { "bundle-${bundles.size + 1}" }
                // the link that opened the app, when it is one of ours
                val opened = listOf("universal_link_url", "link_identifier", "external_intent_uri")
                    .mapNotNull { (body[it] as? String)?.let(::code) }.firstOrNull { it in links }
                val data = linkedMapOf<String, Any?>("+clicked_branch_link" to (opened != null),
                    "+is_first_session" to (call.route[1] == "install"))
                opened?.let { data += linkData(it) }
                Answer(200, session(bundle, device) + mapOf("data" to Json.write(data)) +
                    (opened?.let { mapOf("link_click_id" to it) } ?: emptyMap()))
            }
            call.matches("POST", "v1", "url") -> {
                val body = call.body()
                val sent = body.filterKeys { it in LINK_FIELDS } + ("data" to body["data"].let { it as? Map<*, *> ?: (it as? String)?.let(Json::parse) })
                val code = links.entries.firstOrNull { it.value == sent }?.key ?: "l${links.size + 1}".also { links[it] = sent }
                Answer(200, mapOf("url" to "https://$LINK_DOMAIN/$code"))
            }
            call.matches("POST", "v1", "profile") || call.matches("POST", "v1", "logout") -> {
                val body = call.body()
                val bundle = body["randomized_bundle_token"] as? String
                    ?: throw BackendStore.Refusal(400, "bad_request", "No randomized_bundle_token")
                if (call.route[1] == "profile") identities[bundle] = body["identity"] as? String ?: "" else identities -= bundle
                Answer(200, session(bundle, body["randomized_device_token"] as? String) + ("identity" to identities[bundle]))
            }
            call.route.take(2) == listOf("v2", "event") -> Answer(200, mapOf("branch_view_enabled" to false))
            else -> null
        }
    }

    /** A new session of the app's install [bundle], with the install's own referral link. */
    private fun session(bundle: String, device: String?): Map<String, Any?> = linkedMapOf(
        "session_id" to (++sessions).toString(), "randomized_bundle_token" to bundle, "randomized_device_token" to device,
        "link" to "https://$LINK_DOMAIN/a/$bundle"
    )

    /** What the link with [code] hands the app that it opens: its data and where it came from. */
    private fun linkData(code: String): Map<String, Any?> {
        val link = links.getValue(code)
        @Suppress("UNCHECKED_CAST")
        return (link["data"] as? Map<String, Any?>).orEmpty() + linkedMapOf("~feature" to link["feature"],
            "~channel" to link["channel"], "~campaign" to link["campaign"], "~tags" to link["tags"],
            "~referring_link" to "https://$LINK_DOMAIN/$code")
    }

    /** The code of one of our short links in [url], if it is one. */
    private fun code(url: String): String? = url.substringAfter("https://$LINK_DOMAIN/", "").takeIf { it.isNotEmpty() }?.substringBefore('?')

    companion object {
        const val HOST = "api2.branch.io"
        /** The app's link domain (ui.extension.isAppLink). */
        const val LINK_DOMAIN = "links.example"
        private val LINK_FIELDS = setOf("feature", "channel", "campaign", "stage", "tags", "alias", "type", "duration")
    }
}
