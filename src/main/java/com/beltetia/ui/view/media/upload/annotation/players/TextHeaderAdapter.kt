/*
 * Shows one fixed header row inflated from the text_header layout. AdapterVisibility is delegated
 * to a DelegateAdapterVisibility, and the item count comes from that delegate. Callers can adjust
 * each new TextView once through onNewView.
 */
package com.beltetia.ui.view.media.upload.annotation.players

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility
import com.beltetia.ui.R

class TextHeaderAdapter private constructor(
    private val visibilityDelegate: DelegateAdapterVisibility,
    private val onNewView: ((TextView) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdapterVisibility by visibilityDelegate {

    constructor(onNewView: ((TextView) -> Unit)? = null) : this(DelegateAdapterVisibility(), onNewView)

    override val count: Int = 1

    init {
        // Hands the delegate this adapter at construction, before RecyclerView can call
        // getItemCount.
        visibilityDelegate.adapter = this
    }

    override fun getItemCount(): Int {
        return visibilityDelegate.getItemCount()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BasicViewHolder<View> {
        val holder = newViewHolder(parent, R.layout.text_header)
        // The cast throws ClassCastException if the layout root is not a TextView; onNewView runs
        // once per created holder, not per bind.
        onNewView?.invoke(holder.itemView as TextView)

        return holder
    }

    /**
     * Nothing varies by position, so all view setup stays in onCreateViewHolder.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {

    }
}
