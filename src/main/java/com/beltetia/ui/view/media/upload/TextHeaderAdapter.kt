/*
 * Shows a one-row header whose view is a TextView inflated from R.layout.text_header, with its row
 * count handled through DelegateAdapterVisibility. The text is never bound per position; callers
 * fill it once through onNewView when the view is created.
 */
package com.beltetia.ui.view.media.upload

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
    private val onNewView: ((TextView) -> Unit)?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdapterVisibility by visibilityDelegate {

    constructor(
        onNewView: ((TextView) -> Unit)? = null
    ) : this(DelegateAdapterVisibility(), onNewView)

    init {
        // The delegate needs a reference to this adapter, and the public constructor creates a
        // separate delegate for each adapter.
        visibilityDelegate.adapter = this
    }

    override val count: Int = 1

    override fun getItemCount(): Int = visibilityDelegate.getItemCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        val holder = newViewHolder(parent, R.layout.text_header)
        // The layout's root must be a TextView, or this cast throws.
        onNewView?.invoke(holder.itemView as TextView)
        return holder
    }
}
