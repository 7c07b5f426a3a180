// Backend stand-in (the app's REST and GraphQL backend can't be had): an HTTPS server on this
// machine's loopback address that answers the calls of the app's start and sign-in from a
// BackendStore. The app's URLs stay as the code names them: start() sets the JVM's standard proxy
// and trust-store settings (https.proxyHost/https.proxyPort, javax.net.ssl.trustStore*), so the
// app's OkHttp tunnels its HTTPS connections to this server, which shows a certificate for the
// app's host names signed by a certificate authority of its own, that the trust store holds.
package com.beltetia.stubs.backend

import java.io.Closeable
import java.io.File
import java.net.InetAddress
import java.nio.file.Files
import java.nio.file.StandardCopyOption
import java.security.KeyStore
import java.security.Security
import javax.net.ssl.SSLContext
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * The backend at [restUrl] (REST, `<restUrl><version>/<path>`) and [graphQlUrl] (GraphQL POSTs),
 * the app's base URLs as its code names them. `start()` must run before the app builds its
 * OkHttpClient (the client reads the trust store when it is built); `close()` stops the server
 * and puts the JVM settings back.
 */
class BackendStandIn(restUrl: String, graphQlUrl: String) : Closeable {
    private val rest: HttpUrl = restUrl.toHttpUrl()
    private val graphQl: HttpUrl = graphQlUrl.toHttpUrl()
    private val server = MockWebServer()
    private val savedProperties = LinkedHashMap<String, String?>()

    private val store = BackendStore()

    /** The parts of the API that each area of jobs answers, beside the calls of the start and sign-in below. */
    private val areas: List<Area> = listOf(
        SignInArea(store), FeedArea(store), MatchesArea(store), TeamsArea(store), ProfileArea(store),
        MediaArea(store), PartnersArea(store), MembershipArea(store), MessagingArea(store), ReactionsArea(store),
        BranchArea(store)
    ).also { store.areas += it }

    fun start(): BackendStandIn {
        initJdkTls()
        val authority = Authority.get()
        val certificate = HeldCertificate.Builder()
            .signedBy(authority.certificate)
            .apply { (setOf(rest.host, graphQl.host) + areas.flatMap { it.hosts }).forEach { addSubjectAlternativeName(it) } }
            .build()
        val handshake = HandshakeCertificates.Builder()
            .heldCertificate(certificate, authority.certificate.certificate)
            .build()
        server.useHttps(handshake.sslSocketFactory(), true)
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = Routes()
        val loopback = InetAddress.getLoopbackAddress()
        server.start(loopback, 0)

        setProperty("https.proxyHost", loopback.hostAddress)
        setProperty("https.proxyPort", server.port.toString())
        setProperty("javax.net.ssl.trustStore", authority.trustStore.path)
        setProperty("javax.net.ssl.trustStorePassword", Authority.PASSWORD)
        setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        return this
    }

    /**
     * The JDK's TLS, which this server speaks, reads its elliptic-curve parameters once per JVM from the
     * first security provider that has them. Robolectric puts Conscrypt first, whose parameters don't
     * cover every curve that the JDK names: the JDK reads them while Conscrypt stands aside.
     */
    private fun initJdkTls() {
        val providers = Security.getProviders()
        val conscrypt = providers.indexOfFirst { it.name == "Conscrypt" }
        if (conscrypt >= 0) Security.removeProvider("Conscrypt")
        try {
            SSLContext.getInstance("TLS", "SunJSSE").apply { init(null, null, null) }.socketFactory.createSocket().close()
        } finally {
            if (conscrypt >= 0) Security.insertProviderAt(providers[conscrypt], conscrypt + 1)
        }
    }

    /** What the backend holds for the user with [slug], null when it holds none: a job's effect, as tests read it. */
    fun user(slug: String): Map<String, Any?>? = store.userBySlug(slug)

    /** The area of jobs of [type], to read what it stored. */
    fun <A : Area> area(type: Class<A>): A = synchronized(store) { areas.filterIsInstance(type).single() }

