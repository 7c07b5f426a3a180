/*
 * Fetches the explore header episodes from ExploreAPI and logs how many arrived on success. Any
 * error is passed to the shared handle() extension. doOnError only observes the error, so it still
 * reaches the subscriber, and no scheduler is applied here.
 */
package com.beltetia.data.service

import com.beltetia.data.retrofit.service.ExploreAPI
import com.beltetia.data.util.extensions.handle
import com.beltetia.domain.interactor.ExploreInteractor
import com.beltetia.domain.models.partner.show.playlist.episode.Episode
import com.beltetia.utils.TLog
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExploreAPIImpl @Inject constructor(
        val exploreAPI: ExploreAPI,
) : ExploreInteractor {
    override fun getExploreHeader(): Single<List<Episode>> =
        exploreAPI.getExploreHeader()
                .doOnSuccess(::logExploreHeader)
                .doOnError(::handleExploreError)

    companion object {
        private fun logExploreHeader(it: kotlin.collections.List<*>) {
            TLog.d("ExploreAPIImpl.getExploreHeader(): [   ${it.size}]")
        }

        private fun handleExploreError(it: kotlin.Throwable) = it.handle()
    }
}
