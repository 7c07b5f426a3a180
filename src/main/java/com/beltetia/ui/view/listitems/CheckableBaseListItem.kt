/*
 * Defines a checkable list row whose fields pass unchanged to BaseListItem; this class adds only
 * the row layout and the view holder FlexibleAdapter builds, which reuses the base binding.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.ui.R
import com.beltetia.ui.references.check_box
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible
import java.io.Serializable

/**
 * As a data class, equality and hash code use all six constructor values, so changing a var field
 * while the item sits in a hashed collection changes its hash.
 */
data class CheckableBaseListItem(
    val itemObject: Any?,
    val itemId: String,
    var itemTitle: String? = "",
    var itemSubtitle: String? = null,
    var itemPictureUrl: String? = null,
    var itemImageVisible: Boolean = true
) : BaseListItem<Any, CheckableBaseListItem.ViewHolder>(
    itemObject,
    itemId,
    itemTitle,
    itemSubtitle,
    itemPictureUrl,
    itemImageVisible
), Serializable, BaseListItemInterface<Any> {

    override fun createViewHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>
    ) = ViewHolder(view, adapter)

    override fun getLayoutRes(): Int {
        return R.layout.list_item_checkable_with_image
    }

    inner class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : BaseListItem.ViewHolder(view, adapter) {
        init {
            // The checkbox only shows the state; it takes no clicks itself
            itemView.check_box.isClickable = false
        }
    }
}
