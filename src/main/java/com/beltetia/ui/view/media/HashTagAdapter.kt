/*
 * Shows hashtag strings in a ListAdapter, diffed by the string itself, with a placeholder row
 * while loading. setLoading replaces the list with one blank entry and sets the flag that selects
 * the loading layout. submitList clears that flag before delegating, so real data shows the
 * hashtag layout again. Clicks report the adapter position, the tag and the view.
 */
package com.beltetia.ui.view.media

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.then
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R

class HashTagAdapter(
  val onItemClick: (position: Int, hashTag: String, view: View) -> Unit
) : ListAdapter<String, RecyclerView.ViewHolder>(itemCallbackById { it }) {

  var loading = false
    private set

  // The view type is the layout id itself, which newViewHolder is given to inflate; while loading,
  // every row uses the loading layout.
  override fun getItemViewType(position: Int) = loading then R.layout.item_hashtag_loading ?: R.layout.item_hashtag

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> =
    newViewHolder(parent, viewType).apply {
      // Only hashtag rows get a click listener, so the loading row ignores taps.
      if (viewType == R.layout.item_hashtag) {
        itemView.onClick {
          val position = adapterPosition
          // Skips NO_POSITION, which a click can hit once its item is gone but before relayout.
          if (position != RecyclerView.NO_POSITION) onItemClick(position, getItem(position), this)
        }
      }
    }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    when (getItemViewType(position)) {
      R.layout.item_hashtag -> {
        holder.itemView.findViewById<TextView>(R.id.text_item)
        .textOrGone(currentList[position].takeIf { it.isNotBlank() }?.let { "#${it}" })
      }
    }
  }

  fun setLoading() {
    // Repeated calls keep the existing placeholder instead of submitting it again.
    if (loading) return

    loading = true
    // Calls super to bypass this class's submitList, which would reset loading to false.
    super.submitList(listOf(""))
  }

  override fun submitList(list: List<String>?) {
    loading = false
    super.submitList(list)
  }
}
