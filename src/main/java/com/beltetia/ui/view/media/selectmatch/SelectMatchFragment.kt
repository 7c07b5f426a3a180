/*
 * Lets the user pick the match a piece of media belongs to. It shows a paged UserMatch list from
 * SelectMatchViewModel, and a tap stores the match in the activity-scoped MediaAnnotationViewModel
 * and passes it to the Navigator. For a User owner, a header with that user is loaded through
 * UserViewModel. If the owner is the current user and that user is not on an active team, a
 * join-team view replaces the list, and canShowMatches holds back paging data until a team update.
 */
package com.beltetia.ui.view.media.selectmatch

import com.beltetia.domain.models.match.UserMatch
import com.beltetia.domain.models.match.opponentClub
import com.beltetia.ui.extension.getMatchDateTextShort
import com.beltetia.ui.view.user.UserListItemView
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.paging.filter
import com.beltetia.domain.models.match.MatchesOwner
import com.beltetia.domain.models.match.hasBeenOrWillBePlayedWithinAWeek
import com.beltetia.domain.models.user.User
import com.beltetia.domain.utils.extensions.isOnAnActiveTeam
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUpClick
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.safeParams
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.addToMatchMatchShown
import com.beltetia.ui.addToMatchMatchTapped
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.handleAndDisplay
import com.beltetia.ui.extension.withLoadState
import com.beltetia.ui.mediaAddToMatchDone
import com.beltetia.ui.view.media.upload.MediaAnnotationViewModel
import com.beltetia.ui.view.user.UserViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_select_match.*

internal fun UserListItemView.bind(userMatch: UserMatch) {
    // A null user marks a match chosen for a post, which shows the away team; otherwise the
    // opponent is shown.
    val isForPost = userMatch.user == null
    loadProfileImage(
        if (isForPost) {
            userMatch.match.awayTeam?.club?.logoUrl
        } else {
            userMatch.match.opponentClub?.logoUrl
        }
    )
    title = if (isForPost) {
        // Adds the age group in brackets when it is known: a team Lions in group U12 gives "Lions
        // (U12)", and without a group it is just "Lions". A null away-team name leaves the title
        // null.
        userMatch.match.awayTeam?.name?.let { name ->
            name + userMatch.match.awayTeam?.league?.ageGroup?.name?.let { " ($it)" }.orEmpty()
        }
    } else {
        // Falls back to the opponent club's name when the opponent team has none.
        userMatch.match.opponentTeam?.name ?: userMatch.match.opponentClub?.name
    }
    subtitle = userMatch.match.getMatchDateTextShort(context)
}

