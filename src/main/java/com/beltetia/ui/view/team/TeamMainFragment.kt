/*
 * Shows a team, season or club page as a collapsing header above a ViewPager2 of post-card tabs.
 * initView reads Params first, because the toolbar title, the adapter and the tab list all branch
 * on them. It then attaches the tab mediator and only after that starts observing the view model.
 * Tab options flow through getTabs into the adapter, while team or club data fills the header.
 * Each tab selection that lands on a new position is reported to Tracker, using the shared
 * lastPosition.
 */
package com.beltetia.ui.view.team

import android.os.Parcelable
import android.view.View
import androidx.annotation.StringRes
import androidx.core.app.NavUtils
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.beltetia.ui.view.base.BaseFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.club.Club
import com.beltetia.domain.models.postcard.PostCardsEndpoint
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.plus
import com.beltetia.lib.extension.value
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.extension.android.invisible
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Optional
import kotlinx.android.parcel.Parcelize
import kotlinx.android.synthetic.main.activity_main_team_navigation.*

@AndroidEntryPoint
class TeamMainFragment : BaseFragment(R.layout.activity_main_team_navigation) {

    override val themeNsEnabled: Boolean = true

    // Assigned in initView before anything reads it, so every other member assumes it is
    // initialised.
    lateinit var params: Params

    private val viewModel: TeamMainViewModel by viewModels()
    // Set inside initNavigationPager; onConfigureTab and getTabs read its pages, so it must exist
    // before the tabs LiveData delivers.
    lateinit var adapter: TeamMainFragmentStateAdapter
    // Position of the last tracked tab, or -1 when none; starting at -1 makes the first real
    // selection count as new.
    var lastPosition = -1

