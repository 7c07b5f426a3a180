/*
 * Shows a leaderboard screen. initView sets up the toolbar, the list, the empty state and the
 * pinned card for the current user, then calls onInitView, initAdapter and bind in that order, so
 * subclasses can change the refresh and adapter wiring before loading starts. bind sends each
 * Leaderboard from the view model to update. update logs one tracking event, fills the pinned
 * card, and flattens the zones into one list of header, zone header, user, empty and footer items,
 * which it submits as static PagingData. Tapping a user row runs that user's deeplink, and tapping
 * a zone footer opens the full zone screen.
 */
package com.beltetia.ui.view.leaderboard

import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import com.beltetia.domain.models.card.ElementCard
import com.beltetia.domain.models.leaderboard.Leaderboard
import com.beltetia.domain.models.leaderboard.LeaderboardZone
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.gone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.observeAll
import com.beltetia.lib.orFirst
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.globalTheme
import com.beltetia.ui.leaderboardShown
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.element.RankedPlayerElementView
import com.beltetia.ui.view.journey.JourneyTasksParams
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_leaderboard.*

@AndroidEntryPoint
open class LeaderboardFragment() : Hilt_LeaderboardFragment(R.layout.fragment_leaderboard) {

    // Hands the params to with, so the private params getter can read them back later through
    // params().
    constructor(params: LeaderboardParams) : this() {
        this.with(params)
    }

    private val params: LeaderboardParams
        get() = params()

    val viewModel: LeaderboardViewModel by viewModels()
    // Rows other than User and ZoneFooter fall into the empty else branch, so taps on headers and
    // empty items do nothing.
    val leaderboardAdapter by lazy {
        LeaderboardAdapter { _, item, view ->
            when (item) {
                is LeaderboardViewItem.User -> {
                    // Because of the safe calls, nothing happens when the ranked entry has no user
                    // or the user has no deeplink.
                    item.user.user?.getDeeplink(ViewOrigin.LEADERBOARD)?.execute(this)
                }
                is LeaderboardViewItem.ZoneFooter -> {
                    // The footer's zoneId is the zone number as text, built in addListRankings,
                    // and it picks which zone the new screen opens.
                    FragmentContainerActivity.newIntent(
                        targetFragment = TargetFragment.LeaderboardZone(
                            LeaderboardZoneParams(
                                item.zoneId, ViewOrigin.LEADERBOARD
                            )
                        ),
                        context = view.context
                    ).startActivity(view.context)
                }
                else -> {}
            }

        }
    }

    open fun bind() {
        // The observers are attached before load, so the first result, loading state and error all
        // reach this fragment.
        viewModel.liveData.observeAll(viewLifecycleOwner, ::update, ::updateLoading, ::updateError)
        viewModel.load()
    }

