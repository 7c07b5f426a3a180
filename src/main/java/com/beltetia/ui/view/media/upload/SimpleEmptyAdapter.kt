/*
 * Shows a single row with a fixed no-players empty-state message. Visibility is delegated to a
 * DelegateAdapterVisibility, which the public constructor creates and init links to this adapter.
 * count is fixed at 1, while getItemCount defers to the delegate. An optional top margin is
 * applied when each row view is created.
 */
package com.beltetia.ui.view.media.upload

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.recycler.AdapterVisibility
import com.beltetia.lib.recycler.DelegateAdapterVisibility
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.state.ImageSimpleEmptyView

class SimpleEmptyAdapter private constructor(
        private val adapterVisibility: DelegateAdapterVisibility,
        val topMargin: Int?
) : RecyclerView.Adapter<BasicViewHolder<ImageSimpleEmptyView>>(),
        AdapterVisibility by adapterVisibility {

    constructor(
            topMargin: Int? = null
    ) : this(
            DelegateAdapterVisibility(),
            topMargin
    )

    override val count = 1

    init {
        // The delegate is created before this adapter exists, so the link back to the adapter can
        // only be made here.
        adapterVisibility.adapter = this
    }

    override fun onBindViewHolder(holder: BasicViewHolder<ImageSimpleEmptyView>, position: Int) {
        with(holder.typedItemView) {
            titleTextView.setTextRes(R.string.utility_match_no_players_title)
            subtitleTextView.setTextRes(R.string.utility_match_no_players_description)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ImageSimpleEmptyView> {
       return newViewHolder(ImageSimpleEmptyView(parent.context)).also { holder ->
           topMargin?.let { margin ->
               holder.itemView.apply {
                   // Only the top margin is replaced and the left, right and bottom margins are
                   // kept. For example, with topMargin 24 the margins become (left, 24, right,
                   // bottom).
                   layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                       setMargins(
                               leftMargin,
                               margin,
                               rightMargin,
                               bottomMargin
                       )
                   }
               }
           }
       }
    }

    override fun getItemCount(): Int = adapterVisibility.getItemCount()
}
