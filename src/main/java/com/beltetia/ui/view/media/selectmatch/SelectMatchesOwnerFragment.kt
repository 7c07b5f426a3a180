/*
 * Shows a sectioned list of possible match owners: the header user (per active team, or alone),
 * video scouting clubs, and other users who sent highlight requests. initView builds six adapters,
 * chains them into one RecyclerView, then calls bindView, which subscribes updateUsers,
 * updateLoading and updateError to the view model's users live data. A tapped row is turned into a
 * MatchesOwner and handed to the Navigator. When the data leaves only the header user with one
 * active team, or under one further condition with no team, updateUsers forwards that owner with
 * skipNavigation = true and skips rendering the list.
 */
package com.beltetia.ui.view.media.selectmatch

import androidx.fragment.app.viewModels
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.team.UserTeam
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.observeAll
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.addToMatchPlayerShown
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import com.beltetia.ui.view.media.selectvideo.SelectMatchesOwnerAdapter
import com.beltetia.ui.view.media.selectvideo.SelectMatchesOwnerAdapter.MatchesOwnerItem
import com.beltetia.ui.view.user.UserListItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_select_annotated_users.*
import android.view.View

@AndroidEntryPoint
class SelectMatchesOwnerFragment :
    Hilt_SelectMatchesOwnerFragment(R.layout.fragment_select_annotated_users) {

    val viewModel: SelectMatchesOwnerViewModel by viewModels()

    private lateinit var currentUserHeaderAdapter: SubheadHeaderAdapter
    private lateinit var currentUserAdapter: SelectMatchesOwnerAdapter
    private lateinit var videoScoutClubsHeaderAdapter: SubheadHeaderAdapter
    private lateinit var videoScoutClubsAdapter: SelectMatchesOwnerAdapter
    private lateinit var requestersHeaderAdapter: SubheadHeaderAdapter
    private lateinit var requestersAdapter: SelectMatchesOwnerAdapter

    /**
     * Must be assigned by the host before data arrives or a row is tapped, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    /**
     * Lives on the fragment instance, so the tracker event fires once even when live data re-emits
     * after a refresh or a retry.
     */
    var shownFlag = false

    override val themeNsEnabled: Boolean = true

    companion object {
        fun newInstance() =
            SelectMatchesOwnerFragment()
    }

    interface Navigator {

        fun onBack(from: SelectMatchesOwnerFragment)

        fun onMatchesOwner(
            matchesOwner: MatchesOwner,
            skipNavigation: Boolean = false
        )
    }

    // SPECIALIZED METHODS ----------------------------------------------------

    fun bindView(view: View) {
        // Bound to viewLifecycleOwner, so the three handlers stop receiving updates once the
        // fragment's view is destroyed.
        viewModel.usersLiveData.observeAll(
            owner = viewLifecycleOwner,
            observer = ::updateUsers,
            loadingObserver = ::updateLoading,
            errorObserver = ::updateError,
        )
    }

    private fun updateLoading(isLoading: Boolean) {
        if (isLoading) {
            // Only show the refresh indicator while nothing is listed yet
            if (requestersAdapter.currentList.isNullOrEmpty()) {
                list_view.setRefreshing(true)
            }
        } else {
            list_view.setRefreshing(false)
        }
    }

    private fun updateUsers(matchesOwners: MatchesOwners) {
        val currentUser = matchesOwners.headerUser
        // Drops entries whose userSlug equals the header user's, so that user is not listed both
        // in their own section and as a requester; with no header user, only entries with a null
        // userSlug are dropped.
        val requesters = matchesOwners.usersWithHighlightRequest.filter { it.userSlug != currentUser?.userSlug }
        val videoScoutClubs = matchesOwners.videoScoutClubs ?: emptyList()

        // Auto-selection is only considered when the header user is the only candidate left.
        if (requesters.isEmpty() && videoScoutClubs.isEmpty() && currentUser != null) {
            // Uses currentUser.team, not an element of activeTeams; e.g. activeTeams of size 1
            // yields the team, while size 0, 2 or null yields null.
            val singleTeam = currentUser.team?.takeIf { currentUser.activeTeams?.size == 1 }
            if (singleTeam != null) {
                navigator.onMatchesOwner(
                    MatchesOwner.User(
                        slug = currentUser.slug,
                        teamSlug = singleTeam.slug
                    ),
                    skipNavigation = true
                )
                // Returning here skips the title change, all list submissions and the tracker
                // event.
                return
            } else {
                val currentUserIsIt = currentUserInteractor.isIt(currentUser)
                // The "== true" comparison makes a null activeTeams fail the check, so only a
                // non-null empty list qualifies.
                if (currentUserIsIt && currentUser.activeTeams?.isEmpty() == true) {
                    navigator.onMatchesOwner(
                        MatchesOwner.User(
                            slug = currentUser.slug,
                            teamSlug = null
                        ),
                        skipNavigation = true
                    )
                    return
                }
            }
        }

        toolbar_view.title = stringRes(R.string.media_tag_player_title, requireContext())

        // One UserTeamItem per active team (two teams give two rows); null activeTeams falls back
        // to a single UserItem, while an empty list gives no rows and hides the header below.
        val currentUserItems = currentUser?.let { user ->
            user.activeTeams
                ?.map { MatchesOwnerItem.UserTeamItem(UserTeam(user, it)) }
                ?: listOf(MatchesOwnerItem.UserItem(user, false))
        }

        this.currentUserHeaderAdapter.isVisible = !currentUserItems.isNullOrEmpty()

        this.currentUserAdapter.submitList(currentUserItems)

        this.videoScoutClubsHeaderAdapter.isVisible = videoScoutClubs.isNotEmpty()
        // Each section is submitted on every emission, so an empty source clears rows left over
        // from an earlier load.
        this.videoScoutClubsAdapter.submitList(videoScoutClubs.map { MatchesOwnerItem.ClubItem(it) })

        this.requestersHeaderAdapter.isVisible = requesters.isNotEmpty()
        this.requestersAdapter.submitList(requesters.map { MatchesOwnerItem.UserItem(it, requester = true) })

        if (!shownFlag) {
            Tracker.addToMatchPlayerShown()
            shownFlag = true
        }
    }

    private fun updateError(error: Throwable) {
        list_view.setError(error)
    }

    // OVERRIDDEN METHODS -----------------------------------------------------

    override fun initView(view: View) {
        toolbar_view.setUpClick {
            navigator.onBack(this)
        }
        toolbar_view.title = stringRes(R.string.select_match_title, requireContext())

        // Swipe-to-refresh and the error button both reload through the same view model call.
        list_view.setOnRefreshListener {
            viewModel.loadData()
        }
        val currentUser = viewModel.currentUser
        val headerTitle = view.context.getString(
            if (currentUser.isSupporter()) {
                R.string.supporter_players_matches_title
            } else {
                R.string.utility_my_matches
            }
        )

        currentUserHeaderAdapter = SubheadHeaderAdapter(headerTitle)
        currentUserAdapter = SelectMatchesOwnerAdapter(::onMatchesOwnerItemSelected)
        videoScoutClubsHeaderAdapter = SubheadHeaderAdapter(view.context.getString(R.string.madia_annotation_scouting_for_title))
        videoScoutClubsAdapter = SelectMatchesOwnerAdapter(::onMatchesOwnerItemSelected)
        requestersAdapter = SelectMatchesOwnerAdapter(::onMatchesOwnerItemSelected)
        requestersHeaderAdapter = SubheadHeaderAdapter(view.context.getString(R.string.utility_invited))

        // The predicate limits dividers to UserListItemView children, so subhead rows get none.
        list_view.recyclerView
            .withLinearLayoutManager()
            .withDividerItemDecoration(
                R.attr.itemListDivider24.resolveResId(requireThemedContext())
            ) { it is UserListItemView }

        // Hidden until updateUsers decides visibility, so no subhead shows over a section that has
        // no data yet.
        currentUserHeaderAdapter.hide()
        requestersHeaderAdapter.hide()
        // The plus operator chains the adapters in this order, which fixes the on-screen order of
        // the sections.
        list_view.recyclerViewAdapter = currentUserHeaderAdapter +
                currentUserAdapter +
                videoScoutClubsHeaderAdapter +
                videoScoutClubsAdapter +
                requestersHeaderAdapter +
                requestersAdapter
        list_view.onErrorButtonClicked { viewModel.loadData() }
        toolbar_view.setTitle(null)
        // Runs last, because updateUsers writes to the adapters assigned above.
        bindView(view)
    }

    private fun onMatchesOwnerItemSelected(item: MatchesOwnerItem) {
        // A tap always passes skipNavigation = false, unlike the automatic selections in
        // updateUsers.
        navigator.onMatchesOwner(getMatchesOwner(item), false)
    }

    /**
     * UserItem maps to a user with no team and keeps its requester flag, UserTeamItem maps to a
     * user plus team, and ClubItem requires a non-null club id, because the !! operator throws
     * otherwise.
     */
    private fun getMatchesOwner(item: MatchesOwnerItem): MatchesOwner {
        return when (item) {
            is MatchesOwnerItem.UserItem -> {
                MatchesOwner.User(item.user.slug, teamSlug = null, requester = item.requester)
            }

            is MatchesOwnerItem.UserTeamItem -> MatchesOwner.User(item.userTeam.user.slug, item.userTeam.team.slug)


            is MatchesOwnerItem.ClubItem -> MatchesOwner.Club(item.club.id!!)
        }
    }
}
