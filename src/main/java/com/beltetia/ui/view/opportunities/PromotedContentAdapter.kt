package com.beltetia.ui.view.opportunities

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.opportunities.PromotedContent
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.utils.TLog

class PromotedContentAdapter(
    val itemClick: ((position: Int, item: PromotedContent, view: View) -> Unit)? = null
) : ListAdapter<PromotedContent, PromotedContentAdapter.ViewHolder>(itemCallbackById { p -> p.title ?: ""}) {

    public override fun getItem(position: Int): PromotedContent {
        return super.getItem(position)
    }

    class ViewHolder(view: PromotedContentView) : RecyclerView.ViewHolder(view)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Set on each bind, before the view's bind replaces it for an item with an action, so a reused
        // view bound to an item without one doesn't keep the earlier item's action. The position is
        // read when the click happens, because the holder is reused for other positions.
        holder.itemView.onClick { if (holder.adapterPosition != RecyclerView.NO_POSITION) itemClick?.invoke(holder.adapterPosition, getItem(holder.adapterPosition), this) }
        (holder.itemView as PromotedContentView).bind(getItem(position))
    }

    override fun onViewRecycled(holder: ViewHolder) {
        val view = holder.itemView as PromotedContentView
        view.unbind()
    }

    // Layout resource ids double as view types; any type other than VIDEO falls back to the image
    // layout.
    override fun getItemViewType(position: Int): Int {
        TLog.d("PromotedContentAdapter.getItemViewType(): position ${getItem(position)} ${getItem(position).type}")
        return when (getItem(position).type) {
            PromotedContent.Type.VIDEO -> VideoPromotedContentView.LAYOUT
            PromotedContent.Type.IMAGE -> ImagePromotedContentView.LAYOUT
            else -> ImagePromotedContentView.LAYOUT
        }
    }

    // Must recognise every value getItemViewType can return, because any other view type throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = if (viewType == VideoPromotedContentView.LAYOUT) {
            VideoPromotedContentView(parent.context)
        } else if (viewType == ImagePromotedContentView.LAYOUT) {
            ImagePromotedContentView(parent.context)
        } else {
            throw RuntimeException("Invalid view type: $viewType")
        }
        return ViewHolder(view)
    }
}
