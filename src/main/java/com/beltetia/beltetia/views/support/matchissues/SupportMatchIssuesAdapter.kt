/*
 * Shows report-reason options in a RecyclerView, one row per option, and diffs each submitted list
 * with DIFF_CALLBACK. Each bound row shows the option's title and selection state. A click only
 * passes the option to listener and never changes the selection itself.
 */
package com.beltetia.beltetia.views.support.matchissues

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.beltetia.R

class SupportMatchIssuesAdapter(
    var listener: ((SupportMatchIssueOption)->Unit)? = null
) : ListAdapter<SupportMatchIssueOption, SupportMatchIssuesAdapter.ViewHolder>(DIFF_CALLBACK()) {

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_support_match_issue, parent, false))
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {

        fun bind(supportMatchIssueOption: SupportMatchIssueOption) {
            itemView.findViewById<TextView>(R.id.title_tv).setTextRes(supportMatchIssueOption.title)
            // The option's flag drives the selector image's selected state through
            // View.isSelected.
            itemView.findViewById<ImageView>(R.id.selector_iv).isSelected = supportMatchIssueOption.isSelected
            // Each bind replaces the click listener, so a recycled row reports the option it now
            // shows. If listener is null, clicks do nothing.
            itemView.setOnClickListener(View.OnClickListener { v: View ->
                listener?.invoke(supportMatchIssueOption)
            })
        }
    }

    class DIFF_CALLBACK : DiffUtil.ItemCallback<SupportMatchIssueOption>() {
        override fun areContentsTheSame(oldItem: SupportMatchIssueOption, newItem: SupportMatchIssueOption): Boolean {
            return oldItem.title == newItem.title && oldItem.isSelected == newItem.isSelected
        }

        override fun areItemsTheSame(oldItem: SupportMatchIssueOption, newItem: SupportMatchIssueOption): Boolean {
            // Data-class equality compares title, isSelected and type, so two options count as the
            // same item only when all three match.
            return oldItem == newItem
        }
    }
}
