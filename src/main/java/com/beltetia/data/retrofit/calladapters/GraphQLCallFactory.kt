package com.beltetia.data.retrofit.calladapters

import com.beltetia.data.APIS
import com.beltetia.data.retrofit.annotations.Mockable
import java.nio.charset.Charset
import okhttp3.Call
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Invocation

/**
 * A call factory which has the sole aim of providing the correct request to graphQL
 *
 * @param delegate The default implementation
 * @param apis The data module which contains the currect graphql url
 */
class GraphQLCallFactory(
    val delegate: Call.Factory,
    val apis: APIS
) : Call.Factory {
    override fun newCall(request: Request): Call {
        val invocation = request.tag(Invocation::class.java)
        val method = invocation?.method()
        val mockable = method?.getAnnotation(Mockable::class.java)

        // The whole original body is read into memory as UTF-8 and re-sent as a JSON POST. A
        // request without a body gives an empty query.
        val buffer = Buffer()
        request.body?.writeTo(buffer)
        val charset: Charset = Charset.forName("UTF-8")
        val query = buffer.readString(charset)

        // The URL and method declared on the interface method are discarded. Every call goes to
        // the GraphQL host with its API key header added.
        val graphQLUrl = request.newBuilder()
            .addHeader("x-api-key", APIS.Api.GRAPHQL.getApiKey(false))
            .post(
                query.toRequestBody(
                    "application/json".toMediaType()
                )
            )
            .url(apis.getHost(APIS.Api.GRAPHQL))
            .build()

        return delegate.newCall(graphQLUrl)
    }
}
