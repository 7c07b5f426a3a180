/*
 * Wraps failures from Retrofit calls into a BeltetiaAPIException that carries a Kind, an HTTP
 * status code, and an optional request URL, curl text and display message. The companion factories
 * cover two paths. Plain throwables become NETWORK, UNEXPECTED or a caller-chosen kind. HTTP error
 * responses have their error body converted to RestError through Retrofit's registered converter,
 * and its fields become the messages. The wrapped throwable is installed as the cause, which
 * debugMessage reads first.
 */
package com.beltetia.data

import com.beltetia.data.retrofit.interceptor.CurlLoggerInterceptor
import com.beltetia.domain.apimodels.BeltetiaAPIException
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException

class RetrofitException : BeltetiaAPIException {

    val exception: Throwable?
    val response: Response<*>?
    val retrofit: Retrofit?

    override val debugMessage: String?
        get() = if (cause?.message != null) {
            cause?.message
        } else {
            super.debugMessage ?: cause?.toString()
        }

    /**
     * A null response becomes status API_NULL_RESPONSE, so the NETWORK, UNEXPECTED and kindError
     * paths, which never pass a response, all report 998.
     */
    constructor(
        kind: Kind,
        message: String?,
        displayMessage: String?,
        url: String?,
        curl: String?,
        exception: Throwable?,
        response: Response<*>?,
        retrofit: Retrofit?
    ) : super(message, displayMessage, kind, response?.code() ?: API_NULL_RESPONSE, curl, url) {
        this.exception = exception
        this.response = response
        this.retrofit = retrofit
        // Makes the wrapped throwable the standard Throwable cause, which debugMessage and stack
        // traces then show.
        initCause(exception)
    }

    companion object {
        const val API_NULL_RESPONSE = 998

        fun kindError(exception: Throwable, kind: Kind): RetrofitException {
            return RetrofitException(
                kind,
                exception.message,
                null,
                null,
                null,
                exception,
                null,
                null
            )
        }

        /**
         * If there is no error body, getErrorBodyAs returns null and the !! throws, which lands in
         * the Exception branch as an UNEXPECTED error; an IOException while reading the body
         * becomes a NETWORK error instead.
         */
        fun getError(retrofit: Retrofit, response: Response<*>): RetrofitException? {
            return try {
            getErrorBodyAs(retrofit, response)!!.asRetrofitException(retrofit, response)
        } catch (e: IOException) {
            networkError(e)
        } catch (e: Exception) {
            unexpectedError(e)
        }
    }

        fun httpError(
            url: String,
            response: Response<*>,
            throwable: Throwable?,
            retrofit: Retrofit,
            curl: String?
        ): RetrofitException {
            // A body that fails to read is replaced by an empty RestError, while a missing body
            // gives null; either way the messages may be null, but an HTTP error is still built.
            val restError = try {
                getErrorBodyAs(retrofit, response)
            } catch (ex: IOException) {
                ex.printStackTrace()
                RestError()
            }

            return RetrofitException(
                Kind.HTTP,
                restError?.errorDescription,
                restError?.displayMessage,
                url,
                curl,
                throwable,
                response,
                retrofit
            )
        }

        fun networkError(exception: Exception): RetrofitException {
            return RetrofitException(Kind.NETWORK, exception.message, null, null, null, exception, null, null)
        }

        @JvmStatic
        fun unexpectedError(exception: Throwable): RetrofitException {
            return RetrofitException(Kind.UNEXPECTED, exception.message, null, null, null, exception, null, null)
        }

        @Throws(IOException::class)
        fun getErrorBodyAs(retrofit: Retrofit, response: Response<*>?): RestError? {
            if (response?.errorBody() == null) {
                return null
            }
            val converter = retrofit.responseBodyConverter<RestError>(RestError::class.java, arrayOfNulls(0))
            return converter.convert(response.errorBody()!!)
        }

        private fun RestError.asRetrofitException(
            retrofit: Retrofit,
            response: Response<*>
        ) : RetrofitException {

            // curl
            val request = response.raw().request

            // The curl text is only extra detail, so failing to build it leaves curl null rather
            // than losing the error.
            val curl = try {
                CurlLoggerInterceptor.getRequestCurl(request)
            } catch (ioException: IOException) {
                ioException.printStackTrace()
                null
            }

            return RetrofitException(
                Kind.HTTP,
                errorDescription,
                displayMessage,
                request.url.toString(),
                curl,
                exception?.asThrowable(),
                response,
                retrofit
            )
        }

    }

}
