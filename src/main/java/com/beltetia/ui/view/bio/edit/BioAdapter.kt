/*
 * Shows bio items in a RecyclerView, using each item's layout id as its view type to create the
 * row and letting the item bind it. Before the item binds a BioPropertyView row, the row receives
 * the adapter's update flag and callbacks. The row is unbound when recycled. Diffing matches items
 * by id and treats some kinds as unchanged whatever their values.
 */
package com.beltetia.ui.view.bio.edit

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.ui.model.bio.BioProperty
import com.beltetia.ui.model.bio.BioPropertyMutator
import com.beltetia.ui.model.bio.BioPropertyValue

class BioAdapter(
    val requiresUpdate: Boolean,
    val onValueChanged: (BioPropertyMutator<*>) -> Unit,
    val onAction: (BioPropertyValue<BioProperty<Any>>) -> Unit
) :
    ListAdapter<BioViewItem<*>, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<BioViewItem<*>>() {
        override fun areItemsTheSame(
            oldItem: BioViewItem<*>,
            newItem: BioViewItem<*>
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: BioViewItem<*>,
            newItem: BioViewItem<*>
        ): Boolean {
            // Text, toggle and phone rows always count as unchanged, so a new list with other
            // values for them does not rebind these rows.
            return if (oldItem is BioViewItem.Text || oldItem is BioViewItem.Toggle || oldItem is BioViewItem.PhoneNumber)
                true
            else if (oldItem is BioViewItem.Title) {
                // A title counts as unchanged if the new item is not a title, if both inner values
                // are non-null, or if they are equal; e.g. null to "x" is a change, "a" to "b" is
                // not.
                if (newItem !is BioViewItem.Title) true
                else (oldItem.propertyValue.value?.value != null
                        && newItem.propertyValue.value?.value != null) || oldItem.propertyValue.value?.value == newItem.propertyValue.value?.value
            } else {
                // Every other kind relies on the item's own equality.
                oldItem == newItem
            }
        }
    }) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as? BioPropertyView)?.apply {
            onAction = this@BioAdapter.onAction
            onValueChanged = this@BioAdapter.onValueChanged
            requiresUpdate = this@BioAdapter.requiresUpdate
        }
        // Rows that are not BioPropertyView get no callbacks and are only bound by the item.
        getItem(position).bindView(holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type holds the item's layout id, used here as the key into newView; a type with
        // no factory there throws.
        val newItem = BioViewItem.newView[viewType]?.invoke(parent)
        return if (newItem != null) {
            newViewHolder(newItem)
        } else throw RuntimeException()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView as? BioPropertyView)?.apply {
            unbind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).layoutId
    }
}
