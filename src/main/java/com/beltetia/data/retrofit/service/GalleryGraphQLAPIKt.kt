/*
 * Wraps getCreatorGallery so callers pass plain values: it sets the type and first variables, adds
 * cursor variables from the pair, then sends the request.
 */
@file:JvmName("GalleryGraphQLAPIKt")

package com.beltetia.data.retrofit.service

import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.lib.OrPair
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Single

fun GalleryGraphQLAPI.getCreatorGallery(
    creatorType: String,
    first: Int,
    beforeAfterCursor: OrPair<String, String>?
): Single<GraphContainer<GalleryGraphQLAPI.CreatorGalleryResponse>> {
    val request = QueryContainerBuilder()
        .putVariable("type", creatorType)
        .putVariable("first", first)

    // A null pair adds no cursor; otherwise each lambda puts its string under before or after.
    beforeAfterCursor?.first { request.putVariable("before", it) }
    beforeAfterCursor?.second { request.putVariable("after", it) }

    return getCreatorGallery(request)
}
