/*
 * Offers the user_item query as a suspend function that returns a Result around the
 * GraphContainer, instead of the Single returned by UserGraphQLAPI.getUserItem.
 */
package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.apimodels.Result
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import retrofit2.http.Body
import retrofit2.http.POST

interface UserGraphQLAPICoroutines {

    @GraphQuery("user_item")
    @POST("./")
    suspend fun getUserItemGraphQL(@Body requestObject: QueryContainerBuilder): Result<GraphContainer<UserResponse>>
}