    /** The push tokens of the devices that the user with [slug] registered (POST me/devices), oldest first. */
    fun deviceTokens(slug: String): List<String> = store.deviceTokens(slug)

    /** The Intercom conversations of the user with [slug], each as its messages' bodies, oldest first. */
    fun intercomConversations(slug: String): List<List<String>> =
        areas.filterIsInstance<MessagingArea>().single().intercomConversations(slug)

    /** The feedback on the app that users sent (each with its sender's "user_id"), oldest first. */
    fun appFeedback(): List<Map<String, Any?>> = store.appFeedback()

    override fun close() {
        server.shutdown()
        for ((key, value) in savedProperties) {
            if (value == null) System.clearProperty(key) else System.setProperty(key, value)
        }
        savedProperties.clear()
    }

    private fun setProperty(key: String, value: String) {
        if (!savedProperties.containsKey(key)) savedProperties[key] = System.getProperty(key)
        System.setProperty(key, value)
    }

    private inner class Routes : Dispatcher() {
        // Every connection opens with the CONNECT of the app's tunnel, after which TLS starts.
        override fun peek(): MockResponse = MockResponse().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)

        override fun dispatch(request: RecordedRequest): MockResponse {
            if (request.method == "CONNECT") {
                return MockResponse().clearHeaders().setSocketPolicy(SocketPolicy.UPGRADE_TO_SSL_AT_END)
            }
            return try {
                answer(request)
            } catch (refusal: BackendStore.Refusal) {
                error(refusal.status, refusal.error, refusal.message)
            } catch (e: RuntimeException) {
                error(500, "internal_server_error", e.toString())
            }
        }

        private fun error(status: Int, error: String, description: String?): MockResponse =
            json(status, linkedMapOf("code" to status, "error" to error, "error_description" to description))

