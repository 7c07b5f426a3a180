/*
 * Connects a show-playlist screen's list view to its paging adapter and view model.
 * Swipe-to-refresh triggers an adapter refresh, and clicks on the error or empty-view buttons
 * trigger a retry. Load-state changes drive the loading and error display, and item clicks open a
 * feed-stories screen. Paged results from the view model are flattened into playlist nodes, the
 * partner channel is pushed to the fragment, and an overview event is tracked once. unbind() runs
 * when the fragment's view is destroyed.
 */
package com.beltetia.ui.view.media.show

import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.interactor.GalleryInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.partner.show.playlist.Playlist
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.onViewDestroyed
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.base.DisposableBinder
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.feedstories.FeedStoriesParams
import com.beltetia.ui.view.feedstories.paging.FeedStoriesPagingSourceType
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.jvm.internal.Ref

class ShowPlaylistBinder @Inject constructor() : DisposableBinder() {

    private companion object {

        /**
         * Each Result in the paging data expands into its playlist nodes. hasTracked is shared
         * across all pages of one bind, so the event fires only for the first result.
         */
        private fun bindPlaylistPaging(
            hasTracked: Ref.BooleanRef,
            params: ShowPlaylistFragment.Params,
            fragment: ShowPlaylistFragment,
            data: PagingData<ShowPlaylistViewModel.Result>,
        ) {
            fragment.updateList(
                data.flatMap { result ->
                    val playlists = result.partnerChannel.show?.playlists
                    // The total count is sent as playlistCount. loadedCount sums the episodes of
                    // the loaded edges, so two playlists with 3 and 4 episodes give 7.
                    val episodesCount = (playlists?.totalCount ?: 0)
                    val loadedCount = playlists?.edges?.map { it.node as Playlist }.orEmpty().sumOf {
                        it.allEpisodes.orEmpty().size
                    }
                    // The overview is tracked only once, on the first page delivered
                    if (hasTracked.element.not()) {
                        Tracker.playlistOverviewShown(
                            showName = result.partnerChannel.show?.name,
                            showId = result.params.showId,
                            episodeCount = loadedCount,
                            playlistCount = episodesCount,
                            source = params.source
                        )
                        hasTracked.element = true
                    }
                    // This runs for every result, so the fragment always holds the channel from
                    // the most recent page.
                    fragment.updatePartnerChannel(result.partnerChannel)
                    // A missing show or playlist connection yields an empty page rather than
                    // failing.
                    playlists?.nodes ?: listOf()
                }
            )
        }

        private fun onRetryRequested(fragment: ShowPlaylistFragment, unit: Unit) {
            fragment.adapter.retry()
        }

        private fun onRefreshRequested(fragment: ShowPlaylistFragment, unit: Unit) {
            fragment.adapter.refresh()
        }
    }

    fun bind(fragment: ShowPlaylistFragment) {
        val container = fragment.requireView()
        // The delegate resolves the fragment-scoped view model lazily, on first access.
        val viewModel by fragment.viewModels<ShowPlaylistViewModel>()

        val listView = container.findViewById<GenericSrlListView>(R.id.list_view)

        listView.refreshes().subscribe { onRefreshRequested(fragment, it) }.addTo(disposables)

        // When there is no empty view or button, merging with an empty observable leaves only the
        // error button's clicks.
        Observable
            .merge(
                listView.errorView.errorButton.clicks(),
                listView.defaultEmptyView?.button?.clicks() ?: Observable.empty()
            )
            .subscribe { onRetryRequested(fragment, it) }
            .addTo(disposables)

        fragment.adapter.addLoadStateListener { loadState ->
            fragment.updateLoading(loadState.isLoading)

            // An error on the source's refresh is checked first, then an error on the combined
            // refresh. Nothing is shown when neither is an error.
            val error = (loadState.source.refresh as? LoadState.Error)
                ?: (loadState.refresh as? LoadState.Error)

            error?.let {
                it.error?.let { throwable ->
                    fragment.updateError(throwable)
                }
            }
        }

        // A click opens feed stories on the owner gallery tab, starting at the clicked item's
        // media id. The same origin is passed both in the params and to the start call.
        fragment.adapter.onItemClick = { _, item, _ ->
            val source = ViewOrigin.SHOW_PLAYLISTS
            FragmentContainerActivity.start(
                fragment.requireContext(),
                TargetFragment.FeedStories(
                    FeedStoriesParams(
                        pagingSourceType = FeedStoriesPagingSourceType.Gallery(
                            galleryType = GalleryInteractor.GalleryTab.OWNER,
                            galleryId = null,
                            mediaItemId = item.mediaItem.id,
                            mediaType = null
                        ),
                        presentationContext = ViewOrigin.MEDIA_DETAIL,
                        source = source,
                    )
                ),
                source
            )
        }

        fragment.onViewDestroyed { unbind() }

        val params = fragment.params
        // The flag is captured by the observer and created anew on each bind, so a recreated view
        // tracks the overview again.
        val hasTracked = Ref.BooleanRef().apply { element = false }

        // Tying the observer to the view lifecycle stops updates once the view is destroyed.
        viewModel.liveData.observe(fragment.viewLifecycleOwner) { paging ->
            bindPlaylistPaging(hasTracked, params, fragment, paging)
        }

        // Params are set only when absent, so a view model that outlives the view keeps its
        // existing params. They are set after the observer is attached.
        if (viewModel.params == null) {
            viewModel.params = ShowPlaylistParams(
                partnerChannelSlug = params.partnerChannelSlug,
                showId = params.showId
            )
        }
    }
}
