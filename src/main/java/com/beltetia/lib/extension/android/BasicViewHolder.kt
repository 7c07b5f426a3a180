/*
 * Exposes a RecyclerView holder's item view already cast to the view type V.
 */
package com.beltetia.lib.extension.android

import android.view.View
import androidx.recyclerview.widget.RecyclerView

@Suppress("UNCHECKED_CAST")
open class BasicViewHolder<out V>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val typedItemView
        get() = itemView as V
}
