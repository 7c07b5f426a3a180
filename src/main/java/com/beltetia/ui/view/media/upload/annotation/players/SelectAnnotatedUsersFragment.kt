/*
 * Lets the user tag players on media by checking people in a paged list made of the current user
 * followed by the accounts they follow. onViewCreated starts the followings view model for the
 * current user. bindView feeds its pages into selectUsersAdapter and observes the tagged users
 * held by the activity-scoped PostAnnotationViewModel. Checking or unchecking a row calls addUser
 * or removeUser on that view model. Its tagged-users LiveData then updates both the tagged section
 * and the checkbox states, so the view model stays the single source of selection.
 */
package com.beltetia.ui.view.media.upload.annotation.players

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.flatMap
import androidx.paging.insertHeaderItem
import androidx.recyclerview.widget.ConcatAdapter
import com.beltetia.domain.currentuser.CurrentUserInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.getError
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.mediaTagPlayersDone
import com.beltetia.ui.selectPlayerShown
import com.beltetia.ui.databinding.FragmentSelectAnnotatedUsersBinding
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.view.followables.FollowableListParams
import com.beltetia.ui.view.followables.FollowableListViewModel
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.media.upload.UserSearchAdapter
import com.beltetia.ui.view.media.upload.post.PostAnnotationViewModel
import com.beltetia.ui.view.user.UserCheckBoxItemView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class SelectAnnotatedUsersFragment() : Hilt_SelectAnnotatedUsersFragment<FragmentSelectAnnotatedUsersBinding>() {

    @Inject
    lateinit var getCurrentUser: CurrentUserInteractor

    /**
     * Must be assigned before the user taps back, search or invite, since every one of those
     * clicks reads it.
     */
    lateinit var navigator: SelectAnnotatedUsersFragment.Navigator

    /**
     * Checkable list of the current user and their followings, fed as paging data.
     */
    private lateinit var selectUsersAdapter: SelectUsersAdapter
    /**
     * Shows the already tagged users above the suggestions, without checkboxes.
     */
    private lateinit var selectedUsersAdapter: SelectUsersAdapter

    override val themeNsEnabled = true

    override fun initView(view: View) {
        binding {
            toolbarView.setUpClick { navigator.onBack(from = this@SelectAnnotatedUsersFragment) }
            listView.setOnRefreshListener { selectUsersAdapter.refresh() }
        }

        val searchAdapter = UserSearchAdapter {
            navigator.onSearchUser(this@SelectAnnotatedUsersFragment, params.uri)
        }

        selectedUsersAdapter = SelectUsersAdapter().also {
            // Tapping a tagged user untags them; the list refreshes once the view model publishes
            // the shorter tagged list.
            it.setClickListener { user, _, _, _ ->
                mediaAnnotationsViewModel.removeUser(params.uri, user)
                true
            }
        }

        // The new checked state decides whether the user is tagged or untagged for params.uri.
        selectUsersAdapter = SelectUsersAdapter(enablePaging = true, onItemSelected = { user, isChecked ->
            if (isChecked) {
                mediaAnnotationsViewModel.addUser(params.uri, user)
            } else {
                mediaAnnotationsViewModel.removeUser(params.uri, user)
            }
        }).also { adapter ->
            adapter.differ?.addLoadStateListener { combinedLoadStates ->
                updateLoading(combinedLoadStates.isLoading)
                // Only a non-null error is forwarded, and it replaces the list view's error state.
                combinedLoadStates.getError()?.let { updateError(it) }
            }
        }
        // Wraps the paging list with a footer driven by the differ's load state; the `!!` requires
        // the differ to exist at this point.
        val selectUsersWithFooter = selectUsersAdapter.withLoadStateFooter(selectUsersAdapter.differ!!)

        val suggestedPlayersAdapter = SubheadHeaderAdapter(
            stringRes(com.beltetia.ui.R.string.media_tag_player_suggested_players, view.context)
        )

        val invitePlayerAdapter = InvitePlayerAdapter(
            {
                // Evaluated whenever the invite adapter asks. It yields -1 while the followings
                // list is empty and -2 otherwise, which is why updateFollowers notifies the invite
                // row after new data arrives.
                if (selectUsersAdapter.itemCount == 0) -1 else -2
            },
            {
                navigator.onInvitePlayer(this@SelectAnnotatedUsersFragment)
            }
        )

        binding {
            listView.recyclerView
                .withLinearLayoutManager()
                .withDividerItemDecoration(
                    com.beltetia.ui.R.attr.itemListDivider24.resolveResId(requireThemedContext())
                ) { itemView -> itemView is UserCheckBoxItemView }

            // Concatenation order is the on-screen order: search entry, tagged users, suggested
            // header, followings with load footer, then the invite row.
            listView.recyclerViewAdapter = searchAdapter + selectedUsersAdapter + suggestedPlayersAdapter + selectUsersWithFooter +
                        invitePlayerAdapter

            listView.onErrorButtonClicked {
                selectUsersAdapter.retry()
            }
            // Starts with no error shown until a load reports one.
            listView.setError(null)
        }

        bindView(view)

        Tracker.selectPlayerShown(params.source)
    }

    ////////////////////////////////////////////////////////////////////////////////
    /// region: Params & Navigator
    ////////////////////////////////////////////////////////////////////////////////

    @Parcelize
    data class Params(
        val uri: Uri?,
        val source: Origin,
    ) : Parcelable

    /**
     * The secondary constructor stores the params through with; this getter reads them back
     * through params(this).
     */
    val params: Params get() = params()
    constructor(params: Params) : this() {
        with(params)
    }

    interface Navigator {
        fun onBack(from: SelectAnnotatedUsersFragment)
        fun onSearchUser(from: SelectAnnotatedUsersFragment, uri: Uri?)
        fun onInvitePlayer(from: SelectAnnotatedUsersFragment)
    }

    /// endregion

    ////////////////////////////////////////////////////////////////////////////////
    /// region: View
    ////////////////////////////////////////////////////////////////////////////////

    private fun updateLoading(isLoading: Boolean) {
        binding {
            if (isLoading) {
                if (selectUsersAdapter.currentList.isEmpty()) {
                    listView.isRefreshing = true
                }
            } else {
                listView.isRefreshing = false
            }
        }
    }

    private fun updateError(throwable: Throwable) {
        binding {
            listView.setError(throwable)
        }
    }

    private fun updateFollowers(followers: PagingData<User>) {
        val me = getCurrentUser.requireUser
        // Puts the current user first so they can tag themselves.
        val all = followers.insertHeaderItem(item = me)
        selectUsersAdapter.submitData(lifecycle, all)

        binding {
            // The invite row's position value depends on selectUsersAdapter.itemCount, so its
            // single item is rebound after each submit.
            val listAdapter = listView.recyclerViewAdapter
            if (listAdapter is ConcatAdapter) {
                val inviteAdapter = listAdapter.adapters.find { it is InvitePlayerAdapter } as? InvitePlayerAdapter
                inviteAdapter?.notifyItemChanged(0)
            }
        }
    }

    /// endregion

    private val mediaAnnotationsViewModel: PostAnnotationViewModel by activityViewModels()
    private val followersViewModel: FollowableListViewModel by viewModels()
    private var followersJob: Job? = null

    fun bindView(view: View) {
        followersViewModel.itemsLiveData.observe(viewLifecycleOwner, { followers ->
            followersJob?.cancel()
            followersJob = viewLifecycleOwner.lifecycleScope.launch {
                followers.collectLatest { data -> updateFollowers(data.flatMap { it.users }) }
            }
        })

        // With a media uri, observes that uri's tagged users; otherwise falls back to the view
        // model's default list.
        val taggedUsers = params.uri?.let { mediaAnnotationsViewModel.taggedUsersLiveData(it) }
            ?: mediaAnnotationsViewModel.taggedUsersLiveData
        taggedUsers.observe(viewLifecycleOwner, { newUsers ->
            val users = newUsers.map(TaggedUser::user)
            // The tagged section is shown sorted by name, while both adapters mark the same users
            // as selected.
            selectedUsersAdapter.submitList(users.sortedBy { it.name })
            selectedUsersAdapter.selectedItems = users
            selectUsersAdapter.selectedItems = users
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // isRemoving is true only when the fragment is actually leaving, so a configuration-change
        // destroy does not report the final tags.
        if (isRemoving) {
            val users = mediaAnnotationsViewModel.taggedUsersLiveData.value?.map { it.user }.orEmpty()
            Tracker.mediaTagPlayersDone(users)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loads the accounts the current user follows, which become the suggested players.
        val params = FollowableListParams.UserConnections(
            type = FollowableListParams.UserConnections.Type.FOLLOWINGS,
            user = getCurrentUser.requireUser,
            source = Origin.UNKNOWN
        )
        followersViewModel.init(params)
    }
}
