/*
 * Exposes story channels as paged data sized to how many items fit on screen. Each loadStories
 * call builds a new Pager whose paging source first shows that many placeholder slots. The Pager's
 * LiveData is cached in the view model's scope and passed to relayTo together with mutator, whose
 * read-only view the UI observes.
 */
package com.beltetia.ui.view.partner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.beltetia.domain.models.media.StoriesChannel
import com.beltetia.lib.PagingSourceProvider
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.extension.android.relayTo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BeltetiaUnitedViewModel @Inject constructor(
    private val pagingSourceFactory: PagingSourceProvider<StoryChannelsPagingSource>
) : RxViewModel() {

    private val mutator = MutableLiveData<PagingData<StoriesChannel>>()
    val liveData: LiveData<PagingData<StoriesChannel>> = mutator

    /**
     * Sizes scale with the visible count; for example, 3 visible items give pageSize 18 and
     * initialLoadSize 12, with a prefetch distance of 5.
     */
    private fun initDataSource(visibleItemsCount: Int) = Pager(
        PagingConfig(
            pageSize = visibleItemsCount * 6,
            enablePlaceholders = true,
            prefetchDistance = 5,
            initialLoadSize = visibleItemsCount * 4
        ),
        StoryChannelsPagingSource.KEY_PLACEHOLDER,
        pagingSourceFactory {
            // The source's first page reports this many empty slots after it, so the list shows
            // one screenful of placeholders before real data arrives.
            it.initialPlaceholderCount = visibleItemsCount
        }
    ).liveData.cachedIn(this)

    fun loadStories(visibleItemsCount: Int) {
        initDataSource(visibleItemsCount)
            .relayTo(mutator)
    }
}
