/*
 * Supplies a single footer row, a JourneyFooterView, to a RecyclerView, with its AdapterVisibility
 * behaviour implemented by a DelegateAdapterVisibility. The delegate is handed this adapter in
 * init, and getItemCount asks the delegate rather than returning count directly.
 */
package com.beltetia.ui.view.journey

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility

class JourneyFooterAdapter private constructor(visibilityDelegate: DelegateAdapterVisibility) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), AdapterVisibility by visibilityDelegate {

    constructor() : this(DelegateAdapterVisibility())

    private val delegate = visibilityDelegate
    override val count = 1

    init {
        visibilityDelegate.adapter = this
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = JourneyFooterView(parent.context)
        return newViewHolder(view)
    }

    /**
     * The footer shows no data, so there is nothing to bind.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    override fun getItemCount(): Int {
        return delegate.getItemCount()
    }

}
