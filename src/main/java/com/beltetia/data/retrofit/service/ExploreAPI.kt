/*
 * Declares two Retrofit GET calls that return RxJava Singles, one for Episode items from
 * explore/header and one for PostCard items from explore/post_cards.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.models.partner.show.playlist.episode.Episode
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Single
import javax.inject.Singleton
import retrofit2.http.GET

@Singleton
interface ExploreAPI {

    @Mockable
    @GET("explore/header")
    fun getExploreHeader(): Single<List<Episode>>

    @Mockable
    @GET("explore/post_cards")
    fun getExplorePostCard(): Single<List<PostCard>>

}
