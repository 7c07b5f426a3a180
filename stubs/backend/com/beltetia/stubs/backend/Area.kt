// Backend stand-in (the app's backend can't be had): the calls of one area of the app's jobs, answered
// from the shared BackendStore. BackendStandIn asks each area in turn for a REST call that the start's
// own routes don't answer, and adds each area's GraphQL root fields to its own.
package com.beltetia.stubs.backend

import okhttp3.Headers
import okhttp3.HttpUrl

/**
 * A REST call: the path after the API version, split at "/", its URL, caller and body; [host] is the host name of
 * a call to one of an area's own hosts, null for the backend's.
 */
class RestCall(
    val method: String,
    val route: List<String>,
    val url: HttpUrl,
    val authorization: String?,
    /** What the app sent, as it sent it. */
    val bodyBytes: ByteArray,
    private val store: BackendStore,
    /** The request's headers (an area that serves another host reads that host's protocol from them). */
    val headers: Headers = Headers.headersOf(),
    val host: String? = null
) {
    /** The signed-in user's id; a call without a known bearer token is refused with 401. */
    val userId: String get() = store.requireUser(authorization)

    fun query(name: String): String? = url.queryParameter(name)

    fun header(name: String): String? = headers[name]

    /** The JSON object that the app sent; refused with 400 when it sent none. */
    fun body(): Map<String, Any?> = try {
        Json.parseObject(String(bodyBytes, Charsets.UTF_8))
    } catch (e: Exception) {
        throw BackendStore.Refusal(400, "bad_request", "The body is not a JSON object")
    }

    /** Whether this is [verb] on a path of [parts]; a part "*" matches any one segment. */
    fun matches(verb: String, vararg parts: String): Boolean =
        method == verb && route.size == parts.size && parts.indices.all { parts[it] == "*" || parts[it] == route[it] }
}

/** What a call answers: its status, its JSON body (or the bytes of a ByteArray as they are) and headers. */
class Answer(val status: Int, val body: Any?, val headers: Map<String, String> = emptyMap())

/** One area's part of the API. Each runs while it holds the store's lock. */
abstract class Area(protected val store: BackendStore) {
    /**
     * Host names other than the backend's that this area answers as a server of their own (a stand-in for
     * a service such as file storage): the certificate names them, and their calls come to [rest] with
     * the whole path as the route.
     */
    open val hosts: List<String> get() = emptyList()

    /** The answer to [call], or null where this area has no route for it. */
    open fun rest(call: RestCall): Answer? = null

    /** Fields that this area adds to the signed-in user [userId] as GraphQL's `me` shows it. */
    open fun me(userId: String): Map<String, Any?> = emptyMap()

    /** GraphQL root fields by name: each gets the field's arguments and the signed-in user's id. */
    open fun graphQl(): Map<String, (arguments: Map<String, Any?>, userId: () -> String) -> Any?> = emptyMap()

    /** [nodes] as one whole page of a GraphQL connection. */
    protected fun wholePage(nodes: List<Any?>): Map<String, Any?> = linkedMapOf(
        "total_count" to nodes.size, "edges" to nodes.mapIndexed { i, node -> mapOf("cursor" to i.toString(), "node" to node) },
        "page_info" to mapOf("has_next_page" to false, "has_previous_page" to false)
    )
}
