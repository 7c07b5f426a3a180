/*
 * Shows the users tagged in one media item, followed by actions the current user may take and then
 * the item's author, all in one scrolling list. initView builds five adapters and joins them into
 * a ConcatAdapter. bindView then requests the item's tagged users from MediaViewModel and observes
 * both of its live data streams with the same three handlers. Each MediaItem delivered replaces
 * the tagged-user rows, the action rows and the author row, while loading and error states go to
 * the list view. Pull-to-refresh and the error button both reload with refresh set to true, and
 * only the first load passes false.
 */
package com.beltetia.ui.view.media.taggedusers

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.appbar.MaterialToolbar
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.domain.models.withContext
import com.beltetia.domain.utils.analytics.properties.Properties
import com.beltetia.domain.utils.analytics.properties.StringTrackableProperty
import com.beltetia.domain.utils.extensions.isMemberOfTeam
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.dp
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.addToHighlightTapped
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.taggedUsersShown
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.feedstories.canTagCurrentUser
import com.beltetia.ui.view.followables.FollowUserItemView
import com.beltetia.ui.view.followables.FollowUserItemView.Wrapper.AuthorItem
import com.beltetia.ui.view.followables.FollowUserItemView.Wrapper.UserItem
import com.beltetia.ui.view.followables.FollowableListAdapter
import com.beltetia.ui.view.media.MediaViewModel
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize
import javax.inject.Inject

@AndroidEntryPoint
class TaggedUsersFragment() : Hilt_TaggedUsersFragment(R.layout.fragment_tagged_users) {

    /**
     * Passes the Params to with, the same call newInstance makes; the params property reads them
     * back through params().
     */
    constructor(params: Params) : this() {
        this.with(params)
    }

    companion object {
        fun newInstance(params: Params): TaggedUsersFragment = TaggedUsersFragment().with(params)
    }

    private val mediaViewModel: MediaViewModel by viewModels()

    /**
     * Copied from params in onCreate and sent with every load request, so it stays null until
     * onCreate has run.
     */
    var mediaItemId: String? = null
    /**
     * Set after the first delivered item so taggedUsersShown is tracked once; it is a field of the
     * fragment, so a recreated view does not track again.
     */
    var trackFlag: Boolean = false

    val params: Params
        get() = params()

    /**
     * Opens the clicked row's deeplink, and does nothing when the wrapper has none.
     */
    private val onUserClick: (Int, FollowUserItemView.Wrapper, View) -> Unit = { _, user, _ ->
        user.deeplink?.execute(requireContext(), ViewOrigin.MEDIA_TAGGED_USERS)
    }

    /**
     * The when covers both interaction types shown, TagCurrentUser and InviteToTeam.
     */
    private val onInteractionClick: (Int, MediaItemInteraction, View) -> Unit = { _, item, _ ->
        when (item) {
            is MediaItemInteraction.TagCurrentUser -> tagCurrentUser(item)
            is MediaItemInteraction.InviteToTeam -> inviteToTeam(item)
        }
    }

    @Inject
    lateinit var inviteController: InviteController

    private lateinit var adapter: ConcatAdapter

    private lateinit var followableListAdapter: FollowableListAdapter

