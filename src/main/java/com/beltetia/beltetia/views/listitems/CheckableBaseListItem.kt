/*
 * Flexible-adapter row for any object with a title, subtitle and optional picture, drawn with the
 * checkable image layout. Every constructor value is forwarded to BaseListItem, and the view
 * holder only disables direct clicks on the checkbox.
 */
package com.beltetia.beltetia.views.listitems

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.internal.CheckableImageButton
import com.beltetia.beltetia.R
import com.beltetia.ui.view.listitems.BaseListItem

import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

/**
 * As a data class, equality covers all six constructor properties, not just itemId.
 */
data class CheckableBaseListItem(val itemObject: Any?, val itemId: String, var itemTitle: String? = "", var itemSubtitle: String? = null, var itemPictureUrl: String? = null, var itemImageVisible: Boolean = true) : BaseListItem<Any, CheckableBaseListItem.ViewHolder>(itemObject, itemId, itemTitle, itemSubtitle, itemPictureUrl, itemImageVisible) {

    override fun createViewHolder(view: View, adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>): ViewHolder {
        return ViewHolder(view, adapter)
    }

    override fun getLayoutRes(): Int {
        return R.layout.list_item_checkable_with_image
    }

    inner class ViewHolder(itemView: View, adapter: FlexibleAdapter<*>) : BaseListItem.ViewHolder(itemView, adapter) {

        init {
            // The layout must contain R.id.checkbox, since no null check is made; turning off
            // clickability stops the checkbox from handling taps itself.
            itemView.findViewById<CheckableImageButton>(R.id.checkbox).isClickable = false
        }
    }
}
