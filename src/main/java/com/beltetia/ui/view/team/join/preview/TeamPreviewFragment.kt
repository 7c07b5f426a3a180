/*
 * Shows a preview of a team (logo, name, club, up to five matches and teammates) and lets the user
 * join it or cancel. onCreate reads the arguments and closes the screen at once if the current
 * user already belongs to the team. onViewCreated then wires the buttons and subscribes to
 * TeamPreviewViewModel. Each emitted Team is rendered by update. update also decides which role
 * each join button sends. A join result or a cancel is handed to the host through Navigator.
 */
package com.beltetia.ui.view.team.join.preview

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.fragment.app.viewModels
import androidx.paging.PagingData

import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.match.hasBeenPlayed
import com.beltetia.domain.models.postcard.CarouselPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.JoinResult
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.extensions.getTeam
import com.beltetia.lib.observeViewAll
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.util.data.BundleExtraSerializable
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.teamPreviewCancelled
import com.beltetia.ui.extension.display
import com.beltetia.ui.extension.teammatesExcludingSelf
import com.beltetia.ui.extension.teammatesJoinedText
import com.beltetia.ui.references.container_bottom
import com.beltetia.ui.references.container_view
import com.beltetia.ui.references.lazyView
import com.beltetia.ui.references.lottie_loading
import com.beltetia.ui.references.recycler_view
import com.beltetia.ui.references.stacked_users
import com.beltetia.ui.references.text_cancel
import com.beltetia.ui.references.user_list_item_view
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.postcard.matchPostCard
import com.beltetia.ui.view.postcard.PostCardAdapter

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TeamPreviewFragment : BaseFragment(R.layout.fragment_team_preview) {

    /**
     * Must be assigned by the host before the user can cancel or a join result arrives. Both paths
     * call it without a null check.
     */
    lateinit var navigator: Navigator

    private val viewModel: TeamPreviewViewModel by viewModels()
    private var origin: Origin = Origin.UNKNOWN
    private var fromInvite: Boolean = false
    private lateinit var teamSlug: String
    /**
     * Set in onCreate when the user is already on the team, so that onViewCreated skips all setup
     * while the screen closes.
     */
    private var finish = false
    /**
     * Both role fields default to PLAYER. update may change them, and the click listeners read
     * them at click time, so a button sends whichever role the last render chose.
     */
    private var primaryButtonRole: UserRole.Type = UserRole.Type.PLAYER
    private var secondaryButtonRole: UserRole.Type = UserRole.Type.PLAYER

    companion object {
        const val MATCHES_COUNT = 5
        /**
         * A null fromInvite is not stored, and loadArguments then reads the missing key as false.
         * The role is stored under the same "role" key that preselectedRoleType reads.
         */
        fun newInstance(teamSlug: String, origin: Origin?, fromInvite: Boolean? = false, preselectedRoleType: UserRole.Type? = null): TeamPreviewFragment {
            return TeamPreviewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("source", origin)
                    putString("team_slug", teamSlug)
                    if (fromInvite != null) {
                        putBoolean("from_invite", fromInvite)
                    }
                    putSerializable("role", preselectedRoleType)
                }
            }
        }

        /**
         * Reads and writes the preselected role in a Bundle under the "role" key. update uses it
         * to decide whether the primary button joins as coach.
         */
        var Bundle.preselectedRoleType: UserRole.Type? by BundleExtraSerializable("role")
    }

    private val text_title_matches: TextView by lazyView(R.id.text_title_matches)
    private val text_label_teammates: TextView by lazyView(R.id.text_label_teammates)
    private val group_teammates: Group by lazyView(R.id.group_teammates)
    private val button_join: Button by lazyView(R.id.button_join)
    private val button_join_secondary: Button by lazyView(R.id.button_join_secondary)

    override val themeNsEnabled = true

    /**
     * Lazy, so one adapter is built and reused for every update. Zero margins keep the single
     * carousel card flush with the list.
     */
    private val postCardAdapter by lazy {
        PostCardAdapter(true).apply {
            topCardMargin = 0
            bottomCardMargin = 0
        }
    }

    override val isThemeNsEnabled: Boolean get() = themeNsEnabled

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so that teamSlug is set before the membership check below
        // reads it.
        loadArguments()
        super.onCreate(savedInstanceState)
        if (requireCurrentUser.getTeam(teamSlug) != null) {
            finish = true
            navigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (finish) {
            return
        }

        init(view)
        initViewModel()
    }

    private fun init(view: View) {
        // The list only ever receives zero or one carousel card from update.
        view.recycler_view.withLinearLayoutManager().adapter = postCardAdapter
        button_join.setOnClickListener {
            viewModel.joinTeam(primaryButtonRole)
        }

        button_join_secondary.setOnClickListener {
            viewModel.joinTeam(secondaryButtonRole)
        }

        view.text_cancel.onClick {
            Tracker.teamPreviewCancelled()
            navigator.onCancel()
        }
        group_teammates.gone()

        Tracker.teamPreviewShown(teamSlug, origin)
    }

    /**
     * Called for every join result the ViewModel emits. The host decides where to go next.
     */
    private fun joinedOrRequestedAccess(teamPreviewResult: JoinResult.Team) {
        navigator.onComplete(teamPreviewResult)
    }

    private fun loadArguments() {
        arguments?.let { arguments ->
            origin = arguments.getParcelable("source") ?: Origin.UNKNOWN
            // Requires team_slug in the arguments, which newInstance always puts. Without it this
            // line throws.
            teamSlug = arguments.getString("team_slug")!!
            fromInvite = arguments.getBoolean("from_invite")
        }
    }

    fun initViewModel() {
        viewModel.apply {
            // Passes the arguments to the ViewModel before the observers below attach. The
            // observers are bound to the view lifecycle, so they stop when the view is destroyed.
            init(teamSlug, fromInvite, origin)
            loadingLiveData.observe(viewLifecycleOwner) { setLoading(it) }
            joinResultLiveData.observe(viewLifecycleOwner) { joinedOrRequestedAccess(it) }
            canJoinTeamLiveData.observe(viewLifecycleOwner) { setJoinButtonEnabled(it) }

            // Loading and error states of the team stream share setLoading and the generic error
            // display with the join flow.
            teamLiveData.observeViewAll(this@TeamPreviewFragment, { view: View, model: Team ->
                update(view, model)
            }, onLoading = { _, any ->
                setLoading(any)
            }, onError = { _, throwable ->
                throwable.display()
            })
        }
    }

    private fun setJoinButtonEnabled(enabled: Boolean) {
        button_join.isEnabled = enabled
        button_join_secondary.isEnabled = enabled
    }

    private fun setLoading(loading: Boolean) {
        // A loading event that arrives while there is no view is ignored.
        view?.run {
            container_view.visibleGone(!loading)
            container_bottom.visibleGone(!loading)
            lottie_loading.visibleGone(loading)
        }
    }

    private fun update(view: View, team: Team) = view.run {
        user_list_item_view.run {
            loadProfileImage(team.logoUrl)
            setTitle(team.displayName)
            setSubtitle(team.clubName)
        }

        val matches = team.matches ?: emptyList()

        // Picks a window of at most five matches around the most recent played one. It takes up to
        // five matches ending at the last played match, then fills the remaining space with the
        // matches after it. Example: with 10 matches and last played index 1, it takes indices
        // 0–1, then 2–4. With last played index 6, it takes indices 2–6 and nothing after.
        val lastPlayedIndex = matches.indexOfLast { it.hasBeenPlayed() }
        val tempUnplayedMatches = mutableListOf<Match>()
        var alreadyPresentMatchIndex = 0
        //Add all the matches prior to last played match
        if (lastPlayedIndex >= 0) {
            tempUnplayedMatches.addAll(matches.subList(maxOf(0, lastPlayedIndex-4), lastPlayedIndex+1))
            // Position of the last played match inside the window, passed to the carousel. If
            // nothing has been played, lastPlayedIndex is -1, this stays 0, and the window is the
            // first min(5, size) matches.
            alreadyPresentMatchIndex = tempUnplayedMatches.size - 1
        }

        //Add the matches next to last played match
        val spaceLeft = minOf(MATCHES_COUNT, matches.size) - tempUnplayedMatches.size
        // spaceLeft is zero or negative once five matches are taken or all matches are used. The
        // upper bound of the slice therefore never passes matches.size.
        if (spaceLeft> 0) {
            tempUnplayedMatches.addAll(matches.subList(lastPlayedIndex+1, spaceLeft + lastPlayedIndex+1))
        }

        val matchPostCards: List<PostCard> = tempUnplayedMatches.mapIndexed { index, match ->
            val postCard =  match.matchPostCard(teamSlug)
            postCard.apply {
                // The ids are positions within this window, not match identifiers.
                id = index.toString()
                source = ViewOrigin.TEAM_PREVIEW
            }
        }

        // An empty window produces no carousel, and the title is hidden to match.
        val matchesPostCard: List<PostCard> = if (matchPostCards.isEmpty()) {
            emptyList()
        } else {
            listOf(
                CarouselPostCard(
                    CarouselPostCard.Data(
                        items = matchPostCards,
                        alreadyPresentIndex = alreadyPresentMatchIndex.toString()
                    )
                ).apply {
                    type = PostCardType.CAROUSEL
                    source = ViewOrigin.TEAM_PREVIEW
                }
            )
        }

        text_title_matches.visibleGone(matchesPostCard.isNotEmpty())
        postCardAdapter.submit(viewLifecycleOwner.lifecycle, PagingData.from(matchesPostCard))

        val teammates = team.teammatesExcludingSelf(requireCurrentUser)
        if (teammates.isNotEmpty()) {
            // Only the first three teammates are stacked, while the label text is built from the
            // whole list.
            stacked_users.setUsers(teammates.take(3))
            text_label_teammates.text = teammates.teammatesJoinedText(view.context)
        }
        group_teammates.visibleGone(teammates.isNotEmpty())

        // For a team that requires permission and a user not coming from an invite, the button
        // only relabels to a request. Both roles keep their current values.
        if (team.requirePermissionToJoin && fromInvite.not()) {
            button_join.setTextRes(R.string.team_readonly_request_join_button)
            return@run
        }

        val preselectRole = this@TeamPreviewFragment.arguments?.preselectedRoleType
        val preselectedCoach = preselectRole == UserRole.Type.COACH

        // A coach role preselected in the arguments wins over the user's own role and shows a
        // single button.
        if (preselectedCoach) {
            button_join.setTextRes(R.string.confirm_team_cta_join)
            primaryButtonRole = UserRole.Type.COACH
            return@run
        }

        // A user whose role is coach gets two buttons: the primary joins as coach and the
        // secondary joins as player.
        if (requireCurrentUser.roleType == UserRole.Type.COACH) {
            primaryButtonRole = UserRole.Type.COACH
            secondaryButtonRole = UserRole.Type.PLAYER
            button_join.setTextRes(R.string.team_join_as_coach_button)
            button_join_secondary.setTextRes(R.string.team_join_as_player_button)
            button_join_secondary.setVisibility(View.VISIBLE)
            Tracker.alternativeRoleSelectorShown()
            return@run
        }

        button_join.setTextRes(R.string.confirm_team_cta_join)
    }

    /**
     * Implemented by the host screen. It receives either the join result or the cancel action.
     */
    interface Navigator {
        fun onComplete(result: JoinResult.Team)
        fun onCancel()
    }
}
