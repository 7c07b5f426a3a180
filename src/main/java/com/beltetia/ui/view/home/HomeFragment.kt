/*
 * Shows a home screen with a horizontal strip of matches above a ViewPager2 of per-match post card
 * pages, and keeps the two in step. Data from the activity-scoped HomeNavigationViewModel reaches
 * update, updateLoading and updateError. update rebuilds the pages when asked, hands the match
 * list to the strip and, once that list is committed, selects the chosen match. A tap in the strip
 * goes through selectPosition and moves both views, while a swipe goes through onPageSelected and
 * moves only the strip. A VisibleItemsChecker passes page visibility on to HomeMatchPageFragment
 * pages and is paused while the screen is hidden or paused.
 */
package com.beltetia.ui.view.home

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.getItemAt
import androidx.viewpager2.widget.ViewPager2
import com.jakewharton.rxbinding3.appcompat.navigationClicks
import com.beltetia.domain.interactor.PostCardInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.match.hasBeenPlayed
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.loadUrlAsNavIcon
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.visibleInvisible
import com.beltetia.lib.extension.then
import com.beltetia.lib.observeAll
import com.beltetia.lib.recycler.CenterSnapLinearSmoothScroller
import com.beltetia.lib.util.itemdecorations.SpacesItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.toPx
import com.beltetia.ui.view.home.page.HomeMatchPageFragment
import com.beltetia.ui.view.widget.recycler.VisibleItemsChecker
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_home.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(R.layout.fragment_home) {

    /**
     * Stays null until the first update with updatePages set, so every use goes through a safe
     * call.
     */
    private var adapter: PostCardsRecyclerViewPagerAdapter? = null
    /**
     * Assigned in initPostCardViewPager; it must be set before onHiddenChanged, onPause or
     * onResume reach it, or reading the lateinit throws.
     */
    lateinit var itemsChecker: VisibleItemsChecker
    private val themeNsEnabled: Boolean = true

    /**
     * Holds the last position passed to selectPosition and stays null until the first selection.
     */
    private var selectedMatchIndexForTracking: Int? = null

    private val viewModel: HomeNavigationViewModel by activityViewModels()

    private val unreadNotificationsViewModel: UnreadNotificationsViewModel by activityViewModels()

    @Inject
    lateinit var debugPostCards: PostCardInteractor

    /**
     * True only while setPostCardsFragmentTo is inside setCurrentItem, so only page callbacks
     * fired during that call are ignored.
     */
    private var navigationItemSelectedProgrammatically: Boolean = false

    @Inject
    lateinit var unreadNotificationsBinder: UnreadNotificationsBinder

    @Inject
    lateinit var navigator: HomeNavigator

    /**
     * Each read calls requireUser again rather than caching a user.
     */
    private val currentUser: User
        get() = currentUserInteractor.requireUser

    private val navigationAdapter = HomeNavigationMatchesAdapter { position, item ->
        val posForTracking = (selectedMatchIndexForTracking ?: 0) - position
        Tracker.homeMatchSelected(
            didHappenAlready = item.match.hasBeenPlayed(),
            distance = posForTracking
        )
        selectPosition(position)
    }

    companion object {
        const val LAND_ON_POST_MATCH_WINDOW_IN_DAYS = 2

        @JvmStatic
        fun newInstance(preSelectedMatchSlug: String? = null) = HomeFragment().apply {
            arguments = bundleOf("match_slug" to preSelectedMatchSlug)
        }
    }

    fun deeplinkToMatch(matchSlug: String?) {
        viewModel.deeplinkToMatch(matchSlug)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // While hidden the checker stops reporting, and positions it still holds are flushed to
        // the pages first.
        itemsChecker.isActive = !hidden

        if (hidden) {
            itemsChecker.notifyAndClearPositions()
        }
    }

    override fun onPause() {
        // Pausing reuses the hidden path so the visible pages are told before the fragment pauses.
        onHiddenChanged(true)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reactivation is posted, so it runs after the current main-thread message has finished.
        Handler().post {
            onHiddenChanged(false)
        }
    }

    fun scrollToTop() = adapter?.let {
        // Scrolls only the page the pager is currently showing, and returns null when no pages
        // exist yet.
        it.scrollToTop(view_pager_postcards_list.currentItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // Views must be set up before observeData, because update uses the strip adapter, the
        // pager and the checker.
        initViews()
        observeData()
    }

    private fun initViews() {
        toolbar.inflateMenu(R.menu.menu_home)
        val notificationsMenuItem = toolbar.menu.findItem(R.id.action_notifications)

        // The safe call skips this when the menu has no notifications item.
        notificationsMenuItem?.isVisible = currentUser.isSupporter

        unreadNotificationsBinder.bind(
            toolbar = toolbar,
            viewModel = unreadNotificationsViewModel,
            owner = viewLifecycleOwner
        ) {
            Tracker.notificationButtonTapped(Origin.HOME)
            navigator.toNotifications(this)
        }
        setNavigationIcon()

        toolbar.navigationClicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { navigator.toHomeMenu(view = this) }
            .addTo(uiDisposables)

        initEmptyView()
        initErrorView()
        initNavigationPager()
        initPostCardViewPager()
    }

    private fun initEmptyView() {
        empty_view.subtitleTextView.setText(R.string.supporter_empty_generic_state_subtitle)
        empty_view.gone()
    }

    private fun initErrorView() {
        // The error view's button retries by asking the view model to load again.
        error_view_1.onButtonClicked { viewModel.loadData() }
    }

    private fun initNavigationPager() {
        recycler_view_navigation_matches.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // Puts 8 dp between strip items, converted to pixels.
        recycler_view_navigation_matches.addItemDecoration(SpacesItemDecoration(0, 8.toPx))
        recycler_view_navigation_matches.setHasFixedSize(true)
        recycler_view_navigation_matches.adapter = navigationAdapter
    }

    private fun initPostCardViewPager() {
        view_pager_postcards_list.isUserInputEnabled = true
        if(!view_pager_postcards_list.isUserInputEnabled) {
            view_pager_postcards_list.setPageTransformer { page, _ ->
                page.alpha = 0f
                page.visibility = View.VISIBLE
                page.animate()
                    .alpha(1f)
                    .setDuration(100)
            }
        }
        view_pager_postcards_list.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Swipes move the strip, while changes made by setPostCardsFragmentTo are
                    // skipped to avoid selecting twice.
                    if (!navigationItemSelectedProgrammatically) {
                        setNavigationTo(position)
                    }
                }
            }
        )

        // The checker is active from creation, before any hide or resume callback.
        itemsChecker = VisibleItemsChecker(view_pager_postcards_list, ::onItemVisible).also { it.isActive = true }
    }

    private fun onItemVisible(position: Int, visibleState: VisibleItemsChecker.ItemVisibleState) {
        // Nothing happens when there is no adapter or no fragment at that position.
        adapter?.getItemAt<HomeMatchPageFragment>(position)?.onVisible(visibleState)
    }

    private fun observeData() {
        // observeAll sends results to update, the loading flag to updateLoading and failures to
        // updateError.
        viewModel.liveData
            .observeAll(
                viewLifecycleOwner,
                ::update,
                ::updateLoading,
                ::updateError
            )
    }

    private fun selectPosition(position: Int) {
        // Order matters: the strip is updated first, the position is kept for tracking, and then
        // the pager moves under the guard flag.
        setNavigationTo(position)
        selectedMatchIndexForTracking = position

        setPostCardsFragmentTo(position)
    }

    private fun setNavigationIcon() {
        // then gives the supporter icon; when it yields null, the menu icon is used.
        val profilePictureRes: Int = currentUser.isSupporter.then(
            R.drawable.ic_profile_positive
        ) ?: R.drawable.ic_menu_white_24dp

        if (currentUser.isSupporter) {
            toolbar.loadUrlAsNavIcon(
                url = currentUser.profilePicture,
                fallbackIcon = profilePictureRes
            )
        } else {
            // Resolves the theme's iconTint attribute to a resource id, then to a color.
            val colorRes = R.attr.iconTint.resolveResId(requireThemedContext())
            toolbar.setNavigationIconTint(colorRes.colorRes(requireContext()))
        }

        toolbar.setNavigationIcon(profilePictureRes)
    }

    private fun getSelectedNavigationMatch(list: List<NavigationMatch>): Int {
        // Falls back to the last item when none is selected: [false, false, false] gives 2, while
        // an empty list gives -1.
        var selectedItemIndex = list.indexOfFirst { it.isSelected }
        if (selectedItemIndex < 0) {
            selectedItemIndex = list.lastIndex
        }
        return selectedItemIndex
    }

    private fun setNavigationMatches(
        navigationMatches: NavigationMatches,
        committedListener: () -> Unit
    ) {
        val matches = navigationMatches.matches
        val user = currentUser
        val isSupporter = user.isSupporter
        val hasNoMatches = matches.isEmpty()
        // The empty state applies only to supporters who have no matches.
        val showEmptyState = (hasNoMatches && isSupporter)

        if (showEmptyState) {
            when {
                // A pending supporting user takes precedence over every other title.
                user.pendingSupportingUser != null -> {
                    updateEmptyViewTitle(R.string.supporter_pending_player_title.stringRes(requireContext()))
                }
                else -> {
                   user.supportingUser?.let { supportingUser ->
                       updateEmptyViewTitle(
                           title = R.string.supporter_no_active_teams_title.stringRes(
                               requireContext(),
                               "player" to supportingUser.firstName
                           )
                       )

                       if (navigationMatches.hasActiveTeam == false) {
                           empty_view.visible()
                       }
                   } ?: run {
                       empty_view.gone()
                   }
                }
            }
        } else {
            empty_view.gone()
        }

        // Reads empty_view after the branches above have set it, so this line has to come after
        // them.
        view_pager_postcards_list visibleGone !(empty_view?.visibility == View.VISIBLE)
        // With no matches the strip frame is hidden, the new-season card is shown and the strip
        // becomes invisible, so it keeps its layout space.
        frame_layout_navigation visibleGone !(matches.isEmpty() || showEmptyState)
        card_view_new_season visibleGone matches.isEmpty()
        recycler_view_navigation_matches visibleInvisible matches.isEmpty().not()
        // The listener runs only after the list is committed, so selectMatch later works on the
        // new currentList.
        navigationAdapter.submitList(matches) { committedListener() }
    }

    private fun updateLoading(loading: Boolean) {
        // loading only when there is no content in viewpager
        card_view_content_loading visibleGone (loading && (view_pager_postcards_list.adapter?.itemCount
            ?: 0) == 0)
    }

    private fun updateError(throwable: Throwable) {
        // An error replaces the content: the error view is shown and the pager, empty view and
        // new-season text are hidden.
        error_view_1.setError(throwable)
        error_view_1.visible()
        text_view_new_season.gone()
        view_pager_postcards_list.gone()
        empty_view.gone()
    }

    private fun updateEmptyViewTitle(title: String) {
        // Setting a title also shows the empty view and hides the pager and the error view.
        empty_view.titleTextView.text = title
        view_pager_postcards_list.gone()
        error_view_1.gone()
        empty_view.visible()
    }

    private fun setPostCardsFragmentTo(position: Int) {
        val smoothScroll = view_pager_postcards_list.run {
            // Only neighbouring pages scroll smoothly: from 2 to 3 animates, while from 2 to 5
            // jumps.
            val needsSmoothScroll = abs(currentItem - position) == 1
            isUserInputEnabled && needsSmoothScroll
        }
        navigationItemSelectedProgrammatically = true
        view_pager_postcards_list.setCurrentItem(position, smoothScroll)
        navigationItemSelectedProgrammatically = false
    }

    private fun setNavigationTo(position: Int) {
        // selectMatch changes isSelected flags in place, which the adapter cannot detect, hence
        // the full notifyDataSetChanged below.
        val isNewNavigationSelection = selectMatch(position)

        if (isNewNavigationSelection) {
            // Runs when the match at this position was already marked selected before this call.
            adapter?.scrollToTop(position)
        }
        navigationAdapter.notifyDataSetChanged()

        recycler_view_navigation_matches?.let {
            CenterSnapLinearSmoothScroller(requireContext(), it)
        }?.also { scroller ->
            scroller.targetPosition = position + 1

            if (scroller.targetPosition != RecyclerView.NO_POSITION) {
                recycler_view_navigation_matches.layoutManager?.startSmoothScroll(scroller)
            }
        }
    }

    private fun setPostCardPages(navigationMatches: NavigationMatches) {
        // Pages follow the order of the strip's matches, so a pager index equals a strip index;
        // each call replaces the old adapter.
        val posts = navigationMatches.matches.map { it.match }
        adapter = PostCardsRecyclerViewPagerAdapter(this, posts)
        view_pager_postcards_list.adapter = adapter
    }

    private fun update(navigationMatches: NavigationMatches) {
        val matches = navigationMatches.matches

        // Pages are rebuilt only when the data asks for it; otherwise the existing adapter is
        // kept.
        if (navigationMatches.updatePages) {
            setPostCardPages(navigationMatches)
        }

        // The index is taken from the incoming list before it is submitted to the strip.
        val selectedNavigationMatch = getSelectedNavigationMatch(matches)
        setNavigationMatches(navigationMatches) {
            // The post runs later, so the view may already be gone; the check skips the selection
            // in that case.
            view?.post {
                if (view != null) {
                    selectPosition(position = selectedNavigationMatch)
                }
            }
        }
    }


    /**
     * Marks the match at [index] as the only selected one and returns whether it was selected before.
     */
    private fun selectMatch(index: Int): Boolean {
        // An index outside the list deselects every match and returns false.
        var result = false
        navigationAdapter.currentList.forEachIndexed { currentIndex, navigationMatch ->
            val isSelectedMatch = currentIndex == index
            if (isSelectedMatch) {
                result = navigationMatch.isSelected
            }
            navigationMatch.isSelected = isSelectedMatch
        }
        return result
    }

    /**
     * Always returns the fixed value true held in themeNsEnabled.
     */
    override fun isThemeNsEnabled() = themeNsEnabled
}
