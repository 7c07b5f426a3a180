/*
 * Shows one page of paged search results for a single search type, in a swipe-refresh list with a
 * load-state footer and an empty view. `params` is set in `onCreate`, and both `initView` and
 * `bind` read `params.searchType`, so `onCreate` has to run before either of them. `bind` builds
 * the paging adapter and sends its load states to `updateLoading`, `updateError` and the empty
 * view. `update` then passes new PagingData to that adapter, so `bind` has to come first. Resume,
 * pause and hide events are pushed into `fragmentVisibilitySubject`, which `initView` hands to the
 * injected binder.
 */
package com.beltetia.ui.view.search

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.search.SearchNode
import com.beltetia.domain.models.search.SearchType
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleGoneOnChildren
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

@AndroidEntryPoint
class SearchPageFragment : Hilt_SearchPageFragment(R.layout.fragment_search_page) {

    @Inject lateinit var inviteController: InviteController
    @Inject lateinit var binder: SearchPageBinder
    /**
     * A BehaviorSubject replays its latest value, so a subscriber that joins after a resume still
     * gets the current visibility; before the first `onNext` it gets nothing.
     */
    val fragmentVisibilitySubject: BehaviorSubject<Boolean> = BehaviorSubject.create()
    lateinit var params: SearchParams
    lateinit var searchAdapter: SearchPageAdapter
    /**
     * The adapter with the footer attached is what the list displays, while `searchAdapter` is
     * kept for `itemCount`, `retry` and `submit`.
     */
    lateinit var adapter: RecyclerView.Adapter<*>

    fun bind(onItemClick: (Int, SearchNode, View) -> Unit) {
        searchAdapter = SearchPageAdapter(params.searchType, onItemClick)
        searchAdapter.addLoadStateListener { loadStates: CombinedLoadStates ->
            updateLoading(loadStates.isLoading)
            // The first error wins, checked as prepend, then append, then refresh; if both append
            // and refresh failed, the append error is shown, and with no error null is passed on.
            val error: LoadState.Error? = when {
                loadStates.prepend is LoadState.Error -> loadStates.prepend as LoadState.Error
                loadStates.append is LoadState.Error -> loadStates.append as LoadState.Error
                loadStates.refresh is LoadState.Error -> loadStates.refresh as LoadState.Error
                else -> null
            }
            updateError(error?.error)

            // The list counts as empty only when it has no items, the source refresh is NotLoading
            // and append has reached the end; a zero count while refresh is still Loading
            // therefore leaves the empty view hidden.
            val isEmpty = searchAdapter.itemCount < 1 && loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).emptyView.visibleGone(isEmpty)
        }
        // The footer's retry calls `searchAdapter.retry()`, which asks paging to reload whichever
        // load failed.
        adapter = searchAdapter.withLoadStateFooter(DefaultLoadStateAdapter(false, retry = { searchAdapter.retry() }))
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerViewAdapter = adapter
    }

    /**
     * Reads `params.searchType`, so `params` must already be set by `onCreate`.
     */
    override fun initView(view: View) {
        view.findViewById<GenericSrlListView>(R.id.generic_list_view).emptyView.run {
            val context = context

            val type = params.searchType
            findViewById<TextView>(R.id.text_title).textOrGone(when (type) {
                SearchType.ALL -> R.string.search_empty_generic_title.stringRes(context)
                SearchType.PLAYERS -> R.string.search_empty_players_title.stringRes(context)
                SearchType.CLUBS -> R.string.search_empty_clubs_title.stringRes(context)
                // CHANNELS and HASHTAGS share the same empty title.
                SearchType.CHANNELS -> R.string.search_empty_generic_title_one.stringRes(context)
                SearchType.HASHTAGS -> R.string.search_empty_generic_title_one.stringRes(context)
            })
            findViewById<TextView>(R.id.text_subtitle).textOrGone(R.string.search_empty_generic_subtitle.stringRes(context))

            // Only PLAYERS has invite texts and an invite button label; every other type passes
            // null.
            findViewById<TextView>(R.id.text_cta_title).textOrGone(when (type) {
                SearchType.PLAYERS -> R.string.search_empty_players_invite_title.stringRes(context)
                else -> null
            })
            findViewById<TextView>(R.id.text_cta_subtitle).textOrGone(when (type) {
                SearchType.PLAYERS -> R.string.search_empty_players_invite_subtitle.stringRes(context)
                else -> null
            })

            findViewById<Button>(R.id.button_cta).textOrGone(when (type) {
                SearchType.PLAYERS -> R.string.utility_invite_players.stringRes(context)
                else -> null
            })

            (findViewById<View>(R.id.container_invite) as ViewGroup).visibleGoneOnChildren()
            (findViewById<View>(R.id.container_invite) + findViewById<Button>(R.id.button_cta)).onClick {
                inviteController.appInvite(context, ViewOrigin.SEARCH, Properties.PresentationContext.USER)
            }
        }

        binder.bind(this, fragmentVisibilitySubject)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        params = params()
    }

    /**
     * Covers show and hide transactions, which do not go through `onPause` or `onResume`.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        fragmentVisibilitySubject.onNext(!hidden)
    }

    override fun onPause() {
        // Sends false before `super.onPause()`, and `onResume` sends true after
        // `super.onResume()`.
        fragmentVisibilitySubject.onNext(false)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        fragmentVisibilitySubject.onNext(true)
    }

    fun updateLoading(loading: Boolean) {
        if (loading) {
            // If the swipe indicator is already refreshing, the separate progress bar is not shown
            // as well.
            if (requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isRefreshing) return
            // The list stays disabled while loading; the else branch enables it again and clears
            // the refreshing flag.
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isEnabled = false
            requireView().findViewById<ContentLoadingProgressBar>(R.id.loading_view).visible()
        } else {
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isEnabled = true
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isRefreshing = false
            requireView().findViewById<ContentLoadingProgressBar>(R.id.loading_view).gone()
        }
    }

    fun scrollToTop() {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).scrollToTop()
    }

    /**
     * Needs `bind` to have run first, because `searchAdapter` is lateinit.
     */
    fun update(result: PagingData<SearchPageViewModel.Result>) {
        searchAdapter.submit(lifecycle, result)
    }

    fun updateError(error: Throwable?) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).setError(error)
    }

    companion object {
        /**
         * This is the way to create the page, because `onCreate` sets `params` from what
         * `with(params)` attaches here.
         */
        fun newInstance(params: SearchParams): SearchPageFragment = SearchPageFragment().with(params)
    }
}
