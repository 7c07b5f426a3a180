/*
 * Refreshes single post cards, completes the checklist and dismisses action cards, using a REST
 * client for the first two and a GraphQL client for dismissal. Refreshed cards are processed with
 * the caller's origin, theme and display context before the subscriber sees them. Dismissal runs
 * in a fixed order: the mutation result is reduced to a success flag, the flag decides whether
 * PostCardDismissed is published, and then the flag is discarded, so callers only see completion
 * or an error.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.PostCardAPI
import com.beltetia.data.retrofit.service.PostCardGqlApi
import com.beltetia.data.util.ApiScheduler
import com.beltetia.data.util.extensions.process
import com.beltetia.domain.apimodels.GraphContainer
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.observable.PostCardDismissed
import com.beltetia.domain.utils.Theme
import io.github.wax911.library.model.request.QueryContainerBuilder
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PostCardAPIImpl @Inject constructor(
    private val postcardAPI: PostCardAPI,
    private val postcardGqlApi: PostCardGqlApi
) : PostCardInteractor {

    /**
     * The map runs only on success, so an error from getUpdatedPostCard reaches the subscriber
     * unprocessed.
     */
    override fun refreshPostCard(
        cardId: String?,
        source: Origin,
        displayContext: PostCard.DisplayContext?,
        theme: Theme?
    ): Single<PostCard> =
        postcardAPI.getUpdatedPostCard(cardId)
            .compose(ApiScheduler.singleSchedulers())
            .map { processRefreshedPostCard(source, theme, displayContext, it) }

    override fun completeChecklist(cardId: String?): Completable =
        postcardAPI.dismissChecklist()
            .compose(ApiScheduler.completableSchedulers())

    /**
     * Dismissed cards are announced through PostCardDismissed only when the backend reports
     * success.
     */
    override fun dismissCard(ctaType: String): Completable =
        postcardGqlApi.mutationDismissCard(QueryContainerBuilder().putVariable("ctaType", ctaType))
            .compose(ApiScheduler.singleSchedulers())
            .map { checkDismissSuccess(ctaType, it) }
            .doOnSuccess { publishPostCardDismissed(ctaType, it) }
            .ignoreElement()

    companion object {
        @JvmStatic
        fun processRefreshedPostCard(
            origin: Origin,
            theme: Theme?,
            displayContext: PostCard.DisplayContext?,
            postCard: PostCard
        ): PostCard = postCard.process(origin, theme, displayContext)

        // Any missing level, whether no data, no dismissActionCard or a null success, yields false
        // here instead of an exception.
        @JvmStatic
        fun checkDismissSuccess(
            ctaType: String,
            container: GraphContainer<PostCardGqlApi.DismissCardResponse>
        ): Boolean = container.data?.dismissActionCard?.success == true

        @JvmStatic
        fun publishPostCardDismissed(ctaType: String, success: Boolean) {
            // On false nothing is published, yet dismissCard still completes normally; only an
            // error from the request itself makes it fail.
            if (success) PostCardDismissed.publish(ctaType)
        }
    }
}
