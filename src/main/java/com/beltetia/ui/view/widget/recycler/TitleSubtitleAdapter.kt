/*
 * Feeds a RecyclerView with rows that show an image, a title and a subtitle, each row wrapping the
 * caller's own object in an Item. The layout resource id serves as the view type, and binding
 * switches on the holder's layoutResId to pick which image view gets the logo URL. Padding and an
 * optional bottom divider are added once per holder when it is created. Clicks go through the
 * holder's onClick, which finds the bound Item at click time and calls onItemClick. The diff
 * callback is given each item's title, with null read as empty, so null and empty titles yield the
 * same key.
 */
package com.beltetia.ui.view.widget.recycler

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.android.LayoutContainerViewHolder
import com.beltetia.lib.extension.android.newLayoutContainerViewHolder
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.setPaddingHorizontal
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.ui.view.widget.imageview.WebImageView

/** Title/subtitle rows with an optional logo ([Item.roundLogo] switches the view type). */
class TitleSubtitleAdapter<T>(
        val horizontalPadding: Int? = null,
        @DrawableRes val drawableRes: Int? = null,
        val onItemClick: ((position: Int, item: T, view: View) -> Unit)? = null
) : ListAdapter<TitleSubtitleAdapter.Item<T>, LayoutContainerViewHolder>(
        itemCallbackById { it.title.orEmpty() }
) {
    override fun getItemViewType(position: Int): Int {
        // A round-logo item takes the round logo layout; when then yields null the icon layout is
        // used instead, so both layouts must define text_title and text_subtitle for the shared
        // binding below.
        return getItem(position).roundLogo.then(R.layout.item_round_logo_title_subtitle_2_lines)
                ?: R.layout.item_icon_title_subtitle_2_lines
    }

    override fun onBindViewHolder(vh: LayoutContainerViewHolder, position: Int) {
        val item = getItem(position)
        // Only the image view differs by layout: a ProfilePictureImageView under image_logo or a
        // WebImageView under image_icon; the !! throws if the inflated layout lacks that id.
        when (vh.layoutResId) {
            R.layout.item_round_logo_title_subtitle_2_lines -> {
                vh.containerView?.findViewById<ProfilePictureImageView>(R.id.image_logo)!!
                        .loadImageOrGone(item.logoUrl)
            }
            R.layout.item_icon_title_subtitle_2_lines -> {
                vh.containerView?.findViewById<WebImageView>(R.id.image_icon)!!
                        .loadImageOrGone(item.logoUrl)
            }
        }
        (vh.containerView?.findViewById<TextView>(R.id.text_title)).textOrGone(item.title)
        (vh.containerView?.findViewById<TextView>(R.id.text_subtitle)).textOrGone(item.subtitle)
        // Items without hasClick pass what then returns for false instead of the holder's handler,
        // so only flagged rows hand their clicks on to onItemClick.
        vh.itemView.onClick(item.hasClick.then(vh.onClick))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutContainerViewHolder {
        val viewHolder = newLayoutContainerViewHolder(parent, viewType)
        // The position is read when the click happens, not captured at bind, and NO_POSITION (a
        // holder being removed or not yet laid out) is ignored so getItem is never called with -1.
        viewHolder.onClick = { view ->
            if (viewHolder.bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(viewHolder.bindingAdapterPosition, getItem(viewHolder.bindingAdapterPosition).item, view)
        }
        if (horizontalPadding != null) viewHolder.itemView.setPaddingHorizontal(horizontalPadding)
        // The divider is built here rather than in onBindViewHolder because the margin change
        // below adds to the current value and would grow on every rebind.
        if (drawableRes != null) {
            val divider = View(parent.context)
            val drawable = ContextCompat.getDrawable(divider.context, this@TitleSubtitleAdapter.drawableRes)
            if (drawable != null) {
                // The root view is cast to ConstraintLayout, so both layouts need a
                // ConstraintLayout root; the divider spans the full width at the drawable's
                // intrinsic height.
                divider.background = drawable
                (viewHolder.itemView as ConstraintLayout).addView(divider, ConstraintLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, drawable.intrinsicHeight
                ).apply {
                    // 0 equals ConstraintLayout's PARENT_ID, which pins the divider to the row's
                    // bottom edge.
                    bottomToBottom = 0
                })
                viewHolder.containerView?.findViewById<TextView>(R.id.text_subtitle)!!
                        .apply {
                            val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                            // The subtitle's bottom margin grows by the divider height so the text
                            // does not sit under it; a 2 px divider on an 8 px margin gives 10 px.
                            layoutParams.bottomMargin += drawable.intrinsicHeight
                            // Assigning layoutParams again makes the view request a new layout
                            // with the changed margin.
                            this.layoutParams = layoutParams
                        }
            }
        }
        return viewHolder
    }

    class Item<T>(
            val item: T,
            val logoUrl: String?,
            val title: String?,
            val subtitle: String?,
            val hasClick: Boolean = false,
            val roundLogo: Boolean = true
    )
}
