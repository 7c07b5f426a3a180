/*
 * Two GET endpoints relative to the base URL: static data filtered by country code, and bootstrap
 * data for a Facebook access token. A null argument drops that query parameter.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.Bootstrap
import com.beltetia.domain.models.staticdata.StaticData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface StaticDataAPI {

    @GET("static_data")
    fun getStaticDataObservable(@Query("country_code") countryCode: String?): Single<StaticData>

    @GET("bootstrap")
    fun getBootstrap(@Query("facebook_access_token") facebookToken: String?) : Single<Bootstrap>

}
