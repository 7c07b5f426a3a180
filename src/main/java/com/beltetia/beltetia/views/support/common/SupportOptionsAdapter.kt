/*
 * Shows SupportOption items in a RecyclerView through a ListAdapter, using DIFF_CALLBACK to decide
 * which rows to update. Each ViewHolder binds the title and subtitle, and the adapter-wide
 * limitDescription flag decides whether a row is compact and clickable or shows the full text. The
 * flag is read inside bind, so changing it affects only rows bound afterwards.
 */
package com.beltetia.beltetia.views.support.common

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.setOnClick
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.beltetia.R
import com.beltetia.ui.model.support.SupportOption
import kotlinx.android.synthetic.main.list_item_support_option.view.*

class SupportOptionsAdapter(
    var listener: ((SupportOption) -> Unit)? = null
) : ListAdapter<SupportOption, SupportOptionsAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SupportOption> =
            object : DiffUtil.ItemCallback<SupportOption>() {
                override fun areItemsTheSame(
                    oldItem: SupportOption,
                    newItem: SupportOption
                ): Boolean {
                    // Items match by identity, so an equal copy counts as a different item and is
                    // removed and inserted rather than updated.
                    return oldItem === newItem
                }

                override fun areContentsTheSame(
                    oldItem: SupportOption,
                    newItem: SupportOption
                ): Boolean {
                    // Only the two string resource ids are compared, so a change to any other
                    // field does not by itself rebind a row.
                    return oldItem.titleStringRes == newItem.titleStringRes &&
                            oldItem.subtitleStringRes == newItem.subtitleStringRes
                }
            }
    }

    // Setting this does not rebind existing rows; the adapter must be refreshed for it to show.
    var limitDescription: Boolean = true

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_support_option, parent, false))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The inflated background is saved so that bind can restore it when limitDescription is
         * true again, after clearing it for unlimited rows.
         */
        private val defaultBackground: Drawable = itemView.background

        fun bind(supportOption: SupportOption) {
            itemView.title_tv.textOrGone(supportOption.title)
            // maxLines is set only when a subtitle exists: 2 lines when limitDescription is true,
            // otherwise Int.MAX_VALUE through the elvis fallback.
            itemView.subtitle_tv.textOrGone(supportOption.subtitle?.also {
                itemView.subtitle_tv.maxLines = limitDescription.then(2) ?: Int.MAX_VALUE
            })
            itemView.right_arrow.visibleGone(limitDescription)
            itemView.background = limitDescription.then(defaultBackground)
            // The click handler, like the background, is chosen through then on limitDescription,
            // so unlimited rows get no click action from here.
            itemView.setOnClick(limitDescription.then(performClick(supportOption)))
        }

        private fun performClick(supportOption: SupportOption): (View) -> Unit = {
            listener?.invoke(supportOption)
        }

    }

}
