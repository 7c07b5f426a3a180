/*
 * Declares Retrofit calls on a league chosen by slug: fetching its post cards as a Single list,
 * and posting a flag of a given type as a Completable.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LeagueAPI {
    @GET("leagues/{slug}/post_cards")
    fun getLeaguePostCards(@Path("slug") leagueSlug: String?): Single<List<PostCard>>
    /**
     * The leading slash resolves this path from the host root rather than from the path of the
     * base URL.
     */
    @POST("/leagues/{slug}/flag")
    fun postMatchFlag(@Path("slug") leagueSlug: String, @Query("type") type: String): Completable
}
