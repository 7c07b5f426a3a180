package com.beltetia.data.retrofit.interceptor

import com.beltetia.data.DataApp
import com.beltetia.data.R
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the requests of the Intercom REST client: JSON in and out, authorised with the app's
 * Intercom key.
 */
class IntercomSessionRequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
            .newBuilder()
            .header("Accept", "application/json")
            .header("Authorization", "Bearer " + DataApp.app.getString(R.string.intercom_api_key))
            .build()
        return chain.proceed(request)
    }
}
