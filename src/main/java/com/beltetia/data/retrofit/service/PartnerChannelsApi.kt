/*
 * Declares Retrofit endpoints for one partner channel addressed by its slug: cards, follow and
 * unfollow, link click-through, events with apply and withdraw, paged media for the channel or one
 * event, and show post cards. Data comes back as RxJava Singles and actions as Completables. The
 * nested FollowBody is the JSON body sent when following.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.events.Event
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PartnerChannelsApi {

    @GET("partner_channels/{slug}/cards")
    fun getCards(@Path("slug") slugIdentifier: String?): Single<List<ElementCard>>

    @POST("partner_channels/{slug}/follow")
    fun postFollow(@Path("slug") slugIdentifier: String, @Body followBody: FollowBody): Completable

    @DELETE("partner_channels/{slug}/unfollow")
    fun deleteFollow(@Path("slug") slugIdentifier: String): Completable

    @POST("partner_channels/{slug}/link_click_through")
    fun postLinkClick(@Path("slug") slugIdentifier: String): Completable

    @GET("partner_channels/{slug}/events/{id}")
    fun getEvent(@Path("slug") slugIdentifier: String?,
                 @Path("id") eventId: Int?): Single<Event>

    @POST("partner_channels/{slug}/events/{id}/apply")
    fun postApplyForEvent(@Path("slug") slugIdentifier: String, @Path("id") eventId: String?): Completable

    @POST("partner_channels/{slug}/events/{id}/withdraw")
    fun postWithdrawFromEvent(@Path("slug") slugIdentifier: String?,
                              @Path("id") eventId: String?): Completable

    /**
     * page_size and current_media_item_id page through the media; a null argument drops that query
     * parameter.
     */
    @GET("partner_channels/{slug}/media")
    fun getMedia(@Path("slug") slug: String?,
                 @Query("page_size") pageSize: Int?,
                 @Query("current_media_item_id") mediaItemId: String?): Single<List<MediaItem>>

    /**
     * The event id fills the {id} path segment even though it is declared last; Retrofit matches
     * by annotation name, not position.
     */
    @GET("partner_channels/{slug}/events/{id}/media")
    fun getEventMedia(@Path("slug") slug: String?,
                      @Query("page_size") pageSize: Int?,
                      @Query("current_media_item_id") mediaItemId: String?,
                      @Path("id") eventId: Int?): Single<List<MediaItem>>

    @Mockable
    @GET("partner_channels/{slug}/shows/post_cards")
    fun getShowsPostCards(@Path("slug") slugIdentifier: String?,
                          @Query("country_id") countryId: Int?): Single<List<PostCard>>

    @JsonClass(generateAdapter = true)
    class FollowBody(@Json(name = "card_id") var cardId: String? = null)
}
