/*
 * Maps any Throwable to a BeltetiaAPIException and reacts to it. HttpException becomes an HTTP
 * error, with request curl and the last failed call recorded in APIS. IOException becomes a
 * network error, and everything else becomes unexpected. onInterceptError then logs the curl and
 * shows the signed-out dialog for auth failures.
 */
package com.beltetia.data.retrofit.errors

import android.net.Uri
import com.beltetia.data.APIS
import com.beltetia.data.RetrofitException
import com.beltetia.data.networking.interceptors.OkHttpExceptionInterceptor
import com.beltetia.data.retrofit.interceptor.CurlLoggerInterceptor
import com.beltetia.data.util.ErrorHandler
import com.beltetia.domain.apimodels.BeltetiaAPIException
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException
import retrofit2.Retrofit

fun Throwable.asException(retrofit: Retrofit): BeltetiaAPIException {
    // A GraphException is already classified, so it is returned unchanged and is not intercepted a
    // second time.
    return (this as? GraphException) ?: asRetrofitException(retrofit)
}

fun Throwable.asRetrofitException(retrofit: Retrofit): RetrofitException {
    printStackTrace()
    return if (this is HttpException) {
        val response = response()
        // This early return skips the trailing onInterceptError, so these network failures are
        // neither curl-logged nor checked for sign-out.
        if (response?.raw()?.code == OkHttpExceptionInterceptor.HTTP_STATUS_NETWORK_FAILED) {
            return RetrofitException.networkError(this)
        }
        if (response == null || response.raw() == null) {
            RetrofitException.unexpectedError(this)
        }
        else {
            // Stays null when the raw response has no request or the curl cannot be built. The
            // error is still created without it.
            val requestCurl = response.raw().request?.let {
                try {
                    CurlLoggerInterceptor.getRequestCurl(it)
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                }
            }
            // With no request to take a URL from, the error falls back to unexpected.
            response.raw().request?.let {
                RetrofitException.httpError(it.url.toString(), response, this, retrofit, requestCurl).also {
                    APIS.setLastFailedAPICall(it.url, requestCurl)
                }
            } ?: RetrofitException.unexpectedError(this)
        }
    } else if (this is IOException) {
        RetrofitException.networkError(this)
    } else if (this is SocketTimeoutException) {
        RetrofitException.networkError(this)
    } else {
        RetrofitException.unexpectedError(this)
    }.also { onInterceptError(it) }
}

fun onInterceptError(beltetiaAPIException: BeltetiaAPIException) {
    beltetiaAPIException.curl?.also { CurlLoggerInterceptor.logCurl(it) }
    // For example, a 404 on ".../users/me" has the last segment "me" and shows the dialog, while a
    // 404 on ".../users/5" does nothing. Any 401 always shows it.
    when (beltetiaAPIException.status) {
        404 -> {
            beltetiaAPIException.url?.also { url ->
                Uri.parse(url)?.lastPathSegment?.also {
                    if (it == "me") {
                        ErrorHandler.showSignedOutDialog()
                    }
                }
            }
        }
        401 -> ErrorHandler.showSignedOutDialog()
        else -> Unit
    }
}
