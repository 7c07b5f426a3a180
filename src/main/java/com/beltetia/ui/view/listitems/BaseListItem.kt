/*
 * Binds a shared user-style row layout from plain fields: picture URL, title, optional subtitle
 * and image visibility, plus an optional backing object exposed through BaseListItemInterface.
 * Subclasses choose the holder type and may swap the layout, while equality and hashing rest on id
 * alone.
 */
package com.beltetia.ui.view.listitems

import android.view.View
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.R
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.AbstractFlexibleItem
import eu.davidea.flexibleadapter.items.IFlexible
import eu.davidea.viewholders.FlexibleViewHolder
import kotlinx.android.synthetic.main.list_item_user.view.*
import java.io.Serializable

abstract class BaseListItem<T, V : BaseListItem.ViewHolder>(
    `object`: T?,
    val id: String,
    var title: String? = "",
    var subtitle: String? = null,
    var pictureUrl: String? = null,
    var imageVisible: Boolean = true
) : AbstractFlexibleItem<V>(), Serializable, BaseListItemInterface<T> {

    override var `object`: T? = `object`

    override fun getLayoutRes() = R.layout.list_item_user

    /**
     * Any BaseListItem subclass with the same id counts as equal, whatever its type, title or
     * object, and hashCode uses the same id so the two stay consistent.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is BaseListItem<*, *>) {
            id == other.id
        } else {
            false
        }
    }

    /**
     * Every field is written on each bind, so a recycled holder does not keep another item's text,
     * image or enabled state.
     */
    override fun bindViewHolder(adapter: FlexibleAdapter<IFlexible<*>>, holder: V, position: Int, payloads: List<Any?>) {
        holder.itemView.image_iv.loadImage(pictureUrl)
        holder.itemView.title_tv.text = title
        holder.itemView.subtitle_tv.textOrGone(subtitle)
        holder.itemView.title_tv.isEnabled = isEnabled
        holder.itemView.image_iv.visibleGone(imageVisible)
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    open class ViewHolder(view: View, adapter: FlexibleAdapter<*>) : FlexibleViewHolder(view, adapter) {

        init {
            itemView.subtitle_tv.visibility = View.GONE
        }
    }
}
