/*
 * Shows a horizontal strip of matches above a ViewPager2 of per-match pages and keeps the two in
 * step. State from MatchesViewModel arrives through update, updateLoading and updateError. Update
 * rebuilds the pager when asked, submits the strip list and, once that list is committed, selects
 * the flagged match. Selecting goes through selectPosition, which marks the strip item, scrolls
 * the strip and moves the pager, while the navigationItemSelectedProgrammatically flag keeps the
 * pager's page callback from echoing that move back. Dual-CTA postcards from the view model are
 * shown as a dialog only while the fragment is resumed, and pause and resume are handled as hide
 * and show for the page visibility checker.
 */
package com.beltetia.ui.view.matches

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.getItemAt
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.MaterialToolbar
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.match.hasBeenPlayed
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.domain.observable.MatchInputEvent
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.loadUrlAsNavIcon
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.getValue
import com.beltetia.lib.extension.rxandroid.onMainThread
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.extension.then
import com.beltetia.lib.observeAll
import com.beltetia.lib.recycler.CenterSnapLinearSmoothScroller
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.completeBioCtaShown
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.matches.page.MatchPageFragment
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import com.beltetia.ui.view.widget.state.NsErrorView
import com.beltetia.ui.view.widget.state.SimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class MatchesFragment : Hilt_MatchesFragment(R.layout.fragment_home) {

    /**
     * Both view models are activity-scoped, so their state is shared with other fragments of the
     * same activity and outlives this fragment's view.
     */
    private val viewModel: MatchesViewModel by activityViewModels()
    private val unreadNotificationsViewModel: UnreadNotificationsViewModel by activityViewModels()
    /**
     * Created in initPostCardViewPager, which sends its visibility callbacks to onItemVisible;
     * onHiddenChanged switches it on and off.
     */
    lateinit var itemsChecker: VisibleItemsChecker
    /**
     * Last position passed to selectPosition, null until the first selection; the strip click
     * handler measures its tracked distance from it.
     */
    private var selectedMatchIndexForTracking: Int? = null
    /**
     * Replaced by setPostCardPages whenever an update asks for new pages; while it is null,
     * onItemVisible and scrollToTop do nothing.
     */
    private var adapter: MatchesPagerAdapter? = null
    /**
     * True only for the span of setCurrentItem inside setPostCardsFragmentTo, so the pager's page
     * callback can tell a programmatic move from a user swipe.
     */
    private var navigationItemSelectedProgrammatically = false

    @Inject
    lateinit var inviteController: InviteController

    @Inject
    lateinit var navigator: MatchesNavigator

    @Inject
    lateinit var unreadNotificationsBinder: UnreadNotificationsBinder

    @Inject
    lateinit var debugPostCards: PostCardInteractor

    private val navigationAdapter = MatchesNavigationAdapter { position, navigationMatch ->
        val diff = (selectedMatchIndexForTracking ?: 0) - position
        Tracker.homeMatchSelected(navigationMatch.match.hasBeenPlayed(), diff)
        selectPosition(position)
    }

    override val themeNsEnabled = true
    override val isThemeNsEnabled: Boolean get() = themeNsEnabled

    /**
     * Only forwards the slug, which may be null, to the shared view model.
     */
    fun deeplinkToMatch(matchSlug: String?) {
        viewModel.deeplinkToMatch(matchSlug)
    }

    companion object {

        const val LAND_ON_POST_MATCH_WINDOW_IN_DAYS = 2

        @JvmStatic
        fun newInstance(preSelectedMatchSlug: String? = null): MatchesFragment {
            return MatchesFragment().apply {
                arguments = Bundle().apply {
                    // The slug may be null and is stored under the match_slug argument key.
                    putString("match_slug", preSelectedMatchSlug)
                }
            }
        }
    }

    // PRIVATE

    private fun checkPostCardOverlay(checkVisible: Boolean) {
        // Shows whatever postcard the view model still holds; when it holds none, nothing happens.
        viewModel.overlayPostCardLiveData.value?.let { postCard ->
            showPostCardOverlay(postCard, checkVisible)
        }
    }

    /**
     * Index of the first match flagged as selected. With none flagged it falls back to the last
     * match, and for an empty list that is -1.
     */
    private fun getSelectedNavigationMatch(matches: List<NavigationMatch>): Int =
        matches.indexOfFirst { it.isSelected }.let {
            if (it < 0) matches.lastIndex else it
        }

    private fun initEmptyView() {
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).run {
            subtitleTextView.setText(R.string.supporter_empty_generic_state_subtitle)
        }
        // The empty view starts hidden; setNavigationMatches decides later whether to show it.
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).gone()
    }

    private fun initNavigationPager() {
        val navigationMatchesRecycler = requireView().findViewById<RecyclerView>(R.id.recycler_view_navigation_matches)
        navigationMatchesRecycler.layoutManager = LinearLayoutManager(context,
            RecyclerView.HORIZONTAL, false)
        navigationMatchesRecycler.addItemDecoration(SpacesItemDecoration(0, 8.toPx()))
        navigationMatchesRecycler.setHasFixedSize(true)
        navigationMatchesRecycler.adapter = navigationAdapter
    }

    private fun initPostCardViewPager() {
        requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).apply {
            isUserInputEnabled = true
            if (!isUserInputEnabled) {
                // Fade each page in instead of sliding
                setPageTransformer { page, _ ->
                    page.alpha = 0f
                    page.visibility = View.VISIBLE
                    page.animate().alpha(1f).setDuration(100L)
                }
            }

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // A user swipe arrives here with the flag false and updates the strip. A move
                    // made by setPostCardsFragmentTo leaves the strip alone because selectPosition
                    // has already set it.
                    if (!navigationItemSelectedProgrammatically) {
                        setNavigationTo(position)
                    }
                }
            })

            // Page visibility changes are forwarded to onItemVisible.
            itemsChecker = VisibleItemsChecker(this, this@MatchesFragment::onItemVisible).apply {
                isActive = true
            }
        }
    }

    private fun initViews() {
        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            inflateMenu(R.menu.menu_home)
            menu.findItem(R.id.action_invite).apply {
                // The invite action is shown only to users who can have a team, and clicks are
                // handled only when that user's team has a slug.
                val canHaveTeam = requireCurrentUser.canHaveTeam()
                isVisible = canHaveTeam

                if (canHaveTeam) {
                    requireCurrentUser.team?.slug?.let { teamSlug ->
                        setOnMenuItemClickListener {
                            inviteController.inviteToTeam(requireContext(), ViewOrigin.MATCHES, teamSlug = teamSlug)
                            true
                        }
                    }
                }
            }
        }

        // The binder gets the toolbar and this view's lifecycle owner; the lambda tracks the tap
        // and opens the notifications screen.
        unreadNotificationsBinder.bind(requireView().findViewById(R.id.toolbar), unreadNotificationsViewModel, viewLifecycleOwner) {
            Tracker.notificationButtonTapped(ViewOrigin.MATCHES)
            navigator.toNotifications(this)
        }

        setNavigationIcon()

        requireView().findViewById<MaterialToolbar>(R.id.toolbar).apply {
            // Only the first navigation click in each 500 ms window opens the home menu, so a
            // double tap opens it once; the subscription is disposed with uiDisposables.
            navigationClicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    navigator.toHomeMenu(this@MatchesFragment)
                }
                .addTo(uiDisposables)
        }

        initEmptyView()
        initErrorView()
        initNavigationPager()
        initPostCardViewPager()
    }

    private fun observeData() {
        // Content, loading and error states of the view model's live data go to update,
        // updateLoading and updateError, observed for this view's lifecycle.
        viewModel.liveData.observeAll(viewLifecycleOwner, ::update, ::updateLoading, ::updateError)

        // Null values are ignored. A postcard is shown only if the fragment is both visible and
        // resumed.
        viewModel.overlayPostCardLiveData.observe(viewLifecycleOwner) { postCard ->
            if (postCard != null) {
                showPostCardOverlay(postCard, true)
            }
        }

        // An input event with a value asks the view model for an overlay postcard and then clears
        // the event, so the same event is not handled twice.
        MatchInputEvent.observable.onMainThread().subscribe {
            if (it.getValue() != null) {
                viewModel.getOverlayPostCard()
                MatchInputEvent.clear()
            }
        }.addTo(uiDisposables)
    }

    /**
     * Forwards a visibility change to the page fragment at that position; before the pager adapter
     * exists, the change is dropped.
     */
    fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        (adapter?.getItemAt(position) as MatchPageFragment?)?.onVisible(visibleState)
    }

    /**
     * Marks only the item at position as selected and returns whether it was already selected.
     * With item 2 selected, position 2 returns true and position 3 returns false; setNavigationTo
     * uses this to scroll a reselected page back to the top.
     */
    private fun selectMatch(position: Int): Boolean {
        var equalToSelected = false
        navigationAdapter.currentList.forEachIndexed { index, match ->
            val shouldBeSelected = (index == position)
            if (shouldBeSelected) {
                equalToSelected = match.isSelected
            }
            match.isSelected = shouldBeSelected
        }
        return equalToSelected
    }

    /**
     * Updates the strip first and then moves the pager under the programmatic flag, so
     * setNavigationTo runs once per selection; the saved index feeds the next click's tracked
     * distance.
     */
    private fun selectPosition(position: Int) {
        setNavigationTo(position)
        this.selectedMatchIndexForTracking = position
        setPostCardsFragmentTo(position)
    }

    private fun setNavigationIcon() {
        // Supporters get the profile drawable, with their profile picture loaded into the
        // navigation icon; everyone else gets the menu icon tinted with the theme's iconTint
        // colour.
        val navigationIcon = currentUser.isSupporter().then(R.drawable.ic_profile_positive) ?: R.drawable.ic_menu_white_24dp

        navigationIcon?.let { icon ->
            if (currentUser.isSupporter()) {
                requireView().findViewById<MaterialToolbar>(R.id.toolbar).loadUrlAsNavIcon(currentUser.profilePicture, icon)
            } else {
                requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationIconTint(R.attr.iconTint.resolveResId(requireThemedContext()).colorRes(requireContext()))
            }

            requireView().findViewById<MaterialToolbar>(R.id.toolbar).setNavigationIcon(icon)
        }
    }

    private fun setNavigationMatches(
        navigationMatches: NavigationMatches,
        committedListener: () -> Unit,
    ) {
        val matches = navigationMatches.matches
        val currentUser = this.currentUser
        val isSupporter = currentUser.isSupporter()
        // Only a supporter with no matches takes the empty-state branch; any empty list also shows
        // the new-season card further down.
        val showEmptyNavigation = matches.isEmpty() && isSupporter
        var showEmptyView = false

        if (showEmptyNavigation) {
            // A pending supported player is checked first and gets the pending title.
            val supportedPlayer = currentUser.pendingSupportingUser
            if (supportedPlayer != null) {
                updateEmptyViewTitle(R.string.supporter_pending_player_title.stringRes(requireContext()))
                showEmptyView = true
            } else {
                // With a supported player, the no-active-teams title is set whether or not a team
                // is active, and showEmptyView ends up true. With neither user set, the empty view
                // is hidden below.
                currentUser.supportingUser?.let { supportedPlayer ->
                    if (!navigationMatches.hasActiveTeam) {
                        updateEmptyViewTitle(R.string.supporter_no_active_teams_title.stringRes(requireContext(),
                            "player" to supportedPlayer.firstName))
                        showEmptyView = true
                        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).visible()
                    }
                    if (!showEmptyView) {
                        updateEmptyViewTitle(R.string.supporter_no_active_teams_title.stringRes(requireContext(),
                            "player" to supportedPlayer.firstName))
                    }
                    showEmptyView = true
                }
            }
        }

        if (!showEmptyView) {
            requireView().findViewById<SimpleEmptyView>(R.id.empty_view).gone()
        }

        // The pager is shown exactly when the empty view is not visible, so it follows whatever
        // the branches above did, including updateEmptyViewTitle making the empty view visible.
        val showViewPager = requireView().findViewById<SimpleEmptyView>(R.id.empty_view)?.visibility != View.VISIBLE
        requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).visibleGone(showViewPager)

        // The navigation frame is shown only for a non-empty list; the strip itself is made
        // invisible rather than gone when the list is empty.
        requireView().findViewById<FrameLayout>(R.id.frame_layout_navigation).visibleGone(!matches.isEmpty() && !showEmptyNavigation)

        requireView().findViewById<CardView>(R.id.card_view_new_season).visibleGone(matches.isEmpty())
        requireView().findViewById<RecyclerView>(R.id.recycler_view_navigation_matches).visibleInvisible(!matches.isEmpty())
        // committedListener runs once the adapter has applied this list, so the selection made in
        // update sees the new items.
        navigationAdapter.submitList(matches, committedListener)
    }

    private fun setNavigationTo(position: Int) {
        // Tapping the match that is already selected also scrolls its page back to the top.
        val shouldScrollToTop = selectMatch(position)
        if (shouldScrollToTop) {
            adapter?.scrollToTop(position)
        }
        // selectMatch changes the items in place, so the whole strip is redrawn rather than
        // diffed.
        navigationAdapter.notifyDataSetChanged()
        // When the view exists, the strip is smooth-scrolled with a centre-snapping scroller aimed
        // one item past the selection.
        view?.findViewById<RecyclerView>(R.id.recycler_view_navigation_matches)?.let { recycler ->
            val smoothScroller: RecyclerView.SmoothScroller = CenterSnapLinearSmoothScroller(requireContext(), recycler)

            smoothScroller.targetPosition = position + 1
            if (smoothScroller.targetPosition != -1) {
                recycler.layoutManager?.startSmoothScroll(smoothScroller)
            }
        }
    }

    private fun setPostCardPages(navigationMatches: NavigationMatches) {
        // Pages are built from the bare matches in strip order, so a strip index is also a pager
        // index.
        adapter = MatchesPagerAdapter(this, navigationMatches.matches.map { it.match })
        requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).adapter = adapter
    }

    private fun setPostCardsFragmentTo(position: Int) {
        requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).apply {
            // Only an adjacent page is animated: from page 4, moving to 5 slides smoothly while
            // moving to 7 jumps directly.
            val isSmoothScrollingPossible = abs(currentItem - position) == 1
            val shouldSmoothScroll = isUserInputEnabled && isSmoothScrollingPossible
            // Set around setCurrentItem so the page callback it triggers does not call
            // setNavigationTo again.
            navigationItemSelectedProgrammatically = true
            setCurrentItem(position, shouldSmoothScroll)
            navigationItemSelectedProgrammatically = false
        }
    }

    private fun showPostCardOverlay(postCard: PostCard, checkVisible: Boolean) {
        when {
            // A resumed fragment is required even when checkVisible is false, as on un-hiding.
            !isVisible && checkVisible -> return
            !isResumed -> return
        }

        // Only dual-CTA postcards with data are shown; anything else leaves the view model's
        // overlay untouched.
        if (postCard !is DualCtaPostCard) return

        postCard.data?.let {
            DualCtaPostCardDialogFragment(DualCtaPostCardDialogFragment.Params(it, false, ViewOrigin.MATCHES))
                .show(requireActivity().supportFragmentManager, null)

            // Cleared after showing so that a later resume or un-hide does not show the same
            // dialog again.
            viewModel.clearOverlayPostCard()

            Tracker.completeBioCtaShown(ViewOrigin.MATCHES)
        }
    }

    // EVENTS FROM STATE LIVEDATA

    fun update(navigationMatches: NavigationMatches) {
        val matches =  navigationMatches.matches
        // Pages are rebuilt only when the update asks for it; otherwise the existing pager adapter
        // is kept.
        if (navigationMatches.updatePages) {
            setPostCardPages(navigationMatches)
        }
        // The index is taken from the incoming list before submitting. It is applied only after
        // the list is committed, on a later main-thread turn.
        val firstSelectedIndex = getSelectedNavigationMatch(matches)
        setNavigationMatches(navigationMatches) {
            view?.post {
                // the view may be gone by the time the post runs
                if (view != null) {
                    selectPosition(firstSelectedIndex)
                }
            }
        }
    }

    /**
     * Showing a title also hides the pager and error view and shows the empty view, so callers
     * need not do this themselves.
     */
    private fun updateEmptyViewTitle(title: String) {
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).run {
            titleTextView.text = title
        }

        requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).gone()
        requireView().findViewById<NsErrorView>(R.id.error_view_1).gone()
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).visible()
    }

    /**
     * The error view replaces every other content state: the new-season text, the pager and the
     * empty view are all hidden.
     */
    fun updateError(error: Throwable) {
        requireView().findViewById<NsErrorView>(R.id.error_view_1).run {
            setError(error)
            visible()
        }
        requireView().findViewById<TextView>(R.id.text_view_new_season).gone()
        requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).gone()
        requireView().findViewById<SimpleEmptyView>(R.id.empty_view).gone()
    }

    /**
     * The loading card appears only while the pager is empty, so reloads over existing pages do
     * not show it. A pager without an adapter counts as empty.
     */
    fun updateLoading(loading: Boolean) {
        requireView().findViewById<CardView>(R.id.card_view_content_loading).visibleGone(
            loading && (requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).adapter?.itemCount ?: 0) == 0)
    }

    // LIFECYCLE

    override fun onHiddenChanged(hidden: Boolean) {
        // Visibility tracking runs only while the fragment is shown. Showing again re-checks the
        // overlay without requiring the fragment to be visible.
        itemsChecker.isActive = !hidden

        if (hidden) {
            itemsChecker.notifyAndClearPositions()
        } else {
            checkPostCardOverlay(false)
        }
    }

    override fun onPause() {
        // Pausing is handled as hiding, before the superclass pause runs.
        onHiddenChanged(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Un-hiding is posted to the main looper so it runs after onResume returns, while the
        // overlay check below runs at once and requires the fragment to be visible.
        Handler(Looper.getMainLooper()).post {
            onHiddenChanged(false)
        }
        checkPostCardOverlay(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observers are registered, because the update and error handlers
        // look up views that initViews prepares.
        initViews()
        observeData()
    }

    private fun initErrorView() {
        // Retry asks the view model to load the data again.
        requireView().findViewById<NsErrorView>(R.id.error_view_1).onButtonClicked {
            viewModel.loadData()
        }
    }

    /**
     * Scrolls the current page to the top and returns null when there is no pager adapter.
     */
    fun scrollToTop(): Unit? =
        adapter?.scrollToTop(requireView().findViewById<ViewPager2>(R.id.view_pager_postcards_list).currentItem)

    /**
     * Read on each access rather than cached; setNavigationMatches takes one copy per call.
     */
    private val currentUser: User get() = currentUserInteractor.requireUser
}
