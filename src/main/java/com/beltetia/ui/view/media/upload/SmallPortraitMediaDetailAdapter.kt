/*
 * Builds and binds rows of SmallPortraitMediaDetailView for uri-backed media, optionally sizing
 * each row to a fraction of the list's width. Binding passes the shared TaggedUsersProvider to the
 * view so it can observe the tagged-user count. Recycling detaches that observer again.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder

class SmallPortraitMediaDetailAdapter(
    val mediaAnnotationsViewModel: TaggedUsersProvider,
    private val widthRatio: Float? = null,
    onItemClick: ((position: Int, item: UriMediaDetails, view: View) -> Unit)? = null,
) : PortraitMediaDetailAdapter<UriMediaDetails>(
    onItemClick
) {
    override fun createVH(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val vh = newViewHolder(SmallPortraitMediaDetailView(parent.context))
        // The cast relies on the view's init installing MarginLayoutParams when none are set.
        val layoutParams = vh.itemView.layoutParams as ViewGroup.MarginLayoutParams

        val parentWidth = parent.measuredWidth

        // Width comes from the parent's measured width when the holder is created, so a ratio of
        // 0.4 on a 1000 px parent gives 400 px; with no ratio the row takes the full width.
        val newWidth = if (widthRatio != null) {
            (widthRatio * parentWidth).toInt()
        } else ViewGroup.LayoutParams.MATCH_PARENT

        layoutParams.width = newWidth
        vh.itemView.layoutParams = layoutParams

        return vh
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null items are skipped, which leaves the view as it was last bound.
        getItem(position)?.let { media ->
            val view = (holder.itemView as SmallPortraitMediaDetailView)
            view.bind(
                mediaAnnotationsViewModel,
                media,
            )
        }
    }

    /**
     * Needed because bind registers with observeForever, which keeps the observer attached until
     * it is removed.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView as SmallPortraitMediaDetailView).unbind(mediaAnnotationsViewModel)
    }
}
