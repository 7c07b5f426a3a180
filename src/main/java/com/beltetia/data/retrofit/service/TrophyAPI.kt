/*
 * Retrofit call that GETs one trophy's details, filling the {id} path segment from storySlug.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.models.trophies.TrophyDetails
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface TrophyAPI {
    @GET("trophies/{id}")
    fun getTrophyDetails(@Path("id") storySlug: String?): Single<TrophyDetails>
}
