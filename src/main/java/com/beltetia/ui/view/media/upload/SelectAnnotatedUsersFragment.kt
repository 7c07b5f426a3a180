/*
 * A screen for picking which users to tag in a piece of media. Tags live in an activity-scoped
 * MediaAnnotationViewModel, optionally keyed by the media uri. Checking or unchecking a suggested
 * user calls addUser or removeUser there, and its tagged-users LiveData then refreshes the tagged
 * list and the checkbox state of both adapters. Suggestions are the current user's followings,
 * paged from FollowableListViewModel, with the current user placed first. initView builds every
 * adapter before calling bindView, because the observers in bindView write to the lateinit
 * adapters.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.paging.insertHeaderItem
import androidx.recyclerview.widget.ConcatAdapter
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.getError
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.mediaTagPlayersDone
import com.beltetia.ui.selectPlayerShown
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.followables.FollowableListViewModel
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAnnotatedUsersFragment() : Hilt_SelectAnnotatedUsersFragment(R.layout.fragment_select_annotated_users) {
    override val themeNsEnabled: Boolean
        get() = true

    /**
     * Implemented by the host, which must assign navigator before any toolbar, search or invite
     * click, since the property is lateinit.
     */
    interface Navigator {
        fun onBack(from: SelectAnnotatedUsersFragment)
        fun onSearchUser(from: SelectAnnotatedUsersFragment, uri: Uri?)
        fun onInvitePlayer(from: SelectAnnotatedUsersFragment)
    }

    @Inject
    lateinit var getCurrentUser: CurrentUserInteractor
    lateinit var navigator: Navigator

    private lateinit var selectUsersAdapter: SelectUsersAdapter

    private lateinit var selectedUsersAdapter: SelectUsersAdapter

    /**
     * Activity scope lets other fragments in the same activity see the same tagged users.
     */
    private val mediaAnnotationsViewModel by activityViewModels<MediaAnnotationViewModel>()
    private val followersViewModel by viewModels<FollowableListViewModel>()
    /**
     * Holds the coroutine collecting the latest PagingData stream, so that only one stream feeds
     * selectUsersAdapter at a time.
     */
    private var followersJob: Job? = null

    @Parcelize
    data class Params(val uri: Uri?, val source: Origin) : Parcelable
    val params: Params get() = params<Params>()

    /**
     * The no-argument constructor stays available for the framework to recreate the fragment; this
     * one attaches Params when the fragment is created in code.
     */
    constructor(params: Params) : this() {
        with(params)
    }

    fun bindView(view: View) {
        followersViewModel.itemsLiveData.observe(viewLifecycleOwner, Observer {
            // Each new LiveData value replaces the previous collector, so pages from an older
            // stream stop reaching the adapter.
            followersJob?.cancel()
            followersJob = viewLifecycleOwner.lifecycleScope.launch {
                // Each loaded item is expanded into its users, so one item can yield zero or
                // several rows.
                it.collectLatest { data -> updateFollowers(data.flatMap { it.users }) }
            }
        })

        // With a uri, tags for that specific media are observed; with a null uri, the view model's
        // default tagged-users LiveData is used.
        val taggedUsersLiveData = params.uri?.let {
            mediaAnnotationsViewModel.taggedUsersLiveData(it)
        } ?: mediaAnnotationsViewModel.taggedUsersLiveData
        taggedUsersLiveData.observe(viewLifecycleOwner, Observer { taggedUsers ->
            val users = taggedUsers.map { it.user }
            selectedUsersAdapter.submitList(users.sortedBy { it.fullName })
            // Both adapters get the same tagged list, so a suggested user who is already tagged
            // appears checked.
            selectedUsersAdapter.selectedItems = users
            selectUsersAdapter.selectedItems = users
        })
    }

    /**
     * The current user is inserted as a header item so they are always offered first. Afterwards,
     * row 0 of InvitePlayerAdapter is notified so that it re-reads selectUsersAdapter.itemCount.
     */
    private fun updateFollowers(it: PagingData<User>) {
        val currentUser = getCurrentUser.requireUser
        val list = it.insertHeaderItem(item = currentUser)
        selectUsersAdapter.submitData(lifecycle, list)

        (requireView().findViewById<GenericSrlListView>(R.id.list_view).recyclerViewAdapter as? ConcatAdapter)
            ?.adapters?.filterIsInstance<InvitePlayerAdapter>()?.firstOrNull()
            ?.notifyItemChanged(0)
    }

    private fun updateLoading(loading: Boolean) {
        if (loading) {
            // The refresh spinner appears only when nothing is shown yet, so reloads of a filled
            // list keep the content visible.
            if (selectUsersAdapter.currentList.isEmpty()) {
                view?.findViewById<GenericSrlListView>(R.id.list_view)?.setRefreshing(true)
            }
        } else {
            view?.findViewById<GenericSrlListView>(R.id.list_view)?.setRefreshing(false)
        }
    }

    private fun updateError(throwable: Throwable) {
        requireView().findViewById<GenericSrlListView>(R.id.list_view).setError(throwable)
    }

    override fun initView(view: View) {
        view.findViewById<Toolbar>(R.id.toolbar_view).setUpClick {
            navigator.onBack(this)
        }

        val listView = view.findViewById<GenericSrlListView>(R.id.list_view)

        listView.setOnRefreshListener {
            selectUsersAdapter.refresh()
        }

        val headerAdapter = UserSearchAdapter {
            navigator.onSearchUser(this, params.uri)
        }

        selectedUsersAdapter = SelectUsersAdapter().apply {
            // Tapping a row in the tagged list removes that user's tag. The LiveData update then
            // drops the row.
            setClickListener { user, _, _, _ ->
                mediaAnnotationsViewModel.removeUser(params.uri, user)
                true
            }
        }

        selectUsersAdapter = SelectUsersAdapter { user, selected ->
            if (selected) {
                mediaAnnotationsViewModel.addUser(params.uri, user)
            } else {
                mediaAnnotationsViewModel.removeUser(params.uri, user)
            }
        }.apply {
            // Load state from the paging differ drives both the spinner and the error view.
            // Nothing is attached if differ is null.
            differ?.addLoadStateListener { loadState ->
                updateLoading(loadState.isLoading)
                loadState.getError()?.let { updateError(it) }
            }
        }

        // The differ is force-unwrapped here, so a null differ throws at this point.
        val selectUsersAdapterWithLoadingAndError = selectUsersAdapter.withLoadStateFooter(selectUsersAdapter.differ!!)

        val createdContext = view.context
        val subheadHeaderAdapter = SubheadHeaderAdapter(
            createdContext.getString(R.string.media_tag_player_suggested_players)
        )

        val inivtePlayerAdapter = InvitePlayerAdapter(
            {
                // Yields -1 when no suggested users are loaded and -2 otherwise. The value is
                // refreshed by the notify call in updateFollowers.
                if (selectUsersAdapter.itemCount == 0) {
                    -1
                } else {
                    -2
                }
            },
            {
                navigator.onInvitePlayer(this)
            }
        )

        listView.recyclerView.withLinearLayoutManager().withDividerItemDecoration(
            R.attr.itemListDivider24.resolveResId(requireThemedContext())
        ) { it is UserCheckBoxItemView }
        // Rows appear top to bottom in this order: search entry, tagged users, subheading,
        // suggested users with load footer, invite row.
        listView.recyclerViewAdapter = headerAdapter + selectedUsersAdapter + subheadHeaderAdapter + selectUsersAdapterWithLoadingAndError + inivtePlayerAdapter
        listView.onErrorButtonClicked {
            selectUsersAdapter.retry()
        }
        // Starts with any previous error state cleared.
        listView.setError(null)
        bindView(view)

        Tracker.selectPlayerShown(params.source)
    }

    override fun onDestroy() {
        super.onDestroy()

        // isRemoving is true only when the fragment is actually being removed, so recreation does
        // not report tagging as done. This reads the default tagged-users LiveData, not the
        // uri-keyed one.
        if (this.isRemoving) {
            val addedPlayers = mediaAnnotationsViewModel.taggedUsersLiveData.value?.map {
                it.user
            } ?: emptyList()
            Tracker.mediaTagPlayersDone(addedPlayers)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the followings of the current user. These become the paged suggestions observed
        // in bindView.
        followersViewModel.init(FollowableListParams.UserConnections(
            FollowableListParams.UserConnections.Type.FOLLOWINGS,
            getCurrentUser.requireUser,
            Origin.UNKNOWN
        ))
    }
}
