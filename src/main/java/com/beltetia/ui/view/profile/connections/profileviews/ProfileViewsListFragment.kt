/*
 * Shows a paged list of profile visits, grouped under month headers, and opens each visit's
 * deeplink when it is tapped. Params are attached through the secondary constructor and read back
 * through the params getter. The view model's paging data is mapped to visit items, month headers
 * are inserted between them, and both are wrapped as adapter item views. The adapter is set up
 * with pull-to-refresh, dividers and load state before bindData starts observing, and it is
 * replaced whenever the view is destroyed.
 */
package com.beltetia.ui.view.profile.connections.profileviews

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import androidx.paging.insertSeparators
import androidx.paging.map
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.user.ProfileVisit
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.monthAndYear
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.deeplink.execute
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.withLoadState
import com.beltetia.ui.view.connections.ProfileVisitsPagedListAdapter
import com.beltetia.ui.view.connections.SingleImageNotificationItemView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_profile_views_list.*

@AndroidEntryPoint
class ProfileViewsListFragment() :
    Hilt_ProfileViewsListFragment(R.layout.fragment_profile_views_list) {

    // Stores the params on the fragment so the params getter can return them after the fragment is
    // recreated.
    constructor(params: ProfileViewsListParams) : this() {
        this.with(params)
    }

    override val themeNsEnabled = true

    val params: ProfileViewsListParams
        get() = params()

    private val viewModel: ProfileViewsViewModel by viewModels()

    // This is a var so that onDestroyView can swap in a fresh adapter and the next view never
    // reuses one bound to a destroyed RecyclerView.
    private var listAdapter: ProfileVisitsPagedListAdapter = newListAdapter()

    private fun newListAdapter(): ProfileVisitsPagedListAdapter =
        ProfileVisitsPagedListAdapter { _, item, _ ->
            item.item
                .deeplink(requireContext())
                ?.execute(requireContext(), ViewOrigin.PROFILE_VIEWS)
        }

    private fun initAdapter() {
        generic_list_view.setOnRefreshListener { listAdapter.refresh() }
        // The predicate limits the themed divider to rows that are
        // SingleImageNotificationItemView, so month headers get no divider.
        generic_list_view.recyclerView.withDividerItemDecoration(
            R.attr.itemListDivider24.resolveResId(
                requireThemedContext()
            )
        ) { it is SingleImageNotificationItemView }
        listAdapter.addLoadStateListener(generic_list_view)
        generic_list_view.recyclerViewAdapter = listAdapter.withLoadState()
    }

    override fun initView(view: View) {
        // Pins the empty state near the top with fixed dp margins rather than centring it in the
        // list area.
        generic_list_view.emptyView.updateLayoutParams<FrameLayout.LayoutParams> {
            topMargin = 72.dp
            bottomMargin = 72.dp
            marginStart = 48.dp
            marginEnd = 48.dp
            gravity = Gravity.TOP
        }

        generic_list_view.emptyView.findViewById<TextView>(R.id.text_title)
            .setTextRes(R.string.exposure_empty_data_title)

        generic_list_view.emptyView.findViewById<TextView>(R.id.text_subtitle)
            .setTextRes(R.string.exposure_empty_data_message)

        initAdapter()

        bindData()
    }

    private fun bindData() {
        viewModel.liveData.observe(viewLifecycleOwner) { data ->
            val newData = data
                .map { ProfileVisitItem.newInstance(it) }
                // Insert a month header wherever the month changes between two visits
                .insertSeparators { startItem: ProfileVisitItem<out ProfileVisit>?, endItem: ProfileVisitItem<out ProfileVisit>? ->
                    if (
                        startItem?.monthOfYear != endItem?.monthOfYear &&
                        endItem != null
                    ) {
                        // The header takes the later visit's date, so a March visit followed by a
                        // February one gets a February header above the February row; at the list
                        // start startItem is null, so a header can appear before the first visit.
                        // A null monthAndYear gives an empty title.
                        ProfileVisitsPagedListAdapter.ItemView.Header(
                            endItem.createdAt().monthAndYear(requireContext()) ?: ""
                        )
                    } else {
                        // Returning null inserts nothing; this also covers the list end, where
                        // endItem is null.
                        null
                    }
                }
                .map {
                    // Separators and visits share one stream here, so visits are wrapped as Item
                    // and anything else must already be a Header item view.
                    if (it is ProfileVisitItem<*>) {
                        ProfileVisitsPagedListAdapter.ItemView.Item(it)
                    } else {
                        it as ProfileVisitsPagedListAdapter.ItemView
                    }
                }
            // Passing the view lifecycle stops submission when the view is destroyed.
            listAdapter.submitData(viewLifecycleOwner.lifecycle, newData)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        listAdapter = newListAdapter()
    }
}