    fun update(leaderboard: Leaderboard) {
        // Returns early when the fragment is detached, because the rest of update needs a context
        // for views and tracking.
        if (context == null) return
        // This is null when zones is null, and zones without rankings count as 0. For example,
        // zones with totalCount 4 and null rankings give 4.
        val totalCount = leaderboard.zones?.sumOf { it.rankings?.totalCount ?: 0 }

        // The flag makes the event fire once for each fragment instance, even when reloads emit
        // more leaderboards.
        if (!trackFlag) {
            Tracker.leaderboardShown(
                numberOfPlayers = totalCount,
                level = leaderboard.zoneName?.capitalize(),
                position = leaderboard.position?.name,
                ageGroup = leaderboard.ageGroup?.name,
                source = params.source,
            )
            trackFlag = true
        }

        // A null zoneName counts as no leaderboard: the list is emptied, the pinned card is
        // hidden, and the list view is told to refresh its empty state.
        if (leaderboard.zoneName != null) {
            updateRankedUser(leaderboard)

            val items: ArrayList<LeaderboardViewItem<*>> = arrayListOf()
            // The header goes first so it sits above every zone section.
            addHeader(leaderboard, items)

            leaderboard.zones?.forEach { zone ->
                addListRankings(items, zone)
            }
            // PagingData.from wraps a fixed list, so the adapter gets all items at once and never
            // pages.
            leaderboardAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.from(items))

        } else {
            leaderboardAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
            ranked_user.gone()
            generic_list_view.onListUpdate()
        }
    }

    fun updateError(throwable: Throwable?) {
        generic_list_view.setError(throwable)
    }

    fun updateLoading(loading: Boolean) {
        generic_list_view.updateLoading(loading)
    }

    fun updateRankedUser(leaderboard: Leaderboard) {
        // The card mixes the current user's picture, form and texts with this leaderboard's rank
        // and points. Progression is always shown as 0.
        val user = currentUserInteractor.requireUser

        ranked_user.apply {
            update(
                highlight = true,
                rankPlace = leaderboard.ranking,
                rankValue = leaderboard.points?.toString(),
                progression = 0,
                image = user.pictureUrl,
                inForm = user.inForm ?: false,
                texts = user.orFirst()
            )
            highlightUser(true)
            visible()
        }
    }

    fun addListRankings(
        items: MutableList<LeaderboardViewItem<*>>,
        zone: LeaderboardZone,
        appendFooter: Boolean = true
    ) {
        val localizedName = zone.localizedName
        // A zone with no localized name gets a header with empty text, not a missing one.
        val header = LeaderboardViewItem.ZoneHeader(localizedName.orEmpty())
        items.add(header)

        val playersCount = zone.rankings?.totalCount ?: 0
        // Missing rankings and a totalCount of 0 both lead here, and a missing zone number is
        // passed on as 0.
        if (playersCount == 0) {
            val emptyItem = LeaderboardViewItem.ZoneEmpty(
                localizedName.orEmpty(),
                zone.number ?: 0
            )
            items.add(emptyItem)
        } else {
            // Only the loaded nodes become rows, while playersCount is the server total. Each row
            // is flagged when isIt matches the current user.
            val childItems = zone.rankings?.let { rankings ->
                rankings.nodes.map { item ->
                    LeaderboardViewItem.User(
                        item,
                        currentUserInteractor.isIt(item.user)
                    )
                }
            }
            if (childItems != null) {
                items.addAll(childItems)
            }

            // The footer opening the full zone appears only when the zone has a number and there
            // are more players than shown. For example, 11 players add a footer and 10 do not.
            if (appendFooter && playersCount > LEADERBOARD_ZONE_DISPLAY_MAX && zone.number != null) {

                val footer =
                    LeaderboardViewItem.ZoneFooter(
                        zone.number.toString(),
                        playersCount
                    )
                items.add(footer)
            }
        }
    }

    // Set by the first update, and only cleared when a new fragment instance is created.
    private var trackFlag: Boolean = false

    override val isThemeNsEnabled = true

    final override fun initView(view: View) {
        toolbar_view.setUp(this)
        toolbar_view.title = stringRes(R.string.united_leaderboard_title, view.context)

        generic_list_view.onErrorButtonClicked(listener = {
            viewModel.reload()
        })
        generic_list_view.recyclerView.apply {

            updatePadding(bottom = 32.dp)

            // The predicate limits the divider to rows drawn by RankedPlayerElementView.
            withDividerItemDecoration(
                resolveResId(
                    R.attr.itemListDivider24,
                    view.context
                )
            ) { it is RankedPlayerElementView }
        }

        generic_list_view.setEmptyView(group_empty)
        val currentUser = this.requireCurrentUser

        // The main empty texts need both a team and a primary position. Without either one, the
        // variant texts are shown.
        if (currentUser.team != null && currentUser.primaryPosition != null) {
            empty_view.titleTextView.setTextRes(R.string.united_leaderboard_empty_title)
            empty_view.subtitleTextView.setTextRes(R.string.united_leaderboard_empty_subtitle)
        } else {
            empty_view.titleTextView.setTextRes(R.string.united_leaderboard_empty_title_variant)
            empty_view.subtitleTextView.setTextRes(R.string.united_leaderboard_empty_subtitle_variant)
        }
        group_empty.gone()

        button_empty.onClick {
            FragmentContainerActivity.start(
                targetFragment = TargetFragment.JourneyTasks(JourneyTasksParams(ViewOrigin.LEADERBOARD)),
                context = context
            )
        }

        // Falls back to the NORMAL card theme when there is no global theme.
        ranked_user.setTheme(view.context.globalTheme()?.toElementCardTheme() ?: ElementCard.Theme.NORMAL)
        ranked_user.gone()

        // These hooks run after the shared setup, so an override can rely on the views already
        // being configured.
        onInitView(view)
        initAdapter()
        bind()
    }

    open fun initAdapter() {
        generic_list_view.recyclerViewAdapter = leaderboardAdapter
    }

    open fun onInitView(view: View) {
        generic_list_view.setOnRefreshListener { viewModel.reload() }
    }

    companion object {
        const val LEADERBOARD_ZONE_DISPLAY_MAX = 10

        /**
         * Adds nothing when there are no zones. Otherwise it joins the non-null parts with " - ".
         * For example, a position named Midfielder, a null age group and the area North give
         * "Midfielder - North", and when all three are null no header is added.
         */
        fun addHeader(leaderboard: Leaderboard, items: MutableList<LeaderboardViewItem<*>>) {
            if (leaderboard.zones.isNullOrEmpty()) return

            listOfNotNull(
                leaderboard.position?.localizedName,
                leaderboard.ageGroup?.name,
                leaderboard.area
            )
                .joinToString(separator = " - ")
                .also { string ->
                    if (string.isNotEmpty()) {
                        items.add(LeaderboardViewItem.Header(string))
                    }
                }
        }
    }
}
