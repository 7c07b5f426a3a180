package com.beltetia.data.networking.interceptors

import android.net.Uri
import android.os.Build
import com.beltetia.data.APIS
import com.beltetia.data.isGraphQLRequest
import com.beltetia.data.isMockRequest
import com.beltetia.data.retrofit.ApiVersions
import com.beltetia.domain.interactor.AuthInteractor
import com.beltetia.domain.utils.DevSettings
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Provider
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the common headers to every request and prefixes the API version to the path of
 * non-GraphQL requests.
 */
class SessionRequestInterceptor @Inject constructor(
    val authInteractor: Provider<AuthInteractor>
) : Interceptor {

    /**
     * The default locale is sent as a language tag, so "en_US" is sent as "en-US". This is public and
     * mutable, so it can be changed after construction.
     */
    var acceptLanguage: String = java.util.Locale.getDefault().toLanguageTag()
    private var userAgent: String

    /**
     * Non-production targets mark the agent, as in "Beltetia.<target> / 13.5.0 - Build 13050000
     * (Android <release>; SDK <level>)".
     */
    init {
        val builder = StringBuilder("Beltetia")
        if (APIS.API_TARGET != APIS.ApiTargets.PRODUCTION) {
            builder.append(".").append(APIS.API_TARGET.name.lowercase())
        }
        builder
            .append(" / ")
            .append("13.5.0")
            .append(" - Build ")
            .append("13050000")
            .append(" (")
            .append("Android ")
            .append(Build.VERSION.RELEASE)
            .append("; SDK ")
            .append(Build.VERSION.SDK_INT)
            .append(")")
        userAgent = builder.toString()
    }

    /**
     * Recursive function to fully unwrap urls like "%2542" -> "%42" -> "B"
     */
    private fun fullyDecodedString(input: String?): String? {
        // Null input or input without "%" is returned unchanged. Otherwise decoding repeats until
        // a pass no longer changes the text.
        if (input != null && input.contains("%")) {
            val decoded = Uri.decode(input)
            if (decoded != input) {
                return fullyDecodedString(Uri.decode(input))
            }
        }
        return input
    }

    /**
     * Fully decodes the input and then wraps it in Uri.encode, so text that is already encoded
     * doesn't get reencoded, but all special characters get encoded exactly once.
     *
     * | Original sign | Encoded once (%VV)                | Encoded twice(%VVVV)     |
     * |---------------|-----------------------------------|--------------------------|
     * |" "            |"Uri.encode(" ") => ""%20"        |"Uri.encode("%20") => "%2520"|
     * |"?"            |"Uri.encode("?") => "%3F"         |"Uri.encode("%3F") => "%253F"|
     * |"["            |"Uri.encode("[") => "%5B"         |"Uri.encode("%5B") => "%255B"|
     * |"韩"           |"Uri.encode("韩") => "%E9%9F%A9"    |"Uri.encode("%E9%9F%A9") => "%25E9%259F%25A9"|
     *
     * Decoding stops as soon as the input does not contain "%" anymore or doesn't change.
     * That means if the url contains %42, %42 will get converted to B.
     */
    private fun singleEncodedString(input: String): String = Uri.encode(fullyDecodedString(input))

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()
        val isGraphQLRequest = oldRequest.isGraphQLRequest()
        val isMockRequest = oldRequest.isMockRequest()
        // The Version header value may carry a "Version: " prefix, so "Version: 3" gives 3.
        // Without the header, 98 is used. A non-numeric value throws NumberFormatException.
        val apiVersion = oldRequest.header("Version")?.let { Integer.parseInt(it.replace("Version: ", "")) } ?: ApiVersions.GLOBAL_API_VERSION
        var newRequest = oldRequest
            .newBuilder()
            .addHeader("Accept-Language", acceptLanguage)
            .addHeader("Accept", "application/json")
            .addHeader("User-Agent", userAgent)
            .addHeader("X-Accept-Time-Zone", TimeZone.getDefault().id)
            .addHeader("Authorization", "Bearer " + authInteractor.get().beltetiaBearerAccessToken)
            .build()

        // A forced timeout replaces the URL and builds from oldRequest, so the headers added above
        // are not sent.
        if (DevSettings.FORCE_SOCKET_TIMEOUT) {
            newRequest = oldRequest.newBuilder()
                .url("http://10.255.255.1".toHttpUrlOrNull()!!)
                .build()
        } else {
            if (!isGraphQLRequest) {
                val host = newRequest.url.host
                val urlBuilder = HttpUrl.Builder().scheme(newRequest.url.scheme).host(host).port(newRequest.url.port)
                if (!isMockRequest) {
                    urlBuilder.addPathSegment(apiVersion.toString())
                }
                // Re-add the path segments, each encoded exactly once
                newRequest.url.encodedPathSegments.forEach {
                    // Decoding and then encoding avoids double encoding: a segment "a%2520b"
                    // decodes to "a b" and is sent as "a%20b".
                    urlBuilder.addEncodedPathSegment(singleEncodedString(it))
                }

                // Keep the query parameters as they are
                newRequest.url.queryParameterNames.forEach { queryParamName ->
                    newRequest.url.queryParameterValues(queryParamName).forEach { queryParamValue ->
                        urlBuilder.addQueryParameter(queryParamName, queryParamValue)
                    }
                }

                val newUrl = urlBuilder.build()
                newRequest = newRequest.newBuilder()
                    .url(newUrl)
                    .build()

                // This gets the rebuilt URL. It is never called for GraphQL or forced-timeout
                // requests.
                ApiVersions.checkVersion(apiVersion, newUrl.toString())
            }
        }
        // The Version header is read here and removed before proceeding, including on the
        // forced-timeout path.
        return chain.proceed(newRequest.newBuilder().removeHeader("Version").build())
    }
}