        private fun answer(request: RecordedRequest): MockResponse {
            val url = request.requestUrl!!
            val method = request.method!!
            val auth = request.getHeader("Authorization")
            val host = request.getHeader("Host")?.substringBefore(':')
            areas.firstOrNull { host in it.hosts }?.let { area ->
                val call = RestCall(method, url.pathSegments.filter { it.isNotEmpty() }, url, auth, request.body.readByteArray(), store, request.headers, host)
                return answer(synchronized(store) { area.rest(call) }
                    ?: throw BackendStore.Refusal(404, "not_found", "No route for $method $host${url.encodedPath}"))
            }
            if (method == "POST" && url.encodedPath == graphQl.encodedPath) return graphQl(request)

            // REST: <base path><API version>/<path>, the version segment added by the app's
            // SessionRequestInterceptor.
            val segments = url.pathSegments.drop(rest.pathSegments.count { it.isNotEmpty() })
                .filter { it.isNotEmpty() }
            val route = if (segments.firstOrNull()?.all(Char::isDigit) == true) segments.drop(1) else segments
            return when {
                method == "GET" && route == listOf("bootstrap") -> json(200, store.bootstrap)
                method == "GET" && route == listOf("static_data") -> json(200, store.staticData)
                method == "POST" && route == listOf("oauth", "token_firebase") -> {
                    val signIn = store.signInFirebase(body(request)["id_token"] as? String)
                    json(200, linkedMapOf("token" to signIn.token, "new_user" to signIn.newUser))
                }
                method == "POST" && route == listOf("oauth", "token_mock") -> {
                    val signIn = store.signInMock(body(request)["email"] as? String)
                    json(200, linkedMapOf("token" to signIn.token, "new_user" to signIn.newUser))
                }
                // A user's startup deep link, A/B test groups and notifications are what the store holds.
                method == "GET" && route == listOf("me", "startup") ->
                    json(200, mapOf("deeplink" to store.startupDeeplink(store.requireUser(auth))))
                method == "GET" && route.size == 3 && route[0] == "me" && route[1] == "notifications" &&
                    (route[2] == "next" || route[2] == "prev") -> json(200, store.notifications(
                        store.requireUser(auth), older = route[2] == "next",
                        currentId = url.queryParameter("current_notification_id")?.toLongOrNull(),
                        pageSize = url.queryParameter("page_size")?.toIntOrNull()))
                method == "PATCH" && route.size == 4 && route[0] == "me" && route[1] == "notifications" &&
                    route[3] == "read" -> {
                    store.markNotificationRead(store.requireUser(auth), route[2].toLongOrNull()
                        ?: throw BackendStore.Refusal(404, "not_found", "No notification ${route[2]}"))
                    json(200, emptyMap<String, Any?>())
                }
                method == "POST" && route == listOf("me", "notifications", "all_viewed") -> {
                    store.markNotificationsViewed(store.requireUser(auth))
                    json(200, emptyMap<String, Any?>())
                }
                method == "GET" && route.size == 2 && route[0] == "rankings" -> {
                    store.requireUser(auth)
                    json(200, mapOf("response" to store.rankings(route[1],
                        url.queryParameter("team_slug"), url.queryParameter("league_slug"))))
                }
                // It holds no post cards: the main navigation's empty Matches tab shows none. A list
                // goes under "response", the app's envelope (its ResponseWrapperInterceptor reads objects).
                method == "GET" && route == listOf("me", "no_matches", "post_cards") -> {
                    store.requireUser(auth)
                    json(200, mapOf("response" to emptyList<Any>()))
                }
                method == "GET" && route == listOf("me", "ab_tests") ->
                    json(200, mapOf("ab_tests" to store.abTests(store.requireUser(auth))))
                method == "POST" && route == listOf("me", "devices") ->
                    json(201, store.addDevice(store.requireUser(auth), body(request)))
                method == "PATCH" && route == listOf("me") ->
                    json(200, store.patchUser(store.requireUser(auth), body(request)))
                method == "GET" && route == listOf("me", "accept_terms") -> {
                    store.acceptTerms(store.requireUser(auth), url.queryParameter("under_age") == "true")
                    json(200, emptyMap<String, Any?>())
                }
                method == "DELETE" && route.size == 2 && route[0] == "users" -> {
                    store.deleteUser(store.requireUser(auth), route[1])
                    json(200, emptyMap<String, Any?>())
                }
                method == "PATCH" && route.size == 4 && route[0] == "me" && route[1] == "team_memberships" &&
                    route[3] == "make_primary" ->
                    json(200, store.makeTeamPrimary(store.requireUser(auth), route[2]))
                method == "POST" && route == listOf("users", "app_feedback") -> {
                    store.postAppFeedback(store.requireUser(auth), body(request))
                    json(201, emptyMap<String, Any?>())
                }
                method == "POST" && route == listOf("missing_data", "clubs") ->
                    json(201, store.reportMissingClub(store.requireUser(auth), body(request)))
                method == "GET" && route.size == 3 && route[0] == "users" && route[2] == "compare" -> {
                    json(200, store.compare(store.requireUser(auth), route[1], url.queryParameter("compare_user_slug")))
                }
                method == "POST" && route.size == 3 && route[0] == "users" && route[2] == "follow" -> {
                    store.follow(store.requireUser(auth), route[1], follow = true)
                    json(200, emptyMap<String, Any?>())
                }
                method == "DELETE" && route.size == 3 && route[0] == "users" && route[2] == "unfollow" -> {
                    store.follow(store.requireUser(auth), route[1], follow = false)
                    json(200, emptyMap<String, Any?>())
                }
                method == "GET" && route == listOf("me", "shields") -> json(200, store.shields(store.requireUser(auth)))
                method == "PATCH" && route == listOf("me", "shields") -> {
                    store.pickShield(store.requireUser(auth), body(request))
                    json(200, emptyMap<String, Any?>())
                }
                method == "GET" && route.size == 4 && route[0] == "users" && route[2] == "trophy_cabinet" &&
                    (route[3] == "completed" || route[3] == "locked") -> {
                    store.requireUser(auth)
                    json(200, mapOf("response" to store.trophyCabinet(route[1], completed = route[3] == "completed")))
                }
                else -> {
                    val call = RestCall(method, route, url, auth, request.body.readByteArray(), store, request.headers)
                    answer(areas.firstNotNullOfOrNull { synchronized(store) { it.rest(call) } }
                        ?: throw BackendStore.Refusal(404, "not_found", "No route for $method ${url.encodedPath}"))
                }
            }
        }

