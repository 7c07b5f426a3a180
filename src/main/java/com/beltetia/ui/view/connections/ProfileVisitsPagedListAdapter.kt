/*
 * Feeds a paged list of profile visits, with text headers mixed in among the visit rows, into a
 * RecyclerView. getItemViewType maps each entry to a layout id. onCreateViewHolder builds the
 * matching holder from that id, and onBindViewHolder fills it from the entry at the same position.
 * Entries are diffed by their ItemView id, and row clicks pass the position, the Item and the
 * clicked view to onItemClick.
 */
package com.beltetia.ui.view.connections

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.getTimeAgo
import com.beltetia.lib.extension.android.applyClick
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.profile.connections.profileviews.ProfileVisitItem
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView

class ProfileVisitsPagedListAdapter(
        private val onItemClick: (pos: Int, item: ItemView.Item, view: View) -> Unit
) : PagingDataAdapter<ProfileVisitsPagedListAdapter.ItemView, RecyclerView.ViewHolder>(itemCallbackById { it.id }) {
    // Layout resource ids serve as the view types, so onCreateViewHolder can switch on them
    // directly. A null entry, a placeholder that has not loaded yet, gets the default type and
    // ends in the else branch there.
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when {
            item == null -> super.getItemViewType(position)
            item is ItemView.Header -> ItemView.Header.LAYOUT
            else -> SingleImageNotificationItemView.LAYOUT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView
        val it = getItem(position)

        when (it) {
            // Placeholders are left unbound.
            null -> Unit
            is ItemView.Header -> {
                itemView.findViewById<AppCompatTextView>(R.id.text_view).text = it.text
            }
            is ItemView.Item -> {
                val item = it.item
                with(itemView) {
                    findViewById<ProfilePictureImageView>(R.id.image_view).loadImage(item.imageUrl())

                    findViewById<AppCompatTextView>(R.id.text_title).textOrGone(item.title())
                    findViewById<AppCompatTextView>(R.id.text_subtitle).textOrGone(item.subtitle(context))
                    findViewById<AppCompatTextView>(R.id.text_time).textOrGone(item.createdAt().getTimeAgo())
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            SingleImageNotificationItemView.LAYOUT -> {
                val view = SingleImageNotificationItemView(parent.context)
                view.setTextsMarginStart(16)
                newViewHolder(view).apply {
                    // A click turns the holder position back into its entry. The cast holds
                    // because this view type is given only to Item entries.
                    applyClick(onItemClick) { getItem(it) as ItemView.Item }
                }
            }

            ItemView.Header.LAYOUT -> {
                newViewHolder(parent, ItemView.Header.LAYOUT).apply {
                    // Keeps the left, top and right padding from the layout and sets only the
                    // bottom padding, to 12 dp.
                    itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, 12.dp)
                }
            }

            else -> newViewHolder(parent)
        }
    }

    sealed class ItemView(val id: String) {
        /**
         * A header's id is its own text, so two headers with the same text, or a header whose text
         * equals a visit id, count as the same entry.
         */
        class Header(val text: String) : ItemView(text) {
            companion object {
                val LAYOUT = R.layout.text_subheader_ns
            }
        }
        class Item(val item: ProfileVisitItem<*>) : ItemView(item.id)
    }
}
