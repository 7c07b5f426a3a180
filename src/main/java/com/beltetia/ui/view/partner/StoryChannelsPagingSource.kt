/*
 * Supplies story channels to Paging. The first load, keyed by the placeholder key, returns an
 * empty page followed by a set number of placeholder slots. The next load fetches every channel
 * from the interactor as a single final page. Failures become Paging errors instead of failed
 * Singles.
 */
package com.beltetia.ui.view.partner

import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.rxjava2.RxPagingSource
import com.beltetia.domain.interactor.StoriesChannelInteractor
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.lib.FirstPagingSource
import io.reactivex.Single
import javax.inject.Inject

class StoryChannelsPagingSource @Inject constructor(
    private val interactor: StoriesChannelInteractor
) : RxPagingSource<String, StoriesChannel>(), FirstPagingSource {

    /**
     * Set only when a fetch returns at least one channel, so an empty result allows the
     * placeholder page to be served again.
     */
    private var hasLoadedItems = false

    override var firstInstance = false
    var initialPlaceholderCount: Int = 0

    companion object {
        /**
         * The initial key passed by the view model; it triggers the placeholder page.
         */
        const val KEY_PLACEHOLDER = "_placeholder_"
        private const val KEY_INITIAL_LOAD = "_initial_"
    }

    override fun loadSingle(params: LoadParams<String>): Single<LoadResult<String, StoriesChannel>> {
        // The placeholder page is served only when placeholders are enabled, the key is the
        // placeholder key, and either firstInstance is set or no channels have loaded yet.
        return if (params.placeholdersEnabled && (params.key == KEY_PLACEHOLDER)
            && ((this.firstInstance) || !hasLoadedItems)
        ) {
            // Initial load
            Single.just(PagingSource.LoadResult.Page(
                data = listOf(),
                prevKey = null,
                nextKey = KEY_INITIAL_LOAD,
                itemsAfter = initialPlaceholderCount,
            ))
        } else {
            interactor.storyChannels
                .map { this.toPageResult(it) }
                .onErrorReturn { this.toLoadError(it) }
        }
    }

    override fun getRefreshKey(state: PagingState<String, StoriesChannel>): String? = null

    private fun toPageResult(result: List<StoriesChannel>): LoadResult<String, StoriesChannel> {
        if (result.isNotEmpty()) {
            hasLoadedItems = true
        }
        // Null previous and next keys make this the only real page. Zero items before and after
        // remove the remaining placeholder slots.
        return LoadResult.Page(result, null, null, 0, 0)
    }

    private fun toLoadError(e: Throwable) = PagingSource.LoadResult.Error<String, StoriesChannel>(e)
}
