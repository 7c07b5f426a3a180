/*
 * Declares a Retrofit GET endpoint returning an RxJava Single of PlacementResponse, whose
 * Moshi-mapped "sw_placement" field may be null.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.models.sw.SuperwallPlacement
import io.reactivex.Single
import retrofit2.http.GET

interface SuperwallRestApi {

    @GET("/sw_placements/matches")
    fun getMatchesOverlayPostCards(): Single<PlacementResponse>

    @JsonClass(generateAdapter = true)
    data class PlacementResponse(
            @Json(name = "sw_placement")
            var placement: SuperwallPlacement?
    )

}
