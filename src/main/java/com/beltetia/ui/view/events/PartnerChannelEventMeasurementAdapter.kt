package com.beltetia.ui.view.events

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.paging.PagingDataAdapter
import com.beltetia.domain.models.events.PartnerChannelEventMeasurement
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.extension.android.inflate
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.item_key_value_ns.text_key
import kotlinx.android.synthetic.main.item_key_value_ns.text_value
import kotlinx.android.synthetic.main.text_subheader_ns.text_view

/**
 * Shows a paged list that mixes date headers and measurement rows. Each Item carries its layout
 * resource, which also serves as its view type, so onCreateViewHolder inflates the view type
 * directly as a layout. The diff callback compares items by id. Header ids are built from the date
 * text and measurement ids from the measurement's string form, so two headers with the same text
 * count as the same item.
 */
class PartnerChannelEventMeasurementAdapter :
    PagingDataAdapter<PartnerChannelEventMeasurementAdapter.Item, LayoutContainerViewHolder>(diffCallback = itemCallbackById { it.id }) {

    sealed class Item(
        val id: String,
        @LayoutRes val layout: Int,
    ) {
        class DateHeader(val dateText: String) : Item(id = "DateHeader:$dateText", layout = LAYOUT) {
            companion object {
                @LayoutRes val LAYOUT = R.layout.text_subheader_ns
            }

            override fun bind(vh: LayoutContainerViewHolder) {
                vh.text_view.text = dateText
            }
        }

        class Measurement(
            val measurement: PartnerChannelEventMeasurement,
        ) : Item(id = "Measurement:$measurement", layout = LAYOUT) {
            companion object {
                @LayoutRes val LAYOUT = R.layout.item_key_value_ns
            }

            override fun bind(vh: LayoutContainerViewHolder) {
                vh.text_key.text(measurement.getKeyText())
                vh.text_value.text(measurement.getValueText())
            }
        }

        abstract fun bind(vh: LayoutContainerViewHolder)
    }

    override fun getItemViewType(position: Int): Int {
        // A null item falls back to the default view type.
        return getItem(position)?.layout ?: super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: LayoutContainerViewHolder, position: Int) {
        // A null item is not bound, so the holder keeps whatever it showed before.
        getItem(position)?.bind(holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        return LayoutContainerViewHolder(parent.inflate(viewType)).also {
            // The view is tagged with the layout id it was inflated from.
            it.itemView.setTag(R.id.tag_layout_res_id, viewType)
        }
    }
}