        private fun graphQl(request: RecordedRequest): MockResponse {
            val body = body(request)
            val query = body["query"] as? String ?: throw BackendStore.Refusal(400, "bad_request", "No query")
            @Suppress("UNCHECKED_CAST")
            val variables = body["variables"] as? Map<String, Any?> ?: emptyMap()
            val auth = request.getHeader("Authorization")
            fun signedIn(): String = try {
                store.requireUser(auth)
            } catch (refusal: BackendStore.Refusal) {
                throw GraphQlError(refusal.message!!, refusal.status)
            }
            val areaRoots = areas.flatMap { area ->
                area.graphQl().map { (name, resolve) -> name to { arguments: Map<String, Any?> ->
                    synchronized(store) { resolve(arguments, ::signedIn) } } }
            }
            val roots: Map<String, (Map<String, Any?>) -> Any?> = areaRoots.toMap() + mapOf(
                "me" to { _ -> signedIn().let { id -> store.user(id) + synchronized(store) { areas.flatMap { it.me(id).toList() } } } },
                "leaderboard" to { _ -> store.leaderboard(signedIn()) },
                "user" to { arguments ->
                    store.userBySlug(arguments["slug"] as? String, signedIn(), opened = true)
                        ?: throw GraphQlError("No user with the slug ${arguments["slug"]}", 404)
                }
            )
            return json(200, GraphQl.execute(query, body["operationName"] as? String, variables, roots))
        }

        private fun body(request: RecordedRequest): Map<String, Any?> {
            val text = request.body.readUtf8()
            return try {
                Json.parseObject(text)
            } catch (e: Exception) {
                throw BackendStore.Refusal(400, "bad_request", "The body is not a JSON object")
            }
        }

        private fun answer(answer: Answer): MockResponse {
            val response = if (answer.body is ByteArray) {
                MockResponse().setResponseCode(answer.status).setBody(okio.Buffer().write(answer.body))
            } else {
                json(answer.status, answer.body)
            }
            answer.headers.forEach { (name, value) -> response.setHeader(name, value) }
            return response
        }

        private fun json(status: Int, value: Any?): MockResponse = MockResponse()
            .setResponseCode(status)
            .setHeader("Content-Type", "application/json; charset=utf-8")
            .setBody(Json.write(value))
    }

    /**
     * The stand-in's certificate authority and the trust store that holds it, one per JVM, kept
     * in files so that every copy of this class in the JVM (Robolectric loads one per sandbox)
     * signs with the authority that the trust store names.
     */
    private class Authority(val certificate: HeldCertificate, val trustStore: File) {
        companion object {
            const val PASSWORD = "stand-in"

            fun get(): Authority {
                val dir = File(System.getProperty("java.io.tmpdir"), "backend-stand-in-${ProcessHandle.current().pid()}")
                val pem = File(dir, "authority.pem")
                val trustStore = File(dir, "truststore.p12")
                synchronized(Authority::class.java) {
                    if (!trustStore.exists()) {
                        dir.mkdirs()
                        dir.deleteOnExit()
                        val authority = HeldCertificate.Builder()
                            .certificateAuthority(0)
                            .commonName("Backend stand-in")
                            .build()
                        writeAtomically(pem) { it.writeText(authority.certificatePem() + authority.privateKeyPkcs8Pem()) }
                        writeAtomically(trustStore) { file ->
                            val keyStore = KeyStore.getInstance("PKCS12")
                            keyStore.load(null, null)
                            keyStore.setCertificateEntry("backend-stand-in", authority.certificate)
                            file.outputStream().use { keyStore.store(it, PASSWORD.toCharArray()) }
                        }
                    }
                }
                return Authority(HeldCertificate.decode(pem.readText()), trustStore)
            }

            private fun writeAtomically(target: File, write: (File) -> Unit) {
                val temp = File(target.parentFile, target.name + ".tmp")
                write(temp)
                Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE)
                target.deleteOnExit()
            }
        }
    }
}
