/*
 * Shows one fixed text header row, inflated from the text_header layout. Binding does nothing, so
 * the text can only be set through the optional onNewView callback when the row is created.
 * Visibility behaviour is taken from a DelegateAdapterVisibility that is given this adapter once
 * construction finishes.
 */
package com.beltetia.ui.view.media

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
    visibilityDelegate: DelegateAdapterVisibility,
    private val onNewView: ((TextView) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    AdapterVisibility by visibilityDelegate {

    constructor(onNewView: ((TextView) -> Unit)? = null) : this(DelegateAdapterVisibility(), onNewView)

    init {
        // The delegate gets its back-reference here because `this` cannot be passed to the
        // delegate while the primary constructor's arguments are still being evaluated.
        visibilityDelegate.adapter = this
    }

    override val count = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<View> {
        return newViewHolder(
            parent,
            R.layout.text_header
        ).also { onNewView?.invoke(it.itemView as TextView) }
    }
}
