/*
 * Shows a paged, pull-to-refresh list of users, with the list kind set by the params passed in.
 * initView sets the toolbar title and visibility, then initAdapter builds the adapter chain, and
 * only then does bindData start observing the view model, because its collector writes into
 * listAdapter. For likes lists, a subheader adapter placed before the list shows a like count read
 * from the loaded pages, and a tracking event is sent once per fragment instance. Tapping an item
 * runs its deeplink, if it has one.
 */
package com.beltetia.ui.view.followables

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.flatMap
import androidx.paging.map
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.withContext
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.Tracker
import com.beltetia.ui.likesShown
import com.beltetia.ui.partnerScoutsShown
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.withLoadState
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FollowableListFragment() : Hilt_FollowableListFragment(com.beltetia.ui.R.layout.fragment_toolbar_list) {

    /**
     * The no-argument constructor stays because Android recreates fragments through it; after
     * recreation, params are read back lazily on the next property.
     */
    constructor(params: FollowableListParams) : this() {
        with(params)
    }

    val params: FollowableListParams by lazy { params<FollowableListParams>() }

    /**
     * Assigned in initAdapter, which must run before bindData, or the first submitted page would
     * hit an uninitialized property.
     */
    internal lateinit var listAdapter: FollowableListAdapter

    private val viewModel: FollowableListViewModel by viewModels()

    internal val subHeaderAdapter: SubheadHeaderAdapter by lazy {
        SubheadHeaderAdapter()
    }

    /**
     * Set after the first likes page is tracked and never reset, so later pages and refreshes
     * don't send likesShown again.
     */
    var mediaTrackingFlag = false

    override val themeNsEnabled: Boolean = true

    private fun bindData() {
        viewModel.itemsLiveData.observeAll(
            viewLifecycleOwner,
            { state ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest drops work on an older PagingData as soon as a newer one
                    // arrives, so only the latest stream feeds the adapter.
                    state.collectLatest {
                        listAdapter.submitData(
                            lifecycle,
                            it
                                .flatMap { data ->
                                    // Likes pages also update the header count and are tracked once
                                    if (data is FollowableUsers.Likes) {
                                        // The header shows totalCount, or 0 when likesUsers is
                                        // null; if the fragment has no context at that moment, the
                                        // header text is left unchanged.
                                        data.mediaItem.also { mediaItem ->
                                            this@FollowableListFragment.context?.let { context ->
                                                subHeaderAdapter.headerText = com.beltetia.ui.R.plurals.number_of_likes.pluralRes(
                                                        context,
                                                        mediaItem.likesUsers?.totalCount ?: 0
                                                    )
                                            }
                                            if (!mediaTrackingFlag) {
                                                Tracker.likesShown(
                                                    mediaItem,
                                                    currentUserInteractor.isIt(mediaItem.owner?.slug),
                                                    params.source
                                                )
                                                mediaTrackingFlag = true
                                            }
                                        }
                                    }
                                    // Each loaded page expands into its users, so one
                                    // FollowableUsers entry becomes many list rows, each wrapped
                                    // as a UserItem.
                                    data.users
                                }
                                .map { FollowUserItemView.Wrapper.UserItem(it) }
                        )
                    }
                }
            },
            { loading ->
                requireView()
                    .findViewById<GenericSrlListView>(com.beltetia.ui.R.id.generic_list_view)
                    .setRefreshing(loading)
            }
        )
        // Called after the observer is registered, so no emission from init is missed by this
        // view.
        viewModel.init(params)
    }

    private fun initAdapter(view: View) {
        // The SCOUT item config is chosen only for PartnerScouts lists; the click handler ignores
        // items without a deeplink.
        listAdapter = FollowableListAdapter(
            params.source.withContext(params.presentationContext),
            requireCurrentUser,
            (params is FollowableListParams.PartnerScouts) then UserListItemView.Config.SCOUT
        ) { _, item, _ ->
            item.deeplink?.let {
                it.execute(requireActivity(), params.presentationContext)
            }
        }

        val genericListView =
            requireView().findViewById<GenericSrlListView>(com.beltetia.ui.R.id.generic_list_view)

        genericListView.setOnRefreshListener { listAdapter.refresh() }

        genericListView.recyclerView.withDividerItemDecoration(
            com.beltetia.ui.R.attr.itemListDivider24.resolveResId(requireThemedContext())
        ) {
            // Dividers are drawn only under user rows, so the header and load-state rows get none.
            it is FollowUserItemView
        }

        listAdapter.addLoadStateListener(genericListView)
        val entireListAdapters = listAdapter.withLoadState()

        // Only likes lists get the count header, padded 48dp above and 16dp below; observe ties it
        // to the list adapters before it is joined ahead of them.
        val finalAdapter = if (params is FollowableListParams.LikesUsers) {
            subHeaderAdapter.bottomPadding = 16.dp(view.context)
            subHeaderAdapter.topPadding = 48.dp(view.context)

            subHeaderAdapter.observe(entireListAdapters)

            subHeaderAdapter + entireListAdapters
        } else {
            entireListAdapters
        }

        genericListView.recyclerViewAdapter = finalAdapter
    }

    override fun initView(view: View) {
        val appBarView = requireView().findViewById<MaterialToolbar>(com.beltetia.ui.R.id.toolbar_view)
        appBarView.setUp(this)
        appBarView.title = when (params) {
            is FollowableListParams.JourneyScouts -> stringRes(com.beltetia.ui.R.string.my_journey_scouts_title, requireContext())
            is FollowableListParams.PartnerScouts -> stringRes(com.beltetia.ui.R.string.partner_scouts_title, requireContext())
            is FollowableListParams.LikesUsers -> stringRes(com.beltetia.ui.R.string.likers_view_title, requireContext())
            else -> null
        }
        // Title is null for params kinds not matched above, and the whole toolbar is hidden when
        // showTitle is false.
        appBarView.visibleGone(params.showTitle)
        initAdapter(view)
        bindData()

        if (params is FollowableListParams.PartnerScouts) {
            // Sent each time initView runs for a partner scouts list, unlike the one-time likes
            // event.
            Tracker.partnerScoutsShown(params.source)
        }
    }
}
