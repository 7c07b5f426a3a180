/*
 * Suspending version of the current-user query. It reuses MeGraphQLAPI.MeResponse and returns a
 * nullable Result instead of a Single.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.Result
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import retrofit2.http.Body
import retrofit2.http.POST

interface MeGraphQLAPICoroutines {
    @GraphQuery("current_user")
    @POST("./")
    suspend fun getMeSuspend(@Body request: QueryContainerBuilder): Result<GraphContainer<MeGraphQLAPI.MeResponse>>?
}
