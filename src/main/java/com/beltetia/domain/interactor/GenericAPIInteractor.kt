/*
 * Fetches cards from an endpoint chosen at runtime, continuing after lastCardId with an optional
 * Theme. The three methods differ in how the endpoint is named and what comes back. The first
 * returns PostCards for a PostCardsEndpoint and the second returns ElementCards for a string
 * endpoint. The third returns a PostCardsPageResult and also takes a display context and page
 * size.
 */
package com.beltetia.domain.interactor

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import io.reactivex.Single

interface GenericAPIInteractor {
    fun getAnyCardsEndpointAsPostCards(
        endpoint: PostCardsEndpoint,
        lastCardId: String?,
        source: Origin,
        theme: Theme?
    ): Single<List<PostCard>>

    fun getAnyCardsEndpoint(
        endpoint: String?,
        lastCardId: String?,
        source: Origin,
        theme: Theme?
    ): Single<List<ElementCard>>

    fun getAnyPostCardsEndpoint(
        endpoint: PostCardsEndpoint,
        lastCardId: String?,
        source: Origin,
        displayContext: PostCard.DisplayContext? = null,
        pageSize: Int?,
        theme: Theme?
    ): Single<PostCardsPageResult>
}
