/*
 * OkHttp interceptor that warns through TLog when SpamController reports that the key "spam " plus
 * the request URL is not ready, and then registers that key with a 1000 ms threshold. When the log
 * callback returns true, it also times the call and logs the status code, the elapsed milliseconds
 * and the start of the response body.
 */
package com.beltetia.data.retrofit.interceptor

import com.beltetia.controllers.SpamController
import com.beltetia.utils.TLog

import okhttp3.Interceptor
import okhttp3.Response

/**
 * log is invoked on every request, so logging can be switched on or off between calls without
 * rebuilding the client.
 */
class LoggingInterceptor(
    val log: () -> Boolean
) : Interceptor {

    private val spamThreshold = 1000

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The readiness check runs before spamControll is called for this request, so the key is
        // checked first and registered second.
        if (!SpamController.getInstance().isReady("spam " + request.url)) {
            TLog.w("Called " + request.url + " more than once within " + spamThreshold + "ms")
        }
        SpamController.getInstance().spamControll(spamThreshold, "spam " + request.url)

        return if (log()) {
            // nanoTime deltas are divided by 1e6 to get milliseconds, so 12,345,678 ns prints as
            // 12.3ms.
            val t1 = System.nanoTime()
            val response = chain.proceed(request)
            val t2 = System.nanoTime()

            TLog.i(String.format(
                "%d in: %.1fms %s",
                response.code,
                ((t2 - t1) / 1e6).toFloat(),
                response.request.url
            ))
            // peekBody copies at most 10000 bytes without consuming the response body, so the
            // caller still receives the full body.
            TLog.i("Response body: " + response.peekBody(10000).string())
            response
        } else {
            chain.proceed(request)
        }
    }
}
