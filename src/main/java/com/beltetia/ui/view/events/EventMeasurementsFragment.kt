/*
 * Shows a paged list of partner channel event measurements under a toolbar, with a date header
 * above each run of same-day rows. The view model's live data delivers PagingData, which update()
 * turns into adapter items (date headers plus wrapped measurements) and submits to the adapter.
 * Error-button clicks and swipe-to-refresh both lead to one adapter refresh. Parameters are handed
 * to with() and read back through params().
 */
package com.beltetia.ui.view.events

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import androidx.paging.map
import com.beltetia.ui.view.base.BaseFragment
import com.jakewharton.rxbinding3.swiperefreshlayout.refreshes
import com.jakewharton.rxbinding3.view.clicks
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.lib.extension.asMatchDateTextShort
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setUp
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.lib.util.params
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.extension.addLoadStateListener
import com.beltetia.ui.extension.withLoadState
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import kotlinx.android.synthetic.main.fragment_toolbar_list.*

@AndroidEntryPoint
class EventMeasurementsFragment() : Hilt_EventMeasurementsFragment(R.layout.fragment_toolbar_list) {
    override val themeNsEnabled = true

    // Fragments keep the no-arg constructor for framework recreation, so parameters go through
    // with() rather than fields.
    constructor(params: EventMeasurementsParams) : this() {
        with(params)
    }

    val params: EventMeasurementsParams get() = params()

    val viewModel: EventMeasurementsViewModel by viewModels()
    private val adapter = PartnerChannelEventMeasurementAdapter()

    override fun initView(view: View) {
        toolbar_view.setUp(this)
        toolbar_view.title = R.string.utility_form.stringRes(view.context)

        // The divider filter matches only views tagged with the Measurement layout, so date
        // headers get no divider.
        generic_list_view.apply {
            recyclerView
                .withLinearLayoutManager()
                .withDividerItemDecoration(
                    drawableRes = R.attr.itemListDivider24.resolveResId(view.context),
                    viewFilter = { it.getTag(R.id.tag_layout_res_id) == PartnerChannelEventMeasurementAdapter.Item.Measurement.LAYOUT },
                )
            adapter.addLoadStateListener(this)
            recyclerViewAdapter = adapter.withLoadState()
        }

        bindView()
    }

    private fun bindView() {
        val clicks = generic_list_view.errorView.errorButton.clicks()
        // Both triggers share one refresh path, and the subscription is disposed with
        // uiDisposables.
        Observable
            .merge(clicks, generic_list_view.refreshes())
            .subscribe(::onRefreshRequested)
            .addTo(uiDisposables)

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, even if the
        // fragment lives on.
        viewModel.liveData.observe(viewLifecycleOwner, Observer(::update))
    }

    private fun update(pagingData: PagingData<PartnerChannelEventMeasurement>) {
        val data = pagingData
            // Insert a date header wherever the measurement date changes
            .insertSeparators { before: PartnerChannelEventMeasurement?, after: PartnerChannelEventMeasurement? ->
                val beforeDate = before?.timeOfMeasurement?.asMatchDateTextShort(context)
                val afterDate = after?.timeOfMeasurement?.asMatchDateTextShort(context)

                // Example: dates A then A give no header, A then B give header B, the list start
                // (before null) then A gives header A, and the list end (after null) gives none.
                if (beforeDate != afterDate && afterDate != null) {
                    PartnerChannelEventMeasurementAdapter.Item.DateHeader(afterDate)
                } else {
                    null
                }
            }
            .map {
                // Items are either original measurements or the headers made above, so the cast
                // cannot fail.
                if (it is PartnerChannelEventMeasurement) {
                    PartnerChannelEventMeasurementAdapter.Item.Measurement(it)
                } else {
                    it as PartnerChannelEventMeasurementAdapter.Item
                }
            }
        adapter.submitData(lifecycle, data)
    }

    private fun onRefreshRequested(unit: Unit) {
        // Reloads the paged data; the Unit parameter exists only to fit subscribe.
        adapter.refresh()
    }
}
