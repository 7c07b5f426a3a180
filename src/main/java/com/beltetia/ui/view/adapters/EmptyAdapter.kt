/*
 * Supplies a list of at most one placeholder card row, shown by default. It can be toggled, and
 * each toggle sends the matching insert or remove notification.
 */
package com.beltetia.ui.view.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R

class EmptyAdapter : RecyclerView.Adapter<PlaceholderViewHolder>() {
    fun setShowPlaceholderCard(show: Boolean) {
        // Comparing with the old count means a repeated call sends nothing. For example, true
        // twice stays at 1 with a single insert at most.
        val oldCount = count
        count = when (show) {
            true -> 1
            else -> 0
        }

        // The placeholder is added or taken away, so the list is told of an insert or a removal.
        when {
            count > oldCount -> notifyItemInserted(0)
            count < oldCount -> notifyItemRemoved(0)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlaceholderViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view: View =
            layoutInflater.inflate(R.layout.card_element_placeholder, parent, false)
        return PlaceholderViewHolder(view)
    }

    /**
     * The placeholder carries no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: PlaceholderViewHolder, position: Int) {

    }

    override fun getItemCount(): Int = count

    /**
     * It starts at 1, so the placeholder shows before any toggle.
     */
    var count: Int = 1
}
