/*
 * Declares one POST call that sends its three arguments as URL query parameters and yields only
 * completion or an error.
 */
package com.beltetia.data.retrofit.service

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchApi {

    @POST("converted_searches")
    fun convertedSearch(
        @Query("search_id") searchId: Int,
        @Query("item_type") item_type: String,
        @Query("item_id") itemId: Int,
    ): Completable
}
