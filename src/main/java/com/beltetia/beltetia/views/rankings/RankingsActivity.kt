/*
 * Shows rankings in a tabbed pager, with a toolbar popup that filters them by position group.
 * onCreate loads the position groups from static data and finishes if they are absent. It then
 * seeds the positionGroup subject from the intent and builds the toolbar popup and the pager. That
 * subject is the shared filter state: popup selections push ids into it, and list fragments reach
 * it through RankingListFragment.Host. Launch data travels as intent extras written by arguments
 * and read back through the companion's Intent extension properties.
 */
package com.beltetia.beltetia.views.rankings

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewpager.widget.ViewPager
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ranking.RankingTarget
import com.beltetia.domain.models.staticdata.PositionGroup
import com.beltetia.domain.models.staticdata.StaticData
import com.beltetia.domain.models.user.Ranking
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.util.data.IntentExtraParcelable
import com.beltetia.lib.util.data.IntentExtraString
import com.beltetia.lib.viewPager.forEachInstantiated
import com.beltetia.beltetia.R
import com.beltetia.beltetia.views.rankings.list.RankingListFragment
import com.beltetia.ui.Tracker
import com.beltetia.ui.extension.handle
import com.beltetia.ui.positionGroupFilterTapped
import com.beltetia.ui.positionSelected
import com.beltetia.ui.util.annotations.AppDeepLink
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.subjects.BehaviorSubject
import kotlinx.android.synthetic.main.activity_rankings.*
import java.util.Locale

@AppDeepLink("/rankings")
@AndroidEntryPoint
class RankingsActivity : Hilt_RankingsActivity(), RankingListFragment.Host {

