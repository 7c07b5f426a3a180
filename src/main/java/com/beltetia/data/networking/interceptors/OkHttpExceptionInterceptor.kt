/*
 * Catches any IOException thrown while proceeding down the OkHttp chain, logs it through TLog and
 * returns a synthetic response instead, so the caller never sees the exception. That response
 * carries status 418, the request, an empty body and the exception's message.
 */
package com.beltetia.data.networking.interceptors

import android.widget.Toast
import com.beltetia.data.DataApp
import com.beltetia.domain.utils.DevSettings
import com.beltetia.lib.extension.logw
import com.beltetia.utils.TLog
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import java.io.IOException

/**
 * Behaviour when an IOException occurs (i.e. SocketTimeout). Handle or log the exception and
 * return an empty Response instead of crashing.
 */
class OkHttpExceptionInterceptor : Interceptor {
    companion object {
        /**
         * Status code given to the synthetic response that intercept builds after a caught
         * IOException.
         */
        const val HTTP_STATUS_NETWORK_FAILED = 418
        @Suppress("ConstantConditionIf")
        private fun warnUnfinished(e: IOException, requestUrl: String, requestCurl: String) {
            val msg = ("WARNING: ${e.message ?: e.cause?.message}. Did you finish your Fragment or Activity pre-emptively?\n" +
                "URL:\n$requestUrl\ncURL:\n$requestCurl\n").logw()
            if (DevSettings.TOAST_OKHTTP_EXCEPTIONS) {
                Toast.makeText(DataApp.app, msg, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            TLog.e(e)
            // OkHttp's builder needs request, protocol, code and message set before build(). The
            // message falls back to toString() when the exception has none, such as a bare
            // SocketTimeoutException.
            Response.Builder()
                .code(HTTP_STATUS_NETWORK_FAILED)
                .request(chain.request())
                .body(object : ResponseBody() {
                    override fun contentLength(): Long = 0
                    override fun contentType(): MediaType? = null
                    override fun source(): BufferedSource {
                        return Buffer()
                    }
                })
                .message(e.message ?: e.toString())
                .protocol(Protocol.HTTP_1_1).build()
        }
    }
}
