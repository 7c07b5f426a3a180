/*
 * Declares a GraphQL mutation that dismisses a card, along with the response types its reply
 * decodes into.
 */
package com.beltetia.data.retrofit.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.annotation.GraphQuery
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

interface PostCardGqlApi {
    @GraphQuery("dismiss_card_action")
    @POST("./")
    fun mutationDismissCard(@Body request: QueryContainerBuilder): Single<GraphContainer<DismissCardResponse>>

    @JsonClass(generateAdapter = true)
    data class DismissCardResponse(
        @Json(name = "dismiss_action_card")
        val dismissActionCard: DismissCard
    ) {
        @JsonClass(generateAdapter = true)
        data class DismissCard(
            @Json(name = "success")
            val success: Boolean
        )
    }
}
