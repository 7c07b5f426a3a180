/*
 * Declares two Retrofit GET calls under opportunities/, one for the header and one for a list of
 * post cards, each returned as an RxJava Single.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.data.retrofit.annotations.Mockable
import com.beltetia.domain.models.opportunities.OpportunitiesHeader
import com.beltetia.domain.models.postcard.PostCard
import io.reactivex.Single
import retrofit2.http.GET

interface OpportunitiesAPI {

    @GET("opportunities/header")
    fun getOpportunities(): Single<OpportunitiesHeader>

    @Mockable
    @GET("opportunities/post_cards")
    fun getOpportunitiesPostCards(): Single<List<PostCard>>
}
