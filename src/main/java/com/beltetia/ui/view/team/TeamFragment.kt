/*
 * Shows a team, season or club screen: a collapsing app-bar header with logo, title and subtitle
 * above a ViewPager2 of post-card feeds with a tab strip. initView reads the params, builds the
 * toolbar, puts the header and tabs in a hidden or collapsed starting state, creates the pager
 * adapter and then starts observing the view model. Tab changes from tabsLiveData go through
 * getTabs into the adapter, and team or club live data fill the header. A pending dual-CTA post
 * card from the view model opens as a dialog only while the fragment is resumed, and is then
 * cleared in the view model.
 */
package com.beltetia.ui.view.team

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NavUtils
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.DualCtaPostCard
import com.beltetia.domain.models.postcard.PostCard
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.canHaveTeam
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.observeAll
import com.beltetia.lib.extension.getDp
import com.beltetia.lib.extension.getValue
import com.beltetia.lib.extension.plus
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.coachAssessmentOverlayShown
import com.beltetia.ui.peerAssessmentOverlayShown
import com.beltetia.ui.extension.display
import com.beltetia.ui.util.controllers.InviteController
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.notifications.UnreadNotificationsBinder
import com.beltetia.ui.view.notifications.UnreadNotificationsViewModel
import com.beltetia.ui.view.postcard.dialog.DualCtaPostCardDialogFragment
import com.beltetia.ui.view.widget.CustomTabLayout
import com.beltetia.ui.view.widget.imageview.LogoView
import dagger.hilt.android.AndroidEntryPoint
import java.util.Optional
import javax.inject.Inject
import android.view.View

@AndroidEntryPoint
class TeamFragment : Hilt_TeamFragment(R.layout.fragment_team_navigation) {

    /**
     * Scoped to this fragment, while the unread-notifications view model below is scoped to the
     * activity and so is shared with other fragments there.
     */
    private val viewModel by viewModels<TeamMainViewModel>()
    /**
     * Assigned in initNavigationPager, and the tab listener, tab strategy and
     * updateNavigationPager all read it, so none of them may run before initView.
     */
    lateinit var adapter: TeamMainFragmentStateAdapter

    override val themeNsEnabled: Boolean get() = true

    @Inject
    lateinit var inviteController: InviteController

    private val unreadNotificationsViewModel by activityViewModels<UnreadNotificationsViewModel>()

    @Inject
    lateinit var unreadNotificationsBinder: UnreadNotificationsBinder

    /**
     * Set at the start of initView from the fragment's params; anything that reads it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var params: TeamMainParams

    /**
     * -1 means no tab has been tracked yet; the listener compares against it so a repeated
     * selection of the same position does not log a second screen event.
     */
    var lastPosition: Int = -1
    private val tabConfigurationStrategy: TabConfigurationStrategy by lazy {
        TabConfigurationStrategy()
    }
    val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A null tab skips this check and resets lastPosition to -1.
            if (tab != null && lastPosition == tab.position) {
                return
            }
            lastPosition = tab?.position ?: -1
            // Null when the position falls outside adapter.pages, for example while the adapter is
            // being updated.
            val trackingName = tab?.position?.let { position ->
                adapter.pages.getOrNull(position)
            }?.trackingName

