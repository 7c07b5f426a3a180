/*
 * Declares one GET call, marked Mockable, that fetches the promoted content for a brand placement.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.models.opportunities.PromotedContent
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface BrandsAPI {
    /**
     * The id argument fills the {id} segment of the path.
     */
    @GET("brand_placements/{id}")
    @Mockable
    fun getBrandPlacement(@Path("id") id: String?): Single<PromotedContent>
}
