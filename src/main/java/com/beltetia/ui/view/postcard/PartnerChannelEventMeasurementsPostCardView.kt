/*
 * Shows measurements grouped by date in a nested list. onInitView must run before onBindView,
 * because it sets up the RecyclerView and creates the lateinit adapter. onBindView flattens each
 * date group into one header row followed by its value rows. It then hands that flat list to the
 * adapter as fixed paging data.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.postcard.PartnerChannelEventMeasurementsPostCard
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.withDividerItemDecoration
import com.beltetia.lib.extension.android.withLinearLayoutManager
import com.beltetia.ui.R
import com.beltetia.ui.view.events.PartnerChannelEventMeasurementAdapter
import com.beltetia.ui.view.events.PartnerChannelEventMeasurementAdapter.Item
import com.beltetia.ui.view.widget.recycler.genericpostcardsview.viewLifecycleOwner

class PartnerChannelEventMeasurementsPostCardView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : OpenPostCardView<PartnerChannelEventMeasurementsPostCard>(context, attrs, defStyle) {

    private lateinit var adapter: PartnerChannelEventMeasurementAdapter

    override fun onInitView() {
        findViewById<RecyclerView>(R.id.recycler_view)
                .withLinearLayoutManager()
                .withDividerItemDecoration(R.attr.itemListDivider24.resolveResId(context)) {
                    // Only rows tagged with the measurement layout get a divider, so date headers
                    // are drawn without one.
                    it.getTag(R.id.tag_layout_res_id) == Item.Measurement.LAYOUT
                }

        adapter = PartnerChannelEventMeasurementAdapter()

        findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
    }

    override fun layout(): Int = R.layout.recycler_nested

    override fun onBindView(postCard: PartnerChannelEventMeasurementsPostCard) {
        // When data is null nothing is submitted, so the adapter keeps the rows from the previous
        // bind.
        postCard.data?.apply {

            // Groups with 3 and 1 values give 6 rows: header, 3 measurements, header, 1
            // measurement. A null list gives no rows, which clears the list.
            val items = measurementsList?.flatMap { measurements ->
                buildList {
                    // The header is added even when a group has no values, so that date shows with
                    // no rows under it.
                    add(Item.DateHeader(measurements.dateText.orEmpty()))
                    addAll(measurements.values.orEmpty().map { Item.Measurement(it) })
                }
            }.orEmpty()

            // PagingData.from wraps the complete list, so nothing more is paged in. Submission
            // follows the lifecycle of the view's lifecycle owner.
            adapter.submitData(lifecycle = viewLifecycleOwner.lifecycle, pagingData = PagingData.from(data = items))
        }
    }
}
