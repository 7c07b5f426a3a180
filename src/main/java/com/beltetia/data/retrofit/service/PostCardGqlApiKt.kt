/*
 * Wraps the dismiss mutation by putting the uppercased CTA type into the query variables; JvmName
 * fixes the class name that Java callers see.
 */
@file:JvmName("PostCardGqlApiKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun PostCardGqlApi.dismissCard(ctaType: String): Single<GraphContainer<PostCardGqlApi.DismissCardResponse>> {
    // uppercase() does not depend on the locale, so "dismiss" is sent as "DISMISS" on any device.
    return this.mutationDismissCard(
        QueryContainerBuilder()
            .also { builder ->
                builder.putVariable("ctaType", ctaType.uppercase())
            }
    )
}
