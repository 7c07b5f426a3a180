/*
 * Shows a paged, pull-to-refresh list of users, either followers or followings depending on
 * ConnectionsParams. When the view is created, the list view is first wired to the paging adapter,
 * then the view model's items are observed and the model is initialised with the params. Paging
 * load states drive the refresh spinner, the error display and the empty view. Tapping a user runs
 * that user's deeplink, tagged with an origin that matches the list type.
 */
package com.beltetia.ui.view.connections

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.decorations.DividerItemDecoration
import com.beltetia.ui.view.adapters.DefaultLoadStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_gsrl.*
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ConnectionsFragment() : Hilt_ConnectionsFragment(R.layout.fragment_gsrl) {

    constructor(params: ConnectionsParams) : this() {
        this.with(params)
    }

    /**
     * The click handler reads params when a row is tapped, not when the adapter is built. If
     * getDeeplink returns null, the tap does nothing.
     */
    internal var listAdapter: ConnectionsPagedListAdapter =
        ConnectionsPagedListAdapter { _, user: User, _ ->
            val origin = when (params.type) {
                ConnectionsParams.Type.FOLLOWERS -> ViewOrigin.FOLLOWERS
                ConnectionsParams.Type.FOLLOWINGS -> ViewOrigin.FOLLOWINGS
            }
            user.getDeeplink(origin)?.execute(requireActivity())
        }

    @Parcelize
    data class Params(
        val source: Origin,
    ) : Parcelable, Serializable

    val params: ConnectionsParams by lazy {
        params<ConnectionsParams>()
    }

    private val viewModel: ConnectionsViewModel by viewModels()

    // region Methods

    private fun bindData() {
        // The first callback receives a flow of paging data. collectLatest drops an unfinished
        // submit when newer data arrives, and the job runs in the view lifecycle scope, so it ends
        // with the view. The second callback mirrors the model's refreshing flag.
        viewModel.itemsLiveData.observeAll(viewLifecycleOwner,
            {
                viewLifecycleOwner.lifecycleScope.launch {
                    it.collectLatest {
                        listAdapter.submitData(viewLifecycleOwner.lifecycle, it)
                    }
                }
            },
            { isRefreshing ->
                generic_list_view.setRefreshing(isRefreshing)
            }
        )

        viewModel.init(params)
    }

    private fun initAdapter() {
        generic_list_view.setOnRefreshListener { listAdapter.refresh() }

        generic_list_view.recyclerView.addItemDecoration(
            DividerItemDecoration(
                requireContext(), R.drawable.divider
            )
        )

        // The header reports prepend load state and the footer reports append load state. Both
        // retry through the list adapter.
        val headerAdapter = DefaultLoadStateAdapter(false) { listAdapter.retry() }
        val footerAdapter = DefaultLoadStateAdapter(false) { listAdapter.retry() }
        generic_list_view.recyclerViewAdapter = listAdapter.withLoadStateHeaderAndFooter(headerAdapter, footerAdapter)
        listAdapter.addLoadStateListener { loadState: CombinedLoadStates ->
            generic_list_view.setRefreshing(loadState.isLoading)
            val errorState =
                when {
                    // Errors are checked in the order prepend, append, refresh, and only the first
                    // one is shown. With no error, null is passed, which clears the error display.
                    loadState.prepend is LoadState.Error -> loadState.prepend as LoadState.Error
                    loadState.append is LoadState.Error -> loadState.append as LoadState.Error
                    loadState.refresh is LoadState.Error -> loadState.refresh as LoadState.Error
                    else -> null
                }
            generic_list_view.setError(errorState?.error)

            // Zero items alone is not enough. For example, while the first refresh is still
            // loading, source refresh is Loading, so the empty view stays hidden until loading
            // finishes and the end is reached.
            val isListEmpty =
                listAdapter.itemCount < 1 && loadState.source.refresh is LoadState.NotLoading && loadState.append.endOfPaginationReached
            generic_list_view.emptyView.visibleGone(isListEmpty)
        }
    }

    private fun initViews() {
        initAdapter()
    }

    // endregion

    // region Events

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The views are set up first, so the adapter and load-state listener are attached before
        // data binding starts.
        initViews()
        bindData()
    }

    // endregion

}