    val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            // do nothing
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // do nothing
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // A selection at the already recorded position is not tracked again, so each distinct
            // position change is reported once.
            if (lastPosition != tab?.position) {
                lastPosition = tab?.position ?: -1

                // Null when the tab is null or its position lies beyond the adapter's pages, which
                // gives a null tracking name.
                val screenName = tab?.let { adapter.pages.getOrNull(it.position) }

                // Club pages report without a tab name; every other context sends the selected
                // tab's tracking name.
                when (params.presentationContext) {
                    ViewOrigin.CLUB -> {
                        Tracker.clubPageShown(
                            source = params.source,
                        )
                    }
                    else -> {
                        Tracker.teamShown(
                            tab = screenName?.trackingName,
                            presentationContext = params.presentationContext,
                            source = params.source,
                        )
                    }
                }
            }
        }
    }

    override fun initView(view: View) {
        // Must run first: initToolbar and initNavigationPager both read params.presentationContext
        // or params.source.
        params = params()
        initToolbar()
        logo_club.invisible()
        // Header starts collapsed with logo and tabs hidden until updateHeader and
        // updateNavigationPager receive data.
        app_bar.setExpanded(false, false)
        tab_layout.gone()

        initNavigationPager()

        // Observation starts only after the adapter and mediator exist, since an early tabs value
        // would reach adapter.update.
        bindViewPager()
    }

    // Showing or hiding the fragment can change the subtitle layout, so the expanded-title margin
    // is recomputed here as well as in onResume.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateCollapsingToolbarMargins()
    }

    override fun onResume() {
        super.onResume()

        updateCollapsingToolbarMargins()
    }

    private fun bindViewPager() {
        viewModel.tabsLiveData.observe(viewLifecycleOwner) { update(it) }

        viewModel.teamLiveData.observeAll(
            viewLifecycleOwner,
            observer = ::updateHeaderTeam,
            errorObserver = Throwable::display,
        )

        viewModel.clubLiveData.observeAll(
            viewLifecycleOwner,
            observer = ::updateHeaderClub,
            errorObserver = Throwable::display,
        )
    }

    private fun initNavigationPager() {
        tab_layout.addOnTabSelectedListener(onTabSelectedListener)

        with(pager_view) {
            adapter = TeamMainFragmentStateAdapter(
                fragment = this@TeamMainFragment,
                theme = requireTheme(),
                source = params.source,
                presentationContext = params.presentationContext,
            ).also {
                // The pager's adapter and the fragment's field point to the same instance, so
                // pages read by the mediator match what the pager shows.
                this@TeamMainFragment.adapter = it
            }
        }

        pager_view.attachTabLayoutMediator(
            tab_layout,
            tabConfigurationStrategy
        )
    }

    // Lazy, so the inner strategy is built on first use in initNavigationPager, after the fragment
    // is attached.
    private val tabConfigurationStrategy: TabConfigurationStrategy by lazy {
        TabConfigurationStrategy()
    }

    inner class TabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
        /**
         * Maps each endpoint type to its tab label; endpoint types without a case fall to resource
         * id 0.
         */
        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            val page = adapter.pages[position]

            @StringRes
            val textId = when (page) {
                is PostCardsEndpoint.Player -> {
                    R.string.tabbar_player
                }
                is PostCardsEndpoint.Team -> {
                    R.string.tabbar_team
                }
                is PostCardsEndpoint.League -> {
                    R.string.tabbar_league
                }
                is PostCardsEndpoint.Region -> {
                    R.string.utility_region
                }
                is PostCardsEndpoint.Club -> {
                    R.string.tabbar_club
                }
                is PostCardsEndpoint.OpponentReport -> {
                    R.string.opponent_report_title
                }
                is PostCardsEndpoint.Trials -> {
                    R.string.generic_post_cards_trials_and_events_title
                }
                else -> 0
            }

            tab.setText(textId.stringRes(requireContext()))
        }
    }

    private fun initToolbar() {
        val activity = activity
        // The toolbar gets its setUp only when the host activity declares a parent activity.
        if (activity != null && NavUtils.getParentActivityIntent(activity) != null) {
            toolbar_view.setUp()
        }

        // Initial title from the context; it is replaced by the team or club name once
        // updateHeader runs.
        collapsing_toolbar.title = when (params.presentationContext) {
            ViewOrigin.TEAM -> R.string.utility_team
            ViewOrigin.SEASON -> R.string.utility_season
            ViewOrigin.CLUB -> R.string.utility_club
            else -> null
        }?.stringRes(requireContext())

        app_bar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            // Fade the subtitle out while the app bar collapses
            val collapsingToolbarLayout = collapsing_toolbar
            if (collapsingToolbarLayout != null) {
                val height = collapsingToolbarLayout.height.toFloat()
                // Fades six times faster than the collapse: with height 200 and offset -20,
                // progress is (200 - 120) / 200 = 0.4, and it reaches 0 at an offset of one sixth
                // of the height.
                val progress = (height + verticalOffset.times(6)) / height
                text_subtitle.alpha = progress
            }
        })
    }

    private fun updateCollapsingToolbarMargins() {
        // Posted so the subtitle's height and visibility are read after the pending layout pass;
        // the null check inside guards against the view being gone by then.
        collapsing_toolbar?.post {
            if (collapsing_toolbar != null) {
                val subtitle = text_subtitle

                // Bottom margin grows by the subtitle height only while the subtitle is visible,
                // which keeps the expanded title above it.
                collapsing_toolbar.expandedTitleMarginBottom =
                    teamHeaderBottomMargin.plus(
                        if (subtitle != null && subtitle.visibility == View.VISIBLE) {
                            subtitle.height
                        } else {
                            null
                        }
                    )
            }
        }
    }

    // Title, spacer and toolbar title all take the same text; the spacer reserves layout room
    // matching the title.
    private fun updateHeader(logoUrl: String?, titleText: String?, subtitleText: String?) {
        logo_club.set(logoUrl)
        logo_club.visibleGone(logoUrl)
        collapsing_toolbar.title = titleText
        text_title_spacer.text = titleText
        text_subtitle.textOrGone(subtitleText)
        toolbar_view.title = titleText

        updateCollapsingToolbarMargins()

        // The header expands only when there is a title, so a missing team or club leaves it
        // collapsed.
        app_bar.setExpanded(titleText != null, false)
    }

    private fun updateHeaderClub(club: Club?) {
        updateHeader(club?.logoUrl, club?.name, null)
    }

    private fun updateHeaderTeam(team: Optional<Team>) {
        val value = team.value
        if (value != null) {
            updateHeader(value.logoUrl, value.name, value.leagueName)
        } else {
            updateHeader(null, null, null)
        }
    }

    private fun updateNavigationPager(tabOptions: TeamMainViewModel.TabsOptions) {
        adapter.update(getTabs(tabOptions))
        // The tab strip shows only with two or more pages; a single page needs no tabs.
        tab_layout.visibleGone(adapter.itemCount > 1)
    }

    fun update(tabOptions: TeamMainViewModel.TabsOptions) {
        updateNavigationPager(tabOptions)
    }

    // Builds tabs in a fixed order: Player, Team, Club, League, Region. Example: TeamParams with
    // teamSlug "a", clubId "c", no league and regionId "r" yields Team, Club, Region. A season
    // supporter with no supporting slug gets only Player.
    fun getTabs(tabOptions: TeamMainViewModel.TabsOptions): List<PostCardsEndpoint> {
        val currentUser = viewModel.currentUserInteractor.requireUser

        val tabs = mutableListOf<PostCardsEndpoint>()

        // A missing player or team slug ends the tab list after its tab
        if (params is Params.SeasonParams && currentUser.isSupporter()) {
            val userSlug = currentUser.supportingUser?.slug
            tabs += PostCardsEndpoint.Player(userSlug)
            if (userSlug == null) return tabs
        }

        // Club pages never get a Team tab; for other contexts a null team slug stops the list
        // right after the Team tab.
        if (params !is Params.ClubParams) {
            val teamSlug = tabOptions.teamSlug
            tabs += PostCardsEndpoint.Team(
                teamSlug
            )
            if (teamSlug == null) return tabs
        }

        // The Club tab needs a club id, and it is added in every context.
        tabOptions.clubId?.let {
            tabs += PostCardsEndpoint.Club(
                clubId = it,
                tabOptions.teamSlug
            )
        }

        // Club pages stop after the Club tab, so League and Region never appear for them.
        if (params is Params.ClubParams) return tabs

        tabOptions.leagueSlug?.let {
            tabs += PostCardsEndpoint.League(
                leagueSlug = it,
                tabOptions.teamSlug
            )
        }
        // Region is added only when both regionId and teamSlug are present; otherwise the tabs
        // built so far are returned.
        tabs += PostCardsEndpoint.Region(
            regionId = tabOptions.regionId ?: return tabs,
            tabOptions.teamSlug ?: return tabs,
        )

        return tabs
    }

    // Launch arguments for the fragment; its subtype decides the presentation context, and with it
    // the title, the tracking and the tab rules.
    sealed class Params : Parcelable, Serializable {
        abstract val source: Origin

        @Parcelize
        data class SeasonParams(
            override val source: Origin,
        ) : Params()

        @Parcelize
        data class TeamParams(
            val teamSlug: String?,
            override val source: Origin,
        ) : Params()

        @Parcelize
        data class ClubParams(
            val clubId: String,
            override val source: Origin,
        ) : Params()

        /**
         * Derived from the subtype, not stored, so it always agrees with the Params subtype.
         */
        val presentationContext: Origin
            get() = when (this) {
                is SeasonParams -> ViewOrigin.SEASON
                is TeamParams -> ViewOrigin.TEAM
                is ClubParams -> ViewOrigin.CLUB
            }
    }

    // The header dimension converted to whole pixels, plus 10 dp; it needs an attached context.
    val teamHeaderBottomMargin: Int
        get() = requireContext().resources
            .getDimension(R.dimen.team_header_margin_bottom).toInt() + 10.dp

    companion object {
        /**
         * Builds the fragment with these Params attached through with, which params() reads back
         * in initView.
         */
        @JvmStatic
        fun newInstance(params: Params): TeamMainFragment {
            return TeamMainFragment().with(params)
        }
    }
}
