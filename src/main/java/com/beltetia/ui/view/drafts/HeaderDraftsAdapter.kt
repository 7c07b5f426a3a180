/*
 * Shows drafts grouped by day as a vertical list in which a date header is followed by a nested
 * three-column grid of that day's videos. submitMediaDataList buckets media by local midnight,
 * orders days newest first and submits header/grid pairs. getItemViewType returns layout ids as
 * view types, onCreateViewHolder attaches a DraftsAdapter to each grid row, and binding hands the
 * day's list to that inner adapter.
 */
package com.beltetia.ui.view.drafts

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.daysUntil
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.android.withGridSpaceItemDecoration
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.lib.util.VideoDataUri
import com.beltetia.ui.R
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import java.util.LinkedHashMap

class HeaderDraftsAdapter(val onItemClick: (Int, VideoDataUri, View) -> Unit) :
    ListAdapter<HeaderDraftsAdapter.Item, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {

    // The inner adapter is installed in onCreateViewHolder; the nullable cast means nothing is
    // submitted if no adapter is set.
    private fun bindDraftsItem(
        itemView: RecyclerView.ViewHolder,
        item: Item.Drafts
    ) {
        with(itemView.itemView) {
            with(findViewById<RecyclerView>(R.id.recycler_drafts)) {
                (this.adapter as DraftsAdapter?)?.submitList(item.mediaDataList)
            }
        }
    }

    companion object {

        val dateFormat: DateFormat = DateFormat.getDateInstance(DateFormat.FULL)
    }

    // Captured on first use and then reused, so the notion of "today" stays fixed while this
    // adapter lives.
    private val currentDate by lazy { Date(Calendar.getInstance().timeInMillis) }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is Item.Drafts -> R.layout.item_drafts
            is Item.Header -> R.layout.text_header_subhead
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is Item.Header -> bindHeader(holder, item)
            is Item.Drafts -> bindDraftsItem(holder, item)
        }
    }

    private fun bindHeader(itemView: RecyclerView.ViewHolder, item: Item.Header) {
        with(itemView.itemView as TextView) {
            // A day that daysUntil reports as 0 from the captured date shows the localized today
            // string; any other day uses the full locale date format.
            text = if (item.date.daysUntil(currentDate) == 0)
                R.string.utility_today.stringRes(context)
            else
                dateFormat.format(item.date)
        }
    }

    fun submitMediaDataList(list: List<VideoDataUri>) {
        val map = LinkedHashMap<Date, MutableList<VideoDataUri>>()
        val calendar = Calendar.getInstance()
        for (media in list) {
            // group by the local day the media was added
            calendar.timeInMillis = media.dateAdded
            // Zeroing the time fields gives every media from one local day the same Date key; for
            // example, 14:32 and 09:05 on the same day both become that day's 00:00.
            calendar.set(Calendar.HOUR_OF_DAY, 0)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            val date = calendar.time
            map.getOrPut(date) { mutableListOf() } += media
        }
        // Sorting ascending, emitting Drafts then Header per day, and reversing yields
        // header-before-grid with the newest day first; for days D1 < D2 the order is D2 header,
        // D2 grid, D1 header, D1 grid.
        submitList(
            map.toSortedMap().flatMap { (date, mediaDataList) ->
                listOf(
                    Item.Drafts(date, mediaDataList),
                    Item.Header(date),
                )
            }.reversed()
        )
    }

    // Only grid rows need setup: three columns with 8dp spacing and an inner adapter that forwards
    // clicks to onItemClick; header rows use the inflated view as is.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> = newViewHolder(parent, viewType).apply {
        if (viewType == R.layout.item_drafts) {
            with(itemView as RecyclerView) {
                withGridSpaceItemDecoration(3, 8.dp, 8.dp)
                layoutManager = GridLayoutManager(parent.context, 3)
                adapter = DraftsAdapter(onItemClick)
            }
        }
    }

    // id feeds the diff callback; both variants use their day's Date.
    sealed class Item(val id: Any) {

        class Header(
            val date: Date
        ) : Item(date)

        class Drafts(
            val date: Date,
            val mediaDataList: List<VideoDataUri>
        ) : Item(date)
    }
}