@AndroidEntryPoint
class SelectMatchFragment :
    Hilt_SelectMatchFragment(R.layout.fragment_select_match) {
    override val themeNsEnabled: Boolean = true
    private val userViewModel: UserViewModel by viewModels()
    private val matchesViewModel: SelectMatchViewModel by viewModels()
    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()
    lateinit var params: SelectMatchParams
    lateinit var adapter: SelectMatchAdapter
    lateinit var navigator: Navigator
    /**
     * Set false by showJoinTeam or by a team update, after which updateMatches ignores incoming
     * paging data.
     */
    private var canShowMatches = true
    /**
     * True only when the owner is a User whose slug equals the current user's. It is set in
     * initView before bind reads it.
     */
    private var isCurrentMatchesOwnerUser = false

    interface Navigator {
        fun onBack()
        fun onFindTeam(from: SelectMatchFragment)
        fun onMatchSelected(userMatch: UserMatch)
    }

    companion object {
        fun newInstance(params: SelectMatchParams): SelectMatchFragment {
            return SelectMatchFragment().with(params)
        }
    }

    // region initialization
    private fun initMatchesView(view: View) {
        // The match is recorded on the shared annotation view model before navigating, so later
        // screens can read it. Tracking fires only for matches tied to a user.
        adapter = SelectMatchAdapter { _, match, _ ->
            match.user?.let { matchUser ->
                Tracker.addToMatchMatchTapped(currentUserInteractor.user()!!, matchUser)
            }
            mediaAnnotationsViewModel.setMatch(match)
            navigator.onMatchSelected(match)
        }
        adapter.addLoadStateListener(generic_list_view)

        generic_list_view.recyclerView.apply {
            clipToPadding = false
            val paddingVertical = 8.dp
            setPadding(paddingLeft, paddingVertical, paddingRight, paddingVertical)
            withLinearLayoutManager()
        }
        generic_list_view.recyclerViewAdapter = adapter.withLoadState()
    }

    private fun initJoinTeamView() {
        button_join_team.onClick {
            navigator.onFindTeam(this@SelectMatchFragment)
        }
    }

    private fun showJoinTeam() {
        canShowMatches = false
        group_join_team.visible()
        generic_list_view.gone()
        // Submitting empty paging data clears any rows already loaded behind the join-team view.
        adapter.submitData(lifecycle, PagingData.empty())
    }

    private fun updateMatches(data: PagingData<UserMatch>) {
        if (!canShowMatches) return
        group_join_team.gone()
        generic_list_view.visible()

        // Video-scout owners see every match. For other owners, only matches that the extension
        // counts as played or to be played within a week stay in the list.
        val filteredData = if (params.matchesOwner is MatchesOwner.VideoScout) {
            data
        } else {
            data.filter { it.match.hasBeenOrWillBePlayedWithinAWeek() }
        }
        adapter.submitData(lifecycle, filteredData)

        // For User owners, the shown event is sent instead from the user observer in bind,
        // together with the loaded user.
        if (params.matchesOwner !is MatchesOwner.User) {
            Tracker.addToMatchMatchShown(currentUser, null, null)
        }
    }

    fun bind(view: View) {
        generic_list_view.setOnRefreshListener {
            adapter.refresh()
        }

        // updateMatches checks canShowMatches, so paging data that arrives while the join-team
        // view is up is dropped until a team update lets it through.
        matchesViewModel.liveData.observe(viewLifecycleOwner) { data ->
            updateMatches(data)
        }

        when (val owner = params.matchesOwner) {
            is MatchesOwner.User -> {
                userViewModel.liveData.observe(viewLifecycleOwner) { user ->
                    user_list_item_view_header.user = user
                    user_list_item_view_header.visible()
                    Tracker.addToMatchMatchShown(
                        currentUser,
                        user,
                        (params.matchesOwner as? MatchesOwner.User)?.requester
                    )
                }

                userViewModel.init(owner.slug)
                if (isCurrentMatchesOwnerUser) {
                    // Re-check the team state whenever the current user's teams change
                    currentUserInteractor.userTeamsObservable
                        .onMainThread()
                        .subscribe {
                            // Once the user is on an active team, the latest paging data is passed
                            // to updateMatches, which makes the list visible again.
                            val wasShowingMatches = canShowMatches
                            // For example, the join view is up (wasShowingMatches is false) and
                            // the user joins a team. canShowMatches becomes true and the last
                            // paging value is submitted again, which shows the list. Every other
                            // case, including leaving a team, only refreshes the adapter.
                            canShowMatches = currentUser.isOnAnActiveTeam
                            group_join_team.visibleGone(!canShowMatches)
                            val latestData = matchesViewModel.liveData.value
                            if (canShowMatches && !wasShowingMatches && latestData != null) {
                                updateMatches(latestData)
                            } else {
                                adapter.refresh()
                            }
                        }
                        .addTo(disposables)
                }
            }
            else -> {
            }
        }
    }
    // endregion initialization

    override fun onDestroy() {
        // isRemoving is false on a configuration change, so the done event with the chosen match
        // is sent only when the fragment is actually being removed.
        if (isRemoving) {
            Tracker.mediaAddToMatchDone(mediaAnnotationsViewModel.matchLiveData.value?.match)
        }
        super.onDestroy()
    }

    override fun initView(view: View) {
        toolbar_view.setUpClick {
            navigator.onBack()
        }

        text_user_header.apply {
            text(R.string.utility_invited)
            // The invited label shows only for a User owner whose requester flag is set.
            visibleGone(params.matchesOwner is MatchesOwner.User && (params.matchesOwner as MatchesOwner.User).requester)
        }

        user_list_item_view_header.apply {
            setBackgroundResource(
                R.attr.colorBackgroundHeader.resolveResId(requireThemedContext())
            )
            gone()
        }

        (generic_list_view.emptyView as TextView)
            .apply { setText(R.string.select_match_empty.stringRes(view.context)) }

        initJoinTeamView()
        initMatchesView(view)

        // This runs after initMatchesView because showJoinTeam submits to the adapter. It runs
        // before bind because bind reads this flag to decide whether to watch team changes.
        isCurrentMatchesOwnerUser = currentUser.slug == (params.matchesOwner as? MatchesOwner.User)?.slug
        if (isCurrentMatchesOwnerUser && !currentUser.isOnAnActiveTeam) {
            showJoinTeam()
        }

        bind(view)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fallback uses navigator, so navigator must be assigned before the fragment is
        // created. The return skips the rest of onCreate.
        params = safeParams<SelectMatchParams>()
            ?: run {
                RuntimeException("No params").handleAndDisplay()
                navigator.onBack()
                return
            }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Read through requireUser on each access rather than stored, so the team check in bind sees
     * the current value.
     */
    val currentUser: User
        get() = currentUserInteractor.requireUser

}
