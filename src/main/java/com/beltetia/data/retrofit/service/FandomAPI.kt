/*
 * Declares Retrofit calls for fandom data: listing countries, listing FandomClub items for a
 * country code placed in the path, and two POSTs that take an id and an EmptyBody.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.EmptyBody
import com.beltetia.domain.models.FandomClub
import com.beltetia.domain.models.staticdata.Brand
import com.beltetia.domain.models.staticdata.Country
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface FandomAPI {

    @GET("fandom/countries")
    fun getCountries(): Single<List<Country>>

    @GET("fandom/countries/{country_code}/clubs")
    fun getClubs(
        @Path("country_code") countryCode: String
    ): Single<List<FandomClub>>

    /**
     * The id fills the path segment and the body carries no fields; the reply is read as a Brand.
     */
    @POST("fandom/brands/{fandom_brand_id}/favorites")
    fun updateFavoriteBrand(
        @Path("fandom_brand_id") brandId: Int,
        @Body body: EmptyBody
    ): Single<Brand>

    @POST("fandom/clubs/{fandom_club_id}/favorites")
    fun updateFavoriteClub(
        @Path("fandom_club_id") clubId: Int,
        @Body body: EmptyBody
    ): Single<FandomClub>
}
