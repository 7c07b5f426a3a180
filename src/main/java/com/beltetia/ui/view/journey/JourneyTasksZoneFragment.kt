/*
 * Shows the tasks of one leaderboard zone as a single list: a subhead header, the task rows, then
 * a footer. The zone name comes from JourneyTasksZoneParams and is used twice: it picks the header
 * text, and it picks which zone's tasks are listed. Data comes from the activity-scoped
 * JourneyTasksViewModel, whose liveData is observed from initView. Each update resubmits that
 * zone's tasks. Tapping a task that is not locked runs its deeplink and records the tap with the
 * capitalized zone name.
 */
package com.beltetia.ui.view.journey

import android.view.View
import androidx.fragment.app.activityViewModels
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.leaderboard.JourneyLeaderboard
import com.beltetia.domain.models.leaderboard.JourneyTask
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.utils.deeplinking.toDeeplink
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.dp
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.taskTapped
import com.beltetia.ui.view.media.SubheadHeaderAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_gsrl.*
import java.util.Locale

@AndroidEntryPoint
class JourneyTasksZoneFragment() : Hilt_JourneyTasksZoneFragment(R.layout.fragment_gsrl) {

    /**
     * Stores the params through with(params); the no-argument constructor is kept because Android
     * re-creates fragments through it.
     */
    constructor(params: JourneyTasksZoneParams) : this() {
        with(params)
    }

    /**
     * Scoped to the activity, so all zone fragments in that activity observe the same leaderboard
     * instance.
     */
    private val viewModel: JourneyTasksViewModel by activityViewModels()

    override val isThemeNsEnabled = true

    private val headerAdapter = SubheadHeaderAdapter()
    private val adapter = JourneyTaskAdapter { position, item, view ->
        if (item.status != JourneyTask.Status.LOCKED) {
            item.deeplink?.toDeeplink(ViewOrigin.JOURNEY_TASKS)?.execute(view.context)
            Tracker.taskTapped(params.zone.capitalize(), item.task)
        }
    }
    /**
     * Re-read through params() on every access rather than cached in a field.
     */
    private val params: JourneyTasksZoneParams get() = params()
    private val footerAdapter = JourneyFooterAdapter()

    override fun initView(view: View) {
        generic_list_view.apply {
            isEnabled = false
            recyclerView.apply {
                setPadding(
                    paddingLeft,
                    24.dp(view.context),
                    paddingRight,
                    32.dp(view.context)
                )
            }
        }

        Unit.apply {
            headerAdapter.topPadding = 0
            headerAdapter.bottomPadding = 8.dp(view.context)
            headerAdapter.textAppearance = R.style.FootnoteNs_Secondary
            // Turns the zone string into an enum name, e.g. "scout zone" becomes "SCOUT_ZONE". A
            // string that matches no Type constant makes valueOf throw, which yields null.
            val type = try {
                params.zone
                    .replace(" ", "_")
                    .uppercase(Locale.ROOT).let { LeaderboardZone.Type.valueOf(it) }
            } catch (e: Exception) {
                null
            }
            // A null type, or one not listed here, leaves the header text null.
            headerAdapter.headerText = when (type) {
                LeaderboardZone.Type.ROOKIE ->
                    view.context.getString(R.string.united_leaderboard_my_tasks_header_rookie)
                LeaderboardZone.Type.AMATEUR ->
                    view.context.getString(R.string.united_leaderboard_my_tasks_header_amateur)
                LeaderboardZone.Type.DREAMER ->
                    view.context.getString(R.string.united_leaderboard_my_tasks_header_dreamer)
                LeaderboardZone.Type.SCOUT_ZONE ->
                    view.context.getString(R.string.united_leaderboard_my_tasks_header_scout_zone)
                else -> null
            }
        }

        // Concatenates the adapters so rows appear as header, then tasks, then footer.
        generic_list_view.recyclerViewAdapter = headerAdapter + adapter + footerAdapter
        footerAdapter.observe(adapter)

        viewModel.liveData.observe(viewLifecycleOwner) {
            onLeaderboardUpdated(it)
        }
    }

    private fun onLeaderboardUpdated(leaderboard: JourneyLeaderboard) {
        // Looks the zone up by its raw string. If the zone is absent, the list keeps its previous
        // contents; a null task list empties it.
        val currentLeaderboard = leaderboard.zones[params.zone]
        if (currentLeaderboard != null) {
            adapter.submitList(currentLeaderboard.tasks ?: emptyList())
        }
    }
}
