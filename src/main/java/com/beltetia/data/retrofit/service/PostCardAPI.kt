/*
 * Declares two REST calls as RxJava types: one fetches a single post card by id and one dismisses
 * the home checklist.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PostCardAPI {
    @GET("post_cards/{id}")
    fun getUpdatedPostCard(
        @Path("id") urlEncodedCardId: String?
    ): Single<PostCard>

    @POST("checklists/dismiss_home")
    fun dismissChecklist(): Completable

}
