/*
 * Declares Retrofit calls that fetch one ElementCard by slug, or a list of cards relative to a
 * current card id.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.card.ElementCard
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface FeedAPI {

    @GET("cards/{slug}")
    fun getCard(
        @Path("slug") slugIdentifier: String?,
    ): Single<ElementCard>

    /**
     * Retrofit leaves out a null query value, so a null id sends no current_card_id.
     */
    @GET("me/feed/cards/mock")
    fun getMockCards(
        @Query("current_card_id") lastCardId: String?,
    ): Single<List<ElementCard>>

    @GET("me/feed/cards/prev")
    fun getCards(
        @Query("current_card_id") lastCardId: String?,
    ): Single<List<ElementCard>>
}
