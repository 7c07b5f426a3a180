package com.beltetia.data.retrofit.calladapters

import android.net.Uri
import com.beltetia.data.APIS
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.utils.DevSettings
import java.lang.reflect.Method
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Request
import retrofit2.Invocation

/**
 * A call factory which wraps an appropriate URL so that it goes
 * through the mock API instead of the dev API
 *
 * This wrapper factory will only wrap the [request] if
 *  - mock api is enabled by [DevSettings.MOCK_API_ENABLED]
 *  - the request has the [Mockable] annotation
 */
class RESTMockCallFactory(val delegate: Call.Factory, val api: APIS.Api) : Call.Factory {
    override fun newCall(request: Request): Call {
        if (!DevSettings.MOCK_API_ENABLED) {
            return delegate.newCall(request)
        }

        // Retrofit sets the Invocation tag on requests built from service methods. Requests
        // without it are never mocked.
        val invocation: Invocation? = request.tag(Invocation::class.java)
        val method: Method? = invocation?.method()
        val mockable: Mockable? = method?.getAnnotation(Mockable::class.java)

        if (mockable == null) {
            return delegate.newCall(request)
        } else {
            // Only the host is swapped, so scheme, path and query stay as they were. The !! throws
            // when the mock URL has no host part.
            val url: HttpUrl = request.url
                .newBuilder()
                .host(Uri.parse(APIS.Api.REST.host.mock).host!!)
                .build()

            val mockRequest = request.newBuilder()
                .addHeader("postman-token", APIS.Api.REST.getApiKey(true))
                .addHeader("Cache-Control", "no-cache")
                .url(url)
                .build()

            return delegate.newCall(mockRequest)
        }
    }
}
