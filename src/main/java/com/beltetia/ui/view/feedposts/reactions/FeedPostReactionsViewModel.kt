/*
 * Loads a feed post's reactions page by page. It exposes both the latest raw response and a
 * growing list of every reaction loaded so far. init must run first: it stores the scroll
 * listener, reads the post id from saved state and fetches the first page. Each load asks for
 * PAGE_COUNT items after the end cursor of the last response in liveData. A single cached request
 * feeds both live datas, so the network call runs once per page. The merge step tells the scroll
 * listener whether another page exists and appends the new nodes to the earlier list.
 */
package com.beltetia.ui.view.feedposts.reactions

import androidx.lifecycle.SavedStateHandle
import com.beltetia.domain.apimodels.PageInfo
import com.beltetia.domain.interactor.FeedInteractor
import com.beltetia.domain.models.feedposts.FeedPostUserReaction
import com.beltetia.domain.models.feedposts.FeedPostWithReactions
import com.beltetia.lib.RxViewModel
import com.beltetia.lib.StateLiveData
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.recycler.PaginationScrollListener
import com.beltetia.lib.subscribe
import com.beltetia.lib.util.params
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class FeedPostReactionsViewModel @Inject constructor(
    private val feedInteractor: FeedInteractor,
    private val savedStateHandle: SavedStateHandle
): RxViewModel() {

    private val mutator: StateLiveData.Mutator<FeedPostWithReactions> = StateLiveData.Mutator()
    val liveData: StateLiveData<FeedPostWithReactions> = StateLiveData(mutator)

    private val reactionsMutator: StateLiveData.Mutator<List<FeedPostUserReaction>> = StateLiveData.Mutator()
    val reactionsLiveData: StateLiveData<List<FeedPostUserReaction>> = StateLiveData(reactionsMutator)

    /**
     * Null until init runs, and load does nothing while it is null.
     */
    private var id: String? = null
    private lateinit var paginationScrollListener: PaginationScrollListener

    /**
     * Read from the last response, so it is null before the first page and the first request then
     * has no after cursor.
     */
    val pageInfo: PageInfo?
        get() = liveData.value?.reactions?.pageInfo

    fun init(paginationScrollListener: PaginationScrollListener) {
        this.paginationScrollListener = paginationScrollListener
        val params: FeedPostReactionsParams = savedStateHandle.params()
        this.id = params.feedPostId
        load()
    }

    fun load() {
        id?.let { id ->
            val single = feedInteractor.getPostReactions(
                id = id,
                after = pageInfo?.endCursor,
                first = PAGE_COUNT
            ).cache()
            single
                .subscribe(mutator)
                .addTo(disposables)


            single
                .map(::mergeReactionsPage)
                .subscribe(reactionsMutator)
                .addTo(disposables)
        }
    }

    private fun mergeReactionsPage(reactions: FeedPostWithReactions): List<FeedPostUserReaction> {
        val reactionsPagingList = reactions.reactions
        val pageInfo = reactionsPagingList.pageInfo
        // A null hasNextPage counts as false.
        paginationScrollListener.onDataLoaded(PaginationScrollListener.LoadDirection.END, pageInfo.hasNextPage ?: false)

        // Example: with 20 reactions already held and a page of 20 new nodes, this returns 40 in
        // arrival order. The first load starts from an empty list.
        val list: MutableList<FeedPostUserReaction> = reactionsLiveData.value?.toMutableList() ?: mutableListOf()
        list.addAll(reactionsPagingList.nodes)

        return list
    }

    companion object {
        /**
         * Number of reactions requested per page.
         */
        const val PAGE_COUNT = 20
    }
}