    /**
     * A BehaviorSubject replays its latest id to each new subscriber, so fragments created after a
     * selection still receive the current filter.
     */
    override val positionGroup: BehaviorSubject<Int> = BehaviorSubject.create()
    private lateinit var positionGroups: List<PositionGroup>
    override val themeNsEnabled = true
    private val ranking: Ranking
        get() = try {
            // The "type" extra is uppercased and matched to a constant name, so "goals" becomes
            // GOALS. A missing or unmatched value makes valueOf throw; the error is passed to
            // handle and GOALS is used.
            Ranking.valueOf(intent.rankingType?.uppercase(Locale.getDefault()).orEmpty())
        } catch (e: Exception) {
            e.handle()
            Ranking.GOALS
        }
    private val targetTab: RankingTarget
        get() = RankingTarget.values().firstOrNull { it.name.equals(intent?.target, ignoreCase = true) } ?: RankingTarget.TEAM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // finish() returns Unit, so this ends onCreate early and nothing else is initialised when
        // static data is missing.
        val positionGroups = StaticData.INSTANCE?.positionGroups ?: return finish()
        this.positionGroups = positionGroups
        // Must run before initToolbar, which reads positionGroup.value as the selected id. A
        // missing or non-numeric extra pushes 0.
        positionGroup.onNext(intent.positionGroupIdAsInt)
        initToolbar()
        initViewPager()
    }

    @SuppressLint("DefaultLocale")
    private fun initPopupMenu(positionGroups: List<PositionGroup>, defaultId: Int, selectedId: Int): PopupMenu {

        // Anchors the popup on the filter action view, so the toolbar menu must already be
        // inflated; initToolbar does this before calling.
        val popupMenu = PopupMenu(this, toolbar.findViewById(R.id.action_filter))
        val menu = popupMenu.menu

        // Each group gets its id as the item id and its list index as the order, so the popup
        // lists the groups in static-data order.
        positionGroups
            .forEachIndexed { index, positionGroup ->
                menu.add(
                    0,
                    positionGroup.id,
                    index,
                    positionGroup.localizedName?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                )
            }
        // The "all" entry is ordered after every group and uses defaultId as its item id.
        menu.add(
            0,
            defaultId,
            positionGroups.size,
            getString(R.string.ranking_select_position_all).replaceFirstChar {
                if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
        )
        // Makes group 0 exclusively checkable, so checking one item unchecks the others.
        menu.setGroupCheckable(0, true, true)

        positionGroup.value?.let {
            menu.findItem(it)?.isChecked = true
        }

        popupMenu.setOnMenuItemClickListener {
            onPositionGroupClick(it)
            true
        }
        // Falls back to the "all" item when selectedId matches no item. For example, intent id 7
        // with no group 7 checks "all", pushes 0 and shows its title as the subtitle.
        selectPositionGroup(menu.findItem(selectedId) ?: menu.findItem(defaultId))

        return popupMenu
    }

    private fun initToolbar() {
        toolbar.setUp()
        toolbar.inflateMenu(R.menu.menu_rankings)
        val popupMenu = initPopupMenu(positionGroups, defaultId = 0, selectedId = positionGroup.value ?: 0)
        toolbar.menu.findItem(R.id.action_filter).setOnMenuItemClickListener {
            onFilterIconClick(popupMenu)
            true
        }
    }

    private fun initViewPager() {
        val adapter = RankingsPagerAdapter(
            fm = supportFragmentManager,
            source = intent?.source ?: Origin.UNKNOWN,
            teamSlug = intent?.teamSlug,
            leagueSlug = intent?.leagueSlug,
            ranking = ranking
        )
        view_pager.adapter = adapter
        view_pager.adapter?.notifyDataSetChanged()

        tab_layout.setupWithViewPager(view_pager)
        // On each page change, every instantiated fragment is told whether it is now the selected
        // one, and the selected page's target is tracked.
        val listener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                val pagerAdapter = view_pager.adapter as RankingsPagerAdapter
                pagerAdapter.forEachInstantiated { fragment, pos ->
                    fragment.onFragmentSelectedInViewPager(pos == position)
                }
                Tracker.rankingsSelectorChanged(selectedPage = pagerAdapter.getInstantiatedItem(position)?.target)
            }
        }
        view_pager.addOnPageChangeListener(listener)

        view_pager.setCurrentItem(targetTab.ordinal)
        // Posted so the selection logic also runs for the initial page, after the pager has laid
        // out its pages; with ordinal 0, setCurrentItem changes nothing and fires no callback.
        view_pager.post { listener.onPageSelected(targetTab.ordinal) }
    }

    private fun onPositionGroupClick(item: MenuItem) {
        val menuItemId = item.itemId

        selectPositionGroup(item)
        // The "all" entry's id matches no group unless some group has id 0, in which case a null
        // name is tracked.
        Tracker.positionSelected(getPositionGroup(menuItemId)?.name)
    }

    private fun getPositionGroup(positionGroupId: Int): PositionGroup? {
        return positionGroups.firstOrNull { it.id == positionGroupId }
    }

    private fun onFilterIconClick(popup: PopupMenu) {
        Tracker.positionGroupFilterTapped()
        popup.show()
    }

    private fun selectPositionGroup(item: MenuItem) {
        item.isChecked = true

        val itemId = item.itemId
        positionGroup.onNext(itemId)
        toolbar.subtitle = item.title

        // Id 0, the "all" entry, gets the neutral colour and any other id gets the accent, so the
        // icon colour shows whether a filter is active.
        if (itemId == 0) tintMenuIcon(resolveResId(R.attr.colorTier1N))
        else tintMenuIcon(resolveResId(R.attr.colorAccent))
    }

    private fun tintMenuIcon(@ColorRes colorResId: Int) {
        val menuItem = toolbar.findViewById<View>(R.id.action_filter)
        // Only an action view shown as an icon is tinted; if the filter item is not an
        // ActionMenuItemView, nothing changes.
        if (menuItem is ActionMenuItemView) {
            val color = ContextCompat.getColor(this, colorResId)
            menuItem.compoundDrawables[0]?.let {
                DrawableCompat.setTint(it, color)
                menuItem.invalidate()
            }
        }
    }

    companion object {
        private var Intent.teamSlug: String? by IntentExtraString("team_slug")
        private var Intent.leagueSlug: String? by IntentExtraString("league_slug")
        private var Intent.positionGroupId: String? by IntentExtraString("position_group_id")
        private var Intent.target: String? by IntentExtraString("target")
        private var Intent.rankingType: String? by IntentExtraString("type")
        private var Intent.source: Origin? by IntentExtraParcelable<Origin>("source")

        private val Intent.positionGroupIdAsInt: Int
            get() = positionGroupId?.toIntOrNull() ?: 0

        @JvmStatic
        fun start(
            context: Context,
            teamSlug: String?,
            leagueSlug: String?,
            positionGroupId: Int? = null,
            target: RankingTarget? = null,
            ranking: Ranking? = null,
            source: Origin
        ) {
            val intent = Intent(context, RankingsActivity::class.java)
            // The bundle uses the same keys that the Intent extension properties read back.
            intent.putExtras(arguments(teamSlug, leagueSlug, positionGroupId, target, ranking, source))
            context.startActivity(intent)
        }

        fun arguments(
            teamSlug: String?,
            leagueSlug: String?,
            positionGroupId: Int? = null,
            target: RankingTarget? = null,
            ranking: Ranking? = null,
            source: Origin
        ): Bundle {
            val args = Bundle()
            args.putString("team_slug", teamSlug)
            args.putString("league_slug", leagueSlug)
            // Ids and enums are stored as strings and parsed back with toIntOrNull and name
            // matching.
            args.putString("position_group_id", positionGroupId?.toString())
            args.putString("target", target?.name)
            args.putString("type", ranking?.name)
            args.putParcelable("source", source)
            return args
        }
    }
}
