/*
 * Offers a single entry point, applyTo, that receives an OkHttp client builder together with an
 * Android Context.
 */
package com.beltetia.data.retrofit.interceptor

import android.content.Context

import okhttp3.OkHttpClient

object DebugOkHttpInterceptors {

    fun applyTo(client: OkHttpClient.Builder, context: Context) {
    }
}
