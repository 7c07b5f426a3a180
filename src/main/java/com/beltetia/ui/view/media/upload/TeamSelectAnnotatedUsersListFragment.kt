/*
 * Lets the user pick which players of a team are tagged on a media item, showing one scrolling
 * list built from stacked adapters: team header, untaggable users, the current user, other tagged
 * users, the paged team roster, then an empty placeholder. Tagged users come from the
 * activity-scoped annotation view model and are split across the three upper sections; they also
 * set the roster's selection state. Team paging data from the fragment-scoped view model fills the
 * roster and header. Ticking or removing a user calls addUser/removeUser, whose new tagged list
 * flows back through onTaggedUsersLoaded. initView must build the lateinit adapters before
 * bindView starts observing.
 */
package com.beltetia.ui.view.media.upload

import android.net.Uri
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.media.TaggedUser
import com.beltetia.domain.models.role.UserRole
import com.beltetia.domain.models.team.Team
import com.beltetia.domain.utils.extensions.isMemberOfTeam
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.map
import com.beltetia.lib.extension.android.error
import com.beltetia.lib.extension.android.isLoading
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.withLoadStateFooter
import com.beltetia.ui.view.user.UserCheckBoxItemView
import com.beltetia.ui.view.user.UserListItemView
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class TeamSelectAnnotatedUsersListFragment() :
    Hilt_TeamSelectAnnotatedUsersListFragment(R.layout.fragment_gsrl) {

    @Parcelize
    class Params(val teamSlug: String, val uri: Uri?, val source: Origin) : Parcelable


    lateinit var selectUsersAdapter: SelectUsersAdapter
    lateinit var teamHeaderAdapter: TeamHeaderAdapter

    lateinit var emptyAdapter: SimpleEmptyAdapter

    override val isThemeNsEnabled = true

    private val mediaAnnotationsViewModel: MediaAnnotationViewModel by activityViewModels()
    private val teamUsersViewModel: TeamUsersViewModel by viewModels()

    lateinit var untaggableUsersAdapter: SelectUsersAdapter
    lateinit var selectedUsersAdapter: SelectUsersAdapter
    lateinit var currentUserSelectedUsersAdapter: SelectUsersAdapter

    /**
     * Hands params to with; the params getter below reads them back through params().
     */
    constructor(params: Params) : this() {
        with(params)
    }

    val params: Params
        get() = params()


    private fun bindView(view: View) {
        // With no uri the shared tagged-users stream is used; with one, the stream for that media
        // item.
        val liveData = params.uri?.let { mediaAnnotationsViewModel.taggedUsersLiveData(it) }
            ?: mediaAnnotationsViewModel.taggedUsersLiveData
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // re-register on the next initView.
        liveData.observe(viewLifecycleOwner) { onTaggedUsersLoaded(it) }

        // Set team load listener
        teamUsersViewModel.usersLiveData.observe(viewLifecycleOwner) { onPagingDataReceived(it) }

        // Load team
        teamUsersViewModel.loadTeamUsers(TeamUsersParams(params.teamSlug, UserRole.Type.PLAYER))
    }

    /**
     * We subscribe to the LoadState so we can update the refresh state of the SRL to display the pull to refresh
     * indicator.
     */
    private fun updateLoading(loading: Boolean) {
        if (loading) {
            // The spinner is shown only while the roster is empty, so loading further pages under
            // existing rows shows no pull-to-refresh indicator.
            if (selectUsersAdapter.currentList.isEmpty()) {
                view?.findViewById<GenericSrlListView>(R.id.generic_list_view)?.setRefreshing(true)
            }
        } else {
            view?.findViewById<GenericSrlListView>(R.id.generic_list_view)?.setRefreshing(false)
        }
    }

    override fun initView(view: View) {
        // Keeps the header's left, top and right margins and sets only its bottom margin to 32dp.
        teamHeaderAdapter = TeamHeaderAdapter() {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMargins(
                layoutParams.leftMargin,
                layoutParams.topMargin,
                layoutParams.rightMargin,
                32.dp(view.context)
            )
            it.layoutParams = layoutParams
        }

        untaggableUsersAdapter = SelectUsersAdapter(
            false,
            config = UserListItemView.Config.POSITION_AND_SHIRT,
            checkboxButtonAttr = R.attr.buttonCheckboxThin,
            onBind = { _, _, _, _ -> }
        ).apply {
            // The listener does nothing but return true, the same value the removing listeners
            // below return after acting.
            setClickListener { _, _, _, _ -> true }
        }

        currentUserSelectedUsersAdapter = SelectUsersAdapter(
            false,
            config = UserListItemView.Config.POSITION_AND_SHIRT,
            checkboxButtonAttr = R.attr.buttonCheckboxRemove,
            onBind = { _, _, _, _ -> }
        ).apply {
            // Removing the tag makes the view model emit a new list, and onTaggedUsersLoaded then
            // drops the current user from this section.
            setClickListener { user, _, _, _ ->
                mediaAnnotationsViewModel.removeUser(params.uri, user)
                return@setClickListener true
            }
        }

        selectedUsersAdapter = SelectUsersAdapter(
            false,
            config = UserListItemView.Config.POSITION_AND_SHIRT,
            onBind = { _, _, _, _ -> }
        ).apply {
            setClickListener { user, _, _, _ ->
                mediaAnnotationsViewModel.removeUser(params.uri, user)
                return@setClickListener true
            }
        }

        selectUsersAdapter = SelectUsersAdapter(
            true,
            config = UserListItemView.Config.POSITION_AND_SHIRT,
            onBind = { _, _, _, _ -> },
            onItemSelected = { user, add ->
                if (add) {
                    mediaAnnotationsViewModel.addUser(params.uri, user)
                } else {
                    mediaAnnotationsViewModel.removeUser(params.uri, user)
                }
            }
        ).apply {
            hideSelected = true
            // differ is nullable here; when present its load states drive the spinner and the
            // error view.
            differ?.addLoadStateListener { loadState ->
                updateLoading(loadState.isLoading)
                loadState.error?.let { updateError(it) }
            }
        }

        // Hidden at start; onPagingDataReceived decides visibility once team data arrives.
        emptyAdapter = SimpleEmptyAdapter(32.dp).apply {
            hide()
        }

        val genericSrlList = requireView().findViewById<GenericSrlListView>(R.id.generic_list_view)
        with(genericSrlList.recyclerView) {
            setPadding(paddingLeft, paddingTop, paddingRight, 24.dp)

            // The filter draws dividers only around user checkbox rows, so header, footer and
            // empty view get none.
            withDividerItemDecoration(
                R.attr.itemListDivider24.resolveResId(requireThemedContext()),
                viewFilter = { holder -> holder is UserCheckBoxItemView }
            )
        }
        genericSrlList.apply {
            // Concatenation order is the on-screen order; the load-state footer sits right after
            // the roster and before the empty view. The !! requires differ to be non-null.
            recyclerViewAdapter = teamHeaderAdapter +
                    untaggableUsersAdapter +
                    currentUserSelectedUsersAdapter +
                    selectedUsersAdapter + selectUsersAdapter.withLoadStateFooter(selectUsersAdapter.differ!!) + emptyAdapter
            setOnRefreshListener(this@TeamSelectAnnotatedUsersListFragment::onRefreshRequested)
            onErrorButtonClicked { selectUsersAdapter.retry() }
        }

        // Runs last because the observers it registers may fire at once and touch every adapter
        // built above.
        bindView(view)
    }

    /**
     * Example: tagged A (team, taggable), B (team, not taggable), C (team, current user), D (other
     * team). D is filtered out, partition gives [A, C] and [B], C is removed from the first list,
     * so sections show [B], [current user], [A] and the roster's selection is [A, B, C].
     */
    private fun onTaggedUsersLoaded(taggedUsers: List<TaggedUser>) {
        val usersOfThisTeam = taggedUsers
            .filter { it.user.isMemberOfTeam(params.teamSlug) }

        val (canBeTaggedUsers, canNotBeTaggedUsers) =
            usersOfThisTeam.partition { it.canBeTagged }

        // Both halves of the pair become mutable user lists; mutability is needed for removeIf
        // below.
        val (taggedUsersToBeShown, untaggableUsers) = (canBeTaggedUsers to canNotBeTaggedUsers)
            .map { list -> list.map { taggedUser -> taggedUser.user }.toMutableList() }

        val currentUser = requireCurrentUser
        // removeIf returns true only if the current user was tagged; that section then shows the
        // requireCurrentUser object, not the tagged entry.
        val taggedUsersOfCurrentUserOnly =
            if (taggedUsersToBeShown.removeIf { it.identifier == currentUser.identifier }) {
                listOf(currentUser)
            } else {
                emptyList()
            }

        this.untaggableUsersAdapter.selectedItems = untaggableUsers
        this.untaggableUsersAdapter.submitList(untaggableUsers)

        this.currentUserSelectedUsersAdapter.selectedItems = taggedUsersOfCurrentUserOnly
        this.currentUserSelectedUsersAdapter.submitList(taggedUsersOfCurrentUserOnly)

        this.selectedUsersAdapter.submitList(taggedUsersToBeShown)
        this.selectedUsersAdapter.selectedItems = taggedUsersToBeShown

        // The roster's selection covers every tagged team member, including untaggable ones and
        // the current user.
        this.selectUsersAdapter.selectedItems = usersOfThisTeam.map { it.user }
    }

    private fun onRefreshRequested() {
        refreshSelectUsers()
    }

    private fun updateError(throwable: Throwable) {
        requireView()
            .findViewById<GenericSrlListView>(R.id.generic_list_view)
            .setError(throwable)
    }

    private fun refreshSelectUsers() {
        selectUsersAdapter.refresh()
    }

    private fun onPagingDataReceived(teamPagingData: PagingData<Team>) {
        // Each Team page is flattened into its player nodes, so the roster holds users; a team
        // with null players contributes none.
        val paidPagingData = teamPagingData
            .flatMap { team ->
                teamHeaderAdapter.team = team
                val allPaidPlayers = team.players?.nodes ?: emptyList()
                // The placeholder shows only when all four sections and this team's players sum to
                // zero, using snapshot sizes at transform time.
                val emptyAdapterNeeded = (
                    untaggableUsersAdapter.snapshot.size +
                        currentUserSelectedUsersAdapter.snapshot.size +
                        selectedUsersAdapter.snapshot.size +
                        selectUsersAdapter.snapshot.size +
                        allPaidPlayers.size
                    ) == 0

                emptyAdapter.isVisible = emptyAdapterNeeded
                // Scrolls to top once, on the first page; posting delays it until after layout,
                // and the view is fetched again null-safely because it may be gone by then.
                if (this@TeamSelectAnnotatedUsersListFragment.firstLoad) {
                    requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).post {
                        val listView = this@TeamSelectAnnotatedUsersListFragment.view?.findViewById<GenericSrlListView>(R.id.generic_list_view)
                        listView?.scrollToTop(false)
                    }
                    this@TeamSelectAnnotatedUsersListFragment.firstLoad = false
                }
                allPaidPlayers
            }

        // The transformed stream is bound to the fragment's lifecycle for collection.
        selectUsersAdapter.submitData(lifecycle, paidPagingData)
    }

    /**
     * Starts true and is cleared by the first transformed page, so later pages and refreshes keep
     * the scroll position.
     */
    var firstLoad = true
}