            // In club context the club page event is logged whatever tab was chosen, so
            // trackingName is only used for team and season screens.
            if (params.presentationContext == ViewOrigin.CLUB) {
                Tracker.clubPageShown(params.source)
            } else {
                Tracker.teamShown(trackingName, params.presentationContext, params.source)
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {

        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    }

    private fun bindViewPager() {
        viewModel.tabsLiveData.observe(viewLifecycleOwner, ::update)
        // observeAll routes errors to Throwable::display instead of updating the header.
        viewModel.teamLiveData.observeAll(viewLifecycleOwner, ::updateHeaderTeam, errorObserver = Throwable::display)
        viewModel.clubLiveData.observeAll(viewLifecycleOwner, ::updateHeaderClub, errorObserver = Throwable::display)
        // Passes checkVisible = true, so a card that arrives while the fragment is hidden waits
        // until onHiddenChanged or onResume calls checkPostCardOverlay.
        viewModel.overlayPostCardLiveData.observe(viewLifecycleOwner) { postCard ->
            if (postCard != null) {
                showPostCardOverlay(postCard, true)
            }
        }
    }

    private fun checkPostCardOverlay(checkVisible: Boolean) {
        // Reads the current value rather than waiting for a change, so a card posted while hidden
        // or paused is picked up later.
        val postCard = viewModel.overlayPostCardLiveData.value
        if (postCard != null) {
            showPostCardOverlay(postCard, checkVisible)
        }
    }

    private fun initNavigationPager() {
        // The listener is added before the mediator is attached, so selections made while the
        // mediator fills the tabs also reach it.
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).addOnTabSelectedListener(onTabSelectedListener)
        adapter = TeamMainFragmentStateAdapter(
            fragment = this,
            theme = requireTheme(),
            source = params.source,
            presentationContext = params.presentationContext
        )
        requireView().findViewById<ViewPager2>(R.id.pager_view).adapter = adapter
        requireView().findViewById<ViewPager2>(R.id.pager_view).attachTabLayoutMediator(
            requireView().findViewById<CustomTabLayout>(R.id.tab_layout),
            tabConfigurationStrategy
        )
    }

