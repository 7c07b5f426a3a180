/*
 * Shows a journey leaderboard screen with a header card for the current user's points and zone,
 * and a tabbed pager with one page per leaderboard zone. initView wires pull-to-refresh, the
 * collapsing app bar and the pager. It then subscribes to the activity-scoped view model and
 * starts a load, and onResume reloads again. Each loaded JourneyLeaderboard goes through update,
 * which binds the card, replaces the pager's zones and jumps to the user's zone. The nested
 * PagerAdapter builds a zone fragment per page, labels the tabs and reports tab selections to
 * Tracker only while tracking is enabled.
 */
package com.beltetia.ui.view.journey

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.appcompat.widget.titleTextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.leaderboard.JourneyLeaderboard
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.models.postcard.JourneyPostCard
import com.beltetia.domain.models.postcard.PostCardType
import com.beltetia.lib.collapsingToolbarLayout.CustomCollapsingToolbarLayout
import com.beltetia.lib.extension.android.attachTabLayoutMediator
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.pluralRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.dp
import com.beltetia.lib.observeAll
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.display
import com.beltetia.ui.tasksShown
import com.beltetia.ui.view.postcard.JourneyPostCardView
import com.beltetia.ui.view.widget.CustomTabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class JourneyTasksFragment() : Hilt_JourneyTasksFragment(R.layout.fragment_journey) {
    /**
     * Computed on every access by the params helper rather than stored in a field; the secondary
     * constructor supplies the values through with(params).
     */
    private val params: JourneyTasksParams get() = params<JourneyTasksParams>()
    /**
     * Scoped to the activity, so the same instance and its loaded data are shared with other
     * fragments of that activity.
     */
    private val viewModel: JourneyTasksViewModel by activityViewModels()

    constructor(params: JourneyTasksParams) : this() {
        with(params)
    }

    /**
     * Assigned in initView before the observer is registered, so update and updatePagerAdapter
     * always find it set.
     */
    private lateinit var pagerAdapter: PagerAdapter

    override fun initView(view: View) {
        // The refresh spinner is not stopped here; updateLoading drives isRefreshing from the view
        // model's loading state.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            viewModel.reload()
        }

        // Hidden until the first successful update binds and shows it.
        requireView().findViewById<JourneyPostCardView>(R.id.journey_card).gone()

        requireView().findViewById<AppBarLayout>(R.id.app_bar).apply {
            addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
                override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
                    this@JourneyTasksFragment.view?.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)?.apply {
                        // Pull-to-refresh works only while the app bar is fully expanded (offset
                        // 0). The null-safe lookup avoids a crash if the callback arrives when the
                        // fragment has no view.
                        isEnabled = verticalOffset == 0
                    }
                }
            })
        }

        val toolbarView = requireView().findViewById<MaterialToolbar>(R.id.toolbar_view)
        toolbarView.setUp(this)

        // Animate title alpha
        val interpolator = AccelerateInterpolator(4f)
        requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
            .registerOnScrimDrawnListener { scrimAlpha ->
                val percent = (scrimAlpha.toFloat() / 255f)
                // scrimAlpha runs 0 to 255. AccelerateInterpolator(4f) raises the fraction to the
                // 8th power, so alpha 128 gives about 0.502, which becomes about 0.004. The title
                // stays nearly invisible until the scrim is almost opaque.
                toolbarView.titleTextView()?.alpha = interpolator.getInterpolation(percent)
            }

        val tabLayout = requireView().findViewById<CustomTabLayout>(R.id.tab_layout)
        // Re-run on every tab layout change, so the spacing below tracks the tab strip's current
        // height.
        tabLayout.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            // Bottom header
            with(requireView().findViewById<FrameLayout>(R.id.container_toolbar)) {
                // Bottom padding equal to the tab height keeps the toolbar container's content
                // clear of the tabs.
                updatePadding(bottom = v.height)
            }

            requireView().findViewById<View>(R.id.bottom_header_spacer).also { view ->
                view.updateLayoutParams {
                    height = v.height
                }
            }

            requireView().findViewById<CustomCollapsingToolbarLayout>(R.id.collapsing_toolbar)
                .apply {
                    // The scrim starts once the visible height drops below toolbar plus tabs plus
                    // 16dp; for example, 56dp plus 48dp plus 16dp gives 120dp.
                    setScrimVisibleHeightTrigger(
                        requireView().findViewById<MaterialToolbar>(R.id.toolbar_view).height + v.height + 16.dp
                    )
                }
        }

        // Starts with no zones; updatePagerAdapter fills them once data arrives.
        pagerAdapter = PagerAdapter(this, emptyList(), params.source)
        val pageView = requireView().findViewById<ViewPager2>(R.id.pager_view)
        pageView.adapter = pagerAdapter
        // The adapter is also the tab-selection listener, which is how tab views reach Tracker.
        tabLayout.addOnTabSelectedListener(pagerAdapter)

        // The mediator labels each tab through the adapter's onConfigureTab.
        pageView.attachTabLayoutMediator(
            tabLayout,
            pagerAdapter
        )

        // Setup data binding
        viewModel.liveData.observeAll(viewLifecycleOwner, ::update, ::updateLoading, ::updateError)

        // Because onResume also calls reload, each return to the screen refreshes the data.
        viewModel.load()
    }

    override fun onResume() {
        super.onResume()

        viewModel.reload()
    }

    fun update(t: JourneyLeaderboard) {
        // Returns without binding if the fragment is no longer attached.
        val context = context ?: return

        val leaderboard = t.leaderboard

        val user = requireCurrentUser
        val title = R.string.united_leaderboard_card_title.stringRes(
            context,
            "name" to user.firstName
        )

        val data = JourneyPostCard.Data(
            title = title,
            subtitle = R.plurals.number_of_points.pluralRes(context, leaderboard.points ?: 0),
            profilePictureUrl = user.pictureUrl,
            zone = leaderboard.getZoneType()
        )
        val model = JourneyPostCard(data).apply {
            type = PostCardType.JOURNEY
        }

        val journeyCardView = requireView().findViewById<JourneyPostCardView>(R.id.journey_card)
        journeyCardView.bind(model)
        journeyCardView.visible()

        updatePagerAdapter(t)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updatePagerAdapter(t: JourneyLeaderboard) {
        // Tab and page order follow the iteration order of zones.values.
        val values = t.zones.values.toList()
        // Tracking is off while the pages are rebuilt, so tab selections caused by the data change
        // are not reported. The later currentItem change runs with tracking back on.
        pagerAdapter.enabledTracking = false
        pagerAdapter.zones = values
        pagerAdapter.notifyDataSetChanged()
        pagerAdapter.enabledTracking = true

        // Select the zone the user is currently in
        val newActiveZoneIndex = values.indexOfFirst { it.type == t.leaderboard.getZoneType() }
        // indexOfFirst returns -1 when no zone matches the user's zone; the pager then keeps its
        // current page.
        if (newActiveZoneIndex >= 0) {
            requireView().findViewById<ViewPager2>(R.id.pager_view).currentItem = newActiveZoneIndex
        }
    }

    fun updateError(t: Throwable) {
        t.display()
    }

    fun updateLoading(loading: Boolean) {
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = loading
    }

    class PagerAdapter(
        val fragment: Fragment,
        var zones: List<LeaderboardZone>,
        val source: Origin
    ) : FragmentStateAdapter(fragment), TabLayout.OnTabSelectedListener, TabLayoutMediator.TabConfigurationStrategy {

        /**
         * False until the first updatePagerAdapter, so selections before any data loads are never
         * tracked.
         */
        var enabledTracking: Boolean = false

        override fun createFragment(position: Int): JourneyTasksZoneFragment {
            val zone = zones[position]
            // A zone with a null name gets an empty zone string.
            return JourneyTasksZoneFragment(JourneyTasksZoneParams(zone = zone.name ?: "", source = source))
        }

        override fun getItemCount(): Int = zones.size

        override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
            tab.text = zones[position].localizedName
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (!enabledTracking) {
                return
            }
            // Reports the capitalized tab label, or an empty string when the tab or its text is
            // null.
            Tracker.tasksShown(tab?.text?.toString()?.capitalize() ?: "", source)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    override val isThemeNsEnabled: Boolean get() = true
}