    private lateinit var playerHeaderAdapter: SubheadHeaderAdapter
    private lateinit var authorHeaderAdapter: SubheadHeaderAdapter
    private lateinit var authorUsersAdapter: FollowableListAdapter
    private lateinit var interactionsAdapter: TaggedUsersInteractionsAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mediaItemId = params.mediaItemId
    }

    override fun initView(view: View) {
        val toolbar = view.findViewById<MaterialToolbar>(R.id.toolbar_view)
        toolbar.setUp()

        val listView = view.findViewById<GenericSrlListView>(R.id.list_view)
        listView.setOnRefreshListener { reloadTaggedUsers() }
        playerHeaderAdapter = SubheadHeaderAdapter(view.context.getString(R.string.utility_players)).apply {
            bottomPadding = 8.dp
        }
        val withSource = params.source.withContext(ViewOrigin.MEDIA_TAGGED_USERS)
        // The tagged-user list and the author list share the same source, current user and click
        // handler.
        followableListAdapter = FollowableListAdapter(withSource, currentUserInteractor.requireUser, null, onUserClick)
        authorHeaderAdapter = SubheadHeaderAdapter(view.context.getString(R.string.tagged_players_author_label)).apply {
            bottomPadding = 8.dp
        }
        authorUsersAdapter = FollowableListAdapter(withSource, currentUserInteractor.requireUser, null, onUserClick)
        // Each header is tied, through observe, to the list adapter that follows it.
        playerHeaderAdapter.observe(followableListAdapter)
        authorHeaderAdapter.observe(authorUsersAdapter)
        interactionsAdapter = TaggedUsersInteractionsAdapter(onInteractionClick)
        // The order of this sum is the row order: players header, tagged users, interactions,
        // author header, author.
        adapter = playerHeaderAdapter + followableListAdapter + interactionsAdapter + authorHeaderAdapter + authorUsersAdapter
        listView.recyclerView
            .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(requireThemedContext())) {
                // Dividers are decorated only for user rows and interaction rows, so the header
                // rows get none.
                it is FollowUserItemView || it is TaggedUsersInteractionView
            }
            .also { it.adapter = adapter }
        listView.onErrorButtonClicked {
            retryLoadUsers()
        }

        bindView(view)
    }

    private fun reloadTaggedUsers() {
        loadUsers(true)
    }

    private fun retryLoadUsers() {
        loadUsers(true)
    }

    private fun loadUsers(refresh: Boolean) {
        mediaViewModel.loadItemTaggedUsers(mediaItemId, refresh)
    }

    private fun bindView(view: View) {
        loadUsers(false)
        // Both streams feed the same handlers, so an update from either one redraws the whole
        // list.
        mediaViewModel.liveData.observeAll(
            viewLifecycleOwner,
            ::updateTaggedUsers,
            ::updateLoading,
            ::updateError,
        )
        mediaViewModel.updateLiveData.observeAll(
            viewLifecycleOwner,
            ::updateTaggedUsers,
            ::updateLoading,
            ::updateError
        )
    }

    /**
     * Looks up the list view on each call, which relies on the view existing; observing through
     * viewLifecycleOwner keeps these calls within the view's lifetime.
     */
    private fun updateError(throwable: Throwable) {
        requireView().findViewById<GenericSrlListView>(R.id.list_view)
            .setError(throwable)
    }

    private fun updateLoading(isLoading: Boolean) {
        requireView().findViewById<GenericSrlListView>(R.id.list_view)
            .updateLoading(isLoading)
    }

    private fun updateTaggedUsers(mediaItem: MediaItem) {
        if (!trackFlag) {
            Tracker.taggedUsersShown(params.source, *params.trackingProperties.orEmpty().toTypedArray())
            trackFlag = true
        }
        // A null tagged-user list is treated as empty, which gives an empty page rather than an
        // error.
        val taggedUsers = mediaItem.taggedUsers.orEmpty()

        val flexibleListItems = taggedUsers
            .map { UserItem(it) }

        // PagingData.from wraps the whole list as one static page, so every tagged user arrives at
        // once.
        followableListAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(flexibleListItems))

        val currentUser = requireCurrentUser
        val updatedItemsList = mutableListOf<MediaItemInteraction>()

        if (mediaItem.canTagCurrentUser(currentUser)) {
            updatedItemsList += MediaItemInteraction.TagCurrentUser(mediaItem)
        }

        // The home team is checked first, so a user who belongs to both teams is offered the home
        // team; a media item with no match yields null.
        val inviteTeam = mediaItem.match?.let { match ->
            val homeTeam = match.homeTeam
            val awayTeam = match.awayTeam
            // when(true) takes the first branch whose condition holds.
            when (true) {
                currentUser.isMemberOfTeam(homeTeam?.slug) -> homeTeam
                currentUser.isMemberOfTeam(awayTeam?.slug) -> awayTeam
                else -> null
            }
        }

        if (inviteTeam != null) {
            updatedItemsList += MediaItemInteraction.InviteToTeam(mediaItem, inviteTeam)
        }

        interactionsAdapter.submitList(updatedItemsList)
        // With no tagged users and no actions, the author header gets 48dp of top padding; for
        // example, one tagged user and no actions gives null.
        authorHeaderAdapter.topPadding = if (flexibleListItems.isEmpty() && updatedItemsList.isEmpty()) 48.dp else null

        // The author list holds at most one row and is empty when the item has no author.
        authorUsersAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            PagingData.from(listOfNotNull(mediaItem.author?.let { AuthorItem(it) }))
        )
    }

    private fun tagCurrentUser(item: MediaItemInteraction.TagCurrentUser) {
        // Tracks the tap first and then asks the view model to tag the current user; no id is
        // passed, so the view model acts on its own item.
        Tracker.addToHighlightTapped(item.mediaItem, ViewOrigin.MEDIA_TAGGED_USERS)
        mediaViewModel.tagCurrentUser()
    }

    private fun inviteToTeam(item: MediaItemInteraction.InviteToTeam) {
        // Hands the team chosen in updateTaggedUsers to the invite controller, with a USER
        // presentation context.
        inviteController.inviteToTeam(requireContext(), ViewOrigin.MEDIA_TAGGED_USERS, Properties.PresentationContext.USER, item.team)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val themeNsEnabled: Boolean
        get() = true

    /**
     * Parcelable so it can be stored with the fragment; a null trackingProperties list is sent as
     * no extra properties when tracking.
     */
    @Parcelize
    data class Params(
        val mediaItemId: String,
        val trackingProperties: List<StringTrackableProperty>? = null,
        val source: Origin,
    ) : Parcelable
}