    inner class TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            // Labels follow the page type, e.g. pages [Team, Club, League] give the team, club and
            // league tab titles; types not listed map to 0.
            val textRes = when (adapter.pages[position]) {
                is PostCardsEndpoint.Team -> R.string.tabbar_team
                is PostCardsEndpoint.Club -> R.string.tabbar_club
                is PostCardsEndpoint.Region -> R.string.utility_region
                is PostCardsEndpoint.League -> R.string.tabbar_league
                is PostCardsEndpoint.Player -> R.string.tabbar_player
                is PostCardsEndpoint.Trials -> R.string.generic_post_cards_trials_and_events_title
                is PostCardsEndpoint.OpponentReport -> R.string.opponent_report_title
                else -> 0
            }
            tab.text = textRes.stringRes(requireContext())
        }
    }

    private fun initToolbar() {
        val user = requireCurrentUser

        // The season menu, notification badge and invite action exist only for Season params.
        if (params is TeamMainParams.Season) {
            requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).inflateMenu(R.menu.menu_season)

            unreadNotificationsBinder.bind(
                requireView().findViewById(R.id.toolbar_view),
                unreadNotificationsViewModel,
                viewLifecycleOwner
            ) {
                Tracker.notificationButtonTapped(ViewOrigin.SEASON)
                view?.let { fragmentView ->
                    FragmentContainerActivity.start(
                        fragmentView.context,
                        TargetFragment.Notifications(
                            NotificationsFragment.Params()
                        )
                    )
                }
            }

            // The invite item gets a click listener only when the user can have a team and that
            // team has a slug; otherwise tapping it does nothing here.
            if (user.canHaveTeam()) {
                requireCurrentUser.team?.slug?.let { slug ->
                    requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).menu.findItem(R.id.action_invite).setOnMenuItemClickListener {
                        inviteController.inviteToTeam(
                            context = requireContext(),
                            source = ViewOrigin.SEASON,
                            teamSlug = slug
                        )
                        true
                    }
                }
            }
        }

        // Toolbar navigation is set up only when the activity declares a parent activity intent.
        activity?.let { activity ->
            NavUtils.getParentActivityIntent(activity)?.let {
                requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).setUp(fragment = this)
            }
        }

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).let { collapsing ->
            collapsing.title = when (params.presentationContext) {
                ViewOrigin.TEAM -> R.string.utility_team.stringRes(requireContext())
                ViewOrigin.SEASON -> R.string.utility_season.stringRes(requireContext())
                ViewOrigin.CLUB -> R.string.utility_club.stringRes(requireContext())
                else -> null
            }
        }
        requireView().findViewById<AppBarLayout>(R.id.app_bar).addOnOffsetChangedListener { _, verticalOffset ->
            (view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar))?.let { collapsingToolbarLayout ->
                // Fade the subtitle out as the app bar collapses
                val height = collapsingToolbarLayout.height.toFloat()
                // verticalOffset is 0 when fully expanded and grows negative while collapsing, so
                // with a height of 600 an offset of 0 gives alpha 1, -50 gives 0.5 and -100 gives
                // 0, fading the subtitle over the first sixth of the height.
                val alpha = (verticalOffset * 6 + height) / height
                requireView().findViewById<AppCompatTextView>(R.id.text_subtitle).alpha = alpha
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(params: TeamMainParams): TeamFragment {
            // initView reads these params back through params(), so the fragment should be created
            // through this method.
            return TeamFragment().with(params)
        }
    }

    private fun showPostCardOverlay(postCard: PostCard, checkVisible: Boolean) {
        // Parsed as (checkVisible && !isVisible) || !isResumed: not being resumed always blocks
        // the dialog, while visibility is checked only when checkVisible is true.
        if (checkVisible && !isVisible || !isResumed) return
        // Cards that are not DualCtaPostCard, or that have null data, return here without being
        // cleared, so they stay in the live data.
        val dualCtaPostCard = postCard as? DualCtaPostCard ?: return
        val linkedObject = dualCtaPostCard.data ?: return

        // Coaching decides both the tracked event and the origin passed to the dialog.
        val isCoaching = requireCurrentUser.isCoaching

        val origin = if (isCoaching) {
            ViewOrigin.COACH_ASSESSMENT_OVERLAY
        } else {
            ViewOrigin.PEER_ASSESSMENT_OVERLAY
        }

        if (isCoaching) {
            Tracker.coachAssessmentOverlayShown()
        } else {
            Tracker.peerAssessmentOverlayShown()
        }

        // The dialog is shown on the activity's fragment manager, not this fragment's child
        // manager.
        DualCtaPostCardDialogFragment(
            DualCtaPostCardDialogFragment.Params(
                data = linkedObject,
                presentationContext = params.presentationContext,
                source = origin
            )
        ).show(
            /* manager = */ requireActivity().supportFragmentManager,
            /* tag = */ null
        )

        // Cleared after showing so that later resume or unhide checks do not open the same card
        // again.
        viewModel.clearOverlayPostCard()
    }

    override fun initView(view: View) {
        // Must come first, because initToolbar and initNavigationPager both read params.
        params = this.params()

        initToolbar()
        // Starting state: logo invisible, app bar collapsed with no animation and tabs gone until
        // header and tab data arrive.
        requireView().findViewById<LogoView>(R.id.logo_club).invisible()
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(false, false)
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).gone()
        // The adapter is created before the observers are bound, because the tab observer's update
        // calls into adapter.
        initNavigationPager()
        bindViewPager()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateCollapsingToolbarMargins()

        if (!hidden) {
            // Skips the visibility check and requires only that the fragment is resumed.
            checkPostCardOverlay(false)
        }
    }

    override fun onResume() {
        super.onResume()
        updateCollapsingToolbarMargins()
        checkPostCardOverlay(true)
    }

    private fun updateCollapsingToolbarMargins() {
        (view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar))?.apply {
            // Posted so that heights are read after layout; the view is looked up again because
            // the post may run after the view is gone.
            post {
                if (view?.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar) == null) return@post
                val subtitle: AppCompatTextView? = requireView().findViewById(R.id.text_subtitle)
                // The subtitle height is added only while the subtitle is visible; otherwise plus
                // gets null. With a 16dp dimension, 10dp extra and a visible 40px subtitle, the
                // margin is 26dp in pixels plus 40.
                val topMargin = getTeamHeaderBottomMargin().plus(
                    if (subtitle?.visibility == View.VISIBLE) subtitle.height else null
                )
                requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).expandedTitleMarginBottom =
                    topMargin
            }
        }
    }

    fun getTeamHeaderBottomMargin(): Int {
        // Converts the dimension resource to whole pixels and adds a fixed 10dp.
        return requireContext().resources.getDimension(R.dimen.team_header_margin_bottom).toInt() + 10.getDp()
    }

    private fun updateHeader(logoUrl: String?, title: String?, subtitle: String?) {
        requireView().findViewById<LogoView>(R.id.logo_club).set(logoUrl)
        // The logo is hidden whenever logoUrl is null.
        requireView().findViewById<LogoView>(R.id.logo_club).visibleGone(logoUrl)

        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar).title = title
        requireView().findViewById<AppCompatTextView>(R.id.text_title_spacer).text = title
        requireView().findViewById<AppCompatTextView>(R.id.text_subtitle).textOrGone(subtitle)
        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).title = title

        updateCollapsingToolbarMargins()
        // The app bar expands only when there is a title, with no animation, so a cleared header
        // collapses it again.
        requireView().findViewById<AppBarLayout>(R.id.app_bar).setExpanded(title != null, false)
    }

    fun updateHeaderTeam(teamOptional: Optional<Team>) {
        val team = teamOptional.getValue()
        // An empty Optional clears the logo, titles and subtitle.
        team?.let { updateHeader(team.logoUrl, team.name, team.leagueName) } ?: updateHeader(null, null, null)
    }

    fun updateHeaderClub(club: Club?) {
        // Club headers never show a subtitle.
        updateHeader(club?.logoUrl, club?.name, null)
    }

    fun update(tabOptions: TeamMainViewModel.TabsOptions) {
        updateNavigationPager(tabOptions)
    }

    private fun updateNavigationPager(tabOptions: TeamMainViewModel.TabsOptions) {
        adapter.update(getTabs(tabOptions))
        // The tab strip is shown only when there is more than one page.
        requireView().findViewById<CustomTabLayout>(R.id.tab_layout).visibleGone(adapter.itemCount > 1)
    }

    fun getTabs(tabOptions: TeamMainViewModel.TabsOptions): List<PostCardsEndpoint> {
        // Pages are built in a fixed order: Player, Team, Club, League, Region, and a null slug
        // stops the list early.
        val user = viewModel.currentUserInteractor.requireUser

        val output = mutableListOf<PostCardsEndpoint>()

        // A supporting user on a season screen gets a Player tab even with a null slug, and a null
        // slug ends the list with that tab alone.
        if (params is TeamMainParams.Season && user.isSupporter()) {
            user.supportingUser?.slug.let {
                output.add(PostCardsEndpoint.Player(it))

                if (it == null) return output
            }
        }

        // The Team tab is added even for a null team slug, but then the list ends there, so no
        // Club, League or Region tab follows.
        if (params !is TeamMainParams.Club) {
            tabOptions.teamSlug.let {
                output.add(PostCardsEndpoint.Team(it))

                if (it == null) return output
            }
        }

        tabOptions.clubId?.let {
            output.add(PostCardsEndpoint.Club(it, tabOptions.teamSlug))
        }

        // Club screens never get a Player or Team tab, so they have at most the Club tab.
        if (params is TeamMainParams.Club) {
            return output
        }

        tabOptions.leagueSlug?.let {
            output.add(PostCardsEndpoint.League(it, tabOptions.teamSlug))
        }

        // A Region tab needs both a region id and a team slug. For example, Season params for a
        // non-supporter with teamSlug "a", clubId 5, leagueSlug "l" and no region give Team, Club
        // and League.
        tabOptions.regionId?.let {
            tabOptions.teamSlug?.let { teamSlug ->
                output.add(PostCardsEndpoint.Region(it, teamSlug))
            }
        }

        return output
    }
}
