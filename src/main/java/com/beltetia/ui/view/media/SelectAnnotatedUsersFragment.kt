/*
 * Lets the user choose which users to tag on a media item. It lists the current user followed by
 * the accounts they follow, with checkboxes, above an invite row, and shows the already tagged
 * users in their own section. The follow list arrives as PagingData from a fragment-scoped
 * ConnectionsViewModel. Tagging changes go to an activity-scoped MediaAnnotationViewModel, whose
 * tagged-user LiveData is then pushed back into both list adapters. Navigation goes through a
 * Navigator that the host must assign, and tracking runs when the screen is shown and when it is
 * removed.
 */
package com.beltetia.ui.view.media

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.insertHeaderItem
import androidx.recyclerview.widget.ConcatAdapter
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.user.User
import com.beltetia.domain.models.user.fullName
import com.beltetia.lib.extension.android.error
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.mediaTagPlayersDone
import com.beltetia.ui.selectPlayerShown
import com.beltetia.ui.view.connections.ConnectionsParams
import com.beltetia.ui.view.connections.ConnectionsViewModel
import com.beltetia.ui.view.widget.recycler.GenericSRLListView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.fragment_select_annotated_users.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectAnnotatedUsersFragment : Hilt_SelectAnnotatedUsersFragment(R.layout.fragment_select_annotated_users) {

    /**
     * Carries the Origin reported to Tracker when the screen is shown; newInstance attaches it
     * through with, and initView reads it back with params<Params>().
     */
    @Parcelize
    data class Params(val source: Origin) : Parcelable

    companion object {
        const val PAGE_LOAD_SIZE: Int = 30

        fun newInstance(params: Params) = SelectAnnotatedUsersFragment().with(params)
    }

    /**
     * Not injected, so the host must set it before any toolbar, search or invite click, or the
     * lateinit access throws.
     */
    lateinit var navigator: Navigator

    private lateinit var selectUsersAdapter: SelectUsersAdapter
    private lateinit var selectedUsersAdapter: SelectUsersAdapter

    /**
     * Scoped to the activity, so the tagged users outlive this fragment and are shared with other
     * fragments of that activity; the follow list stays scoped to this fragment.
     */
    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()
    private val followersViewModel: ConnectionsViewModel by viewModels()
    /**
     * Holds the collection of the newest PagingData so that bindView can cancel it when a
     * replacement arrives.
     */
    private var followersJob: Job? = null
    @Inject lateinit var getCurrentUser: CurrentUserInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the follow list of the signed-in user; requireUser is also prepended as the first
        // row in updateFollowers.
        followersViewModel.init(ConnectionsParams(ConnectionsParams.Type.FOLLOWINGS, getCurrentUser.requireUser))
    }

    override fun onDestroy() {
        super.onDestroy()

        // just track players as done when this screen is finished and not when a user is tapped
        if (isRemoving) {
            // A LiveData with no value yet counts as no tagged users.
            val taggedUsers = mediaAnnotationsViewModel.taggedUsersLiveData.value ?: emptyList()
            Tracker.mediaTagPlayersDone(taggedUsers)
        }
    }

    override fun initView(view: View) {
        toolbar_view.setUpClick { navigator.onBack(this) }

        list_view.setOnRefreshListener { selectUsersAdapter.refresh() }

        val inviteAdapter = InvitePlayerAdapter(getLayoutParamsHeight = {
            when {
                // These are the Android LayoutParams values MATCH_PARENT (-1) and WRAP_CONTENT
                // (-2), so the invite row fills the list when it has no follow rows and wraps
                // otherwise.
                selectUsersAdapter.itemCount == 0 -> -1
                else -> -2
            }
        }) {
            navigator.onInvitePlayer(this)
        }

        val searchAdapter = UserSearchAdapter() {
            navigator.onSearchUser(this)
        }

        selectedUsersAdapter = SelectUsersAdapter().also {
            // Tapping a row in the tagged section untags that user; the observer in bindView then
            // drops the row and unchecks it below.
            it.setClickListener { user , _, _, _ ->
                mediaAnnotationsViewModel.removeUser(user)
                true
            }
        }
        // Checking a box tags the user and unchecking untags them; the checked state is later
        // re-synced from taggedUsersLiveData.
        selectUsersAdapter = SelectUsersAdapter(handleCheckEvent = true) { user, isChecked ->
            if (isChecked) {
                mediaAnnotationsViewModel.addUser(user)
            } else {
                mediaAnnotationsViewModel.removeUser(user)
            }
        }

        selectUsersAdapter.differ?.addLoadStateListener { loadState ->
            updateLoading(loadState.isLoading)
            loadState.error?.let {
                updateError(it)
            }
        }

        val followerAdapter = selectUsersAdapter
            .withLoadStateFooter(selectUsersAdapter.differ!!)

        val selectedUsers = stringRes(R.string.media_tag_player_suggested_players, view.context)
        val headerAdapter = SubheadHeaderAdapter(selectedUsers)

        list_view.recyclerView
            .withLinearLayoutManager()
            .withDividerItemDecoration(R.drawable.shape_divider_grey100)

        // Rows appear in this order: search, tagged users, the suggested header, follow rows with
        // their load footer, then the invite row.
        list_view.recyclerViewAdapter = searchAdapter + selectedUsersAdapter + headerAdapter + followerAdapter + inviteAdapter
        list_view.onErrorButtonClicked { selectUsersAdapter.retry() }
        // Starts with no error shown.
        list_view.setError(null)

        bindView(view)

        Tracker.selectPlayerShown(params<Params>().source)
    }

    fun bindView(view: View) {
        followersViewModel.itemsLiveData.observe(viewLifecycleOwner, Observer {
            // Cancelling first stops the older stream from submitting after a newer one, and
            // launching in the view's lifecycle scope ends collection when the view is destroyed.
            followersJob?.cancel()
            followersJob = viewLifecycleOwner.lifecycleScope.launch {
                it.collectLatest {
                    updateFollowers(it)
                }
            }
        })

        mediaAnnotationsViewModel.taggedUsersLiveData.observe(viewLifecycleOwner, Observer {
            // Sorted by full name for display; both adapters get the same list so the checkboxes
            // match the tagged section.
            selectedUsersAdapter.submitList(it.sortedBy { it.fullName })
            selectedUsersAdapter.setSelected(it)
            selectUsersAdapter.setSelected(it)
        })
    }

    @VisibleForTesting(otherwise =  VisibleForTesting.PRIVATE)
    internal fun updateFollowers(followers: PagingData<User>) {
        val me = getCurrentUser.requireUser
        // Prepends the current user so they can tag themselves.
        selectUsersAdapter.submitData(lifecycle, followers.insertHeaderItem(item = me))
        // Rebinds item 0 of the invite adapter so that its height lambda re-reads itemCount after
        // new data.
        list_view.recyclerViewAdapter?.apply {
            // the invite row depends on whether the followers list is empty
            val inviteAdapter = (if (this is ConcatAdapter) {
                // If the list adapter is not a ConcatAdapter, no invite row is found and nothing
                // is rebound.
                adapters.firstOrNull { it is InvitePlayerAdapter }
            } else {
                null
            }) as InvitePlayerAdapter?
            inviteAdapter?.notifyItemChanged(0)
        }
    }

    private fun updateError(throwable: Throwable) {
        list_view.setError(throwable)
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            if (selectUsersAdapter.currentList.isNullOrEmpty()) {
                // only when we have no list should we show the main center content loading spinner
                list_view?.setRefreshing(true)
            }
        } else {
            // Every non-loading state hides the spinner, including errors.
            list_view?.setRefreshing(false)
        }
    }

    interface Navigator {
        fun onBack(from: SelectAnnotatedUsersFragment)
        fun onSearchUser(from: SelectAnnotatedUsersFragment)
        fun onInvitePlayer(from: SelectAnnotatedUsersFragment)
    }
}
