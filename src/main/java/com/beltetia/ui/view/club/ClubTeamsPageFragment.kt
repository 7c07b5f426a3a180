/*
 * Shows a club's teams in a swipe-to-refresh list, with sticky age-group headers and an optional
 * season filter row placed ahead of the teams. The injected binder is initialised in onCreate and
 * bound at the end of initView, once the adapters, decorations and empty view are set up. update
 * sorts the teams, inserts the headers, submits them to the teams adapter, and sets or clears the
 * filter adapter's single item. showPopupMenu builds a single-choice season menu whose item ids
 * are indices into the given season list.
 */
package com.beltetia.ui.view.club

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.appcompat.widget.show
import com.beltetia.domain.models.Gender
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.club.ClubTeams
import com.beltetia.domain.models.team.Season
import com.beltetia.domain.models.team.Team
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.insertSeparators
import com.beltetia.lib.extension.android.capitalize
import com.beltetia.lib.extension.android.plus
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.lib.util.itemdecorations.HeaderItemDecoration
import com.beltetia.ui.R
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.widget.recycler.GenericSrlListView
import com.beltetia.ui.view.widget.state.SimpleEmptyView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.android.parcel.Parcelize

@AndroidEntryPoint
class ClubTeamsPageFragment : Hilt_ClubTeamsPageFragment(R.layout.fragment_gsrl_ns) {

    @Inject
    lateinit var binder: ClubTeamsPageBinder

    /**
     * Both adapters must be assigned before initView runs, because initView reads them and an
     * unassigned lateinit throws.
     */
    lateinit var adapter: ClubTeamsAdapter
    lateinit var filterAdapter: FilterItemAdapter<Season>

    override val themeNsEnabled = true

    override fun initView(view: View) {
        // Dividers are drawn only under views tagged with the team item layout, so headers and the
        // filter row get none.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView
            .withDividerItemDecoration(
                resolveResId(R.attr.itemListDivider24, requireThemedContext())
            ) {
                it.getTag(R.id.tag_layout_res_id) == ClubTeamsAdapter.Item.TeamItem.LAYOUT
            }
            .setHasFixedSize(true)

        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView
            .addItemDecoration(HeaderItemDecoration(
                requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).recyclerView,
                false,
                {
                    // Paints the view it receives with the theme's colorBackground.
                    it.setBackgroundResource(resolveResId(android.R.attr.colorBackground, requireThemedContext()))
                },
                { position ->
                    // The filter adapter's items come before the teams in the concatenated list
                    val offset = filterAdapter.itemCount
                    // For example, with a filter row itemCount is 1, so position 0 is never a
                    // header and position 3 maps to teams-adapter index 2.
                    if (position < offset) {
                        false
                    } else {
                        val adapterPosition = position - offset
                        adapter.getItemAt(adapterPosition) is ClubTeamsAdapter.Item.AgeGroupHeader
                    }
                }
            ))

        // The filter adapter comes first, which the offset in the header predicate above relies
        // on.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view)
            .recyclerViewAdapter = filterAdapter + adapter

        val empty =
            requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).emptyView as SimpleEmptyView
        empty.titleTextView.text(R.string.search_empty_teams_title)
        empty.subtitleTextView.text(R.string.search_empty_teams_subtitle)

        binder.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists; bind in initView needs the view.
        binder.init(this)
    }

    @SuppressLint("DefaultLocale")
    fun showPopupMenu(
        anchorView: View,
        seasons: List<Season>,
        selectedSeason: Season,
        onMenuItemClick: (MenuItem) -> Boolean,
    ): PopupMenu {
        val popup = PopupMenu(
            requireThemedContext(),
            anchorView,
            Gravity.END or Gravity.BOTTOM
        )

        // Each item's id and order equal its index, so a click handler can map itemId back into
        // seasons. The title is null when localizedName is null.
        seasons.forEachIndexed { idx, item ->
            popup.menu.add(
                Menu.NONE,
                idx,
                idx,
                item.localizedName?.capitalize()
            ).apply {
                // Seasons are matched by name, not by object equality.
                isChecked = item.name == selectedSeason.name
            }
        }

        // An exclusive checkable group lets only one season be checked at a time.
        popup.menu.setGroupCheckable(Menu.NONE, true, true)
        popup.setOnMenuItemClickListener(onMenuItemClick)

        val dropdownWidth = anchorView.width
        // The popup is as wide as its anchor and shows at most POPUP_MENU_MAX_ITEMS rows.
        popup.show(dropdownWidth, 12.dp, POPUP_MENU_MAX_ITEMS)

        return popup
    }

    fun update(clubTeams: ClubTeams) {
        // sortedBy places teams with no league, age group or maxAge first, and keeps the existing
        // order among equal keys.
        val items = clubTeams.teams
            .sortedBy { it.league?.ageGroup?.maxAge }
            .map<Team, Pair<Team?, ClubTeamsAdapter.Item>> { it to map(it) }
            // Insert an age group header before the first team of each age group
            .insertSeparators { a, b, _ ->
                val ageGroupName = b?.first?.league?.ageGroup?.name
                // A header is added only where the age group name is non-null and differs from the
                // previous team's. For example, U10, U10, U12 becomes header U10, team, team,
                // header U12, team. Teams without an age group get no header. The cast holds
                // because every item from map is a TeamItem.
                if (a?.first?.league?.ageGroup?.name != ageGroupName && ageGroupName != null) {
                    (b!!.second as ClubTeamsAdapter.Item.TeamItem).isTop = true
                    null to ClubTeamsAdapter.Item.AgeGroupHeader(ageGroupName)
                } else {
                    null
                }
            }
            .map { it.second }

        adapter.submitList(items)

        // The filter row appears only when there is at least one team and a season is selected. A
        // null seasonFilters becomes an empty list, and a null localizedName becomes an empty
        // label.
        val filterItem = if (items.isNotEmpty() && clubTeams.seasonFilter != null) {
            FilterItemAdapter.Item(
                clubTeams.club.seasonFilters ?: emptyList(),
                clubTeams.seasonFilter!!,
                clubTeams.seasonFilter!!.localizedName ?: ""
            )
        } else {
            null
        }

        filterAdapter.item = filterItem

        // Runs after both adapters have been updated.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).onListUpdate()
    }

    private fun map(l: Team): ClubTeamsAdapter.Item.TeamItem {
        return ClubTeamsAdapter.Item.TeamItem(
            l.name,
            l.leagueName,
            l.logoUrl,
            l.players?.nodes?.mapNotNull { it.profilePicture },
            l.deeplink
        )
    }

    override val isThemeNsEnabled: Boolean get() = themeNsEnabled

    fun getParams(): ClubTeamsPageFragment.Params {
        return params()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun setSwipeToRefreshEnabled(enable: Boolean) {
        // Disabling the list view turns off swipe-to-refresh.
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isEnabled = enable
    }

    fun updateError(error: Throwable) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).setError(error)
    }

    fun updateLoading(loading: Boolean) {
        requireView().findViewById<GenericSrlListView>(R.id.generic_list_view).isRefreshing = loading
    }

    @Parcelize
    data class Params(
        val gender: Gender,
        val seasonFilter: String?,
        val countryId: Int?,
        val pageSource: Origin,
        val source: Origin
    ) : Parcelable

    companion object {
        /**
         * Maximum number of rows the season popup shows.
         */
        const val POPUP_MENU_MAX_ITEMS = 7

        fun newInstance(params: Params): ClubTeamsPageFragment {
            val fragment = ClubTeamsPageFragment()
            return fragment.with(params)
        }
    }
}
