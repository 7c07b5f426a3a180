package com.beltetia.data.service

import android.net.Uri
import com.beltetia.data.retrofit.service.GenericAPI
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.interactor.GenericAPIInteractor
import com.beltetia.domain.interactor.PostCardsPageResult
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.card.process
import com.beltetia.domain.models.postcard.ElementPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.utils.Theme
import io.reactivex.Single
import java.util.HashMap
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GenericAPIImpl @Inject constructor(
    val api: GenericAPI
) : GenericAPIInteractor {

    override fun getAnyCardsEndpoint(
        endpoint: String?,
        lastCardId: String?,
        source: Origin,
        theme: Theme?,
    ): Single<List<ElementCard>> {
        // The endpoint string is split into its path and a query map. For example,
        // "cards/top?tab=all&n=5" gives path "cards/top" and {tab=all, n=5}.
        val uri = Uri.parse(endpoint)
        val queryMap = getQueryMap(uri)
        return api.getAnyCardsEndpoint(uri.path, queryMap, lastCardId)
            .compose(ApiScheduler.singleSchedulers())
            .map { response -> processElementCards(source, theme, response) }
    }

    override fun getAnyCardsEndpointAsPostCards(
        endpoint: PostCardsEndpoint,
        lastCardId: String?,
        source: Origin,
        theme: Theme?,
    ): Single<List<PostCard>> {
        return getAnyCardsEndpoint(endpoint.uri.toString(), lastCardId, source, theme)
            .map { it.toPostCards(theme) }
    }

    override fun getAnyPostCardsEndpoint(
        endpoint: PostCardsEndpoint,
        lastCardId: String?,
        source: Origin,
        displayContext: PostCard.DisplayContext?,
        pageSize: Int?,
        theme: Theme?,
    ): Single<PostCardsPageResult> {
        return when (endpoint) {
            is PostCardsEndpoint.GenericElementCards -> getAnyCardsEndpointAsPostCards(endpoint, lastCardId, source, theme)
            else -> {
                val uri = endpoint.uri
                // Asks for 20 cards per page.
                api.getAnyPostCardsEndpoint(uri.path, getQueryMap(uri), lastCardId, 20)
            }
        }
            .compose(ApiScheduler.singleSchedulers<List<PostCard>>())
            .map { cards -> toPostCardsPageResult(source, theme, displayContext, endpoint, cards) }
    }

    private fun getQueryMap(uri: Uri?): Map<String, String> {
        val map = HashMap<String, String>()
        if (uri != null) {
            // For a repeated parameter only the first value is kept, since getQueryParameter
            // returns the first one. A null uri gives an empty map.
            for (queryParameterName in uri.queryParameterNames) {
                uri.getQueryParameter(queryParameterName)?.let { map.put(queryParameterName, it) }
            }
        }
        return map
    }

    private fun toPostCardsPageResult(
        source: Origin,
        theme: Theme?,
        displayContext: PostCard.DisplayContext?,
        endpoint: PostCardsEndpoint,
        it: List<PostCard>
    ): PostCardsPageResult {
        return PostCardsPageResult(
            it.process(source, theme, displayContext),
            it.lastOrNull()?.id.takeIf { endpoint.supportsPaging }
        )
    }

    private fun processElementCards(source: Origin, theme: Theme?, response: List<ElementCard>) =
        response.process(source, theme)

    private fun List<ElementCard>.toPostCards(theme: Theme?) =
        map { elementCard ->
            ElementPostCard(
                ElementPostCard.Data(
                    elementCard.apply {
                        (theme)?.let { this.theme = it.toElementCardTheme() }
                    }
                )
            )
        }
}
