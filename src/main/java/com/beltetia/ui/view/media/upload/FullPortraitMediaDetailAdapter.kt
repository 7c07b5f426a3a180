/*
 * Shows each UriMediaDetails as a FullPortraitMediaDetailView tied to one shared
 * MediaAnnotationViewModel, so a page's tagged users update live. Views get the optional
 * horizontal margin when created. Binding passes position and itemCount for the page indicator,
 * and recycling unbinds to drop the observer that bind registered.
 */
package com.beltetia.ui.view.media.upload

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.lib.extension.android.newViewHolder

class FullPortraitMediaDetailAdapter(
    val mediaAnnotationsViewModel: MediaAnnotationViewModel,
    val marginHorizontalDp: Int? = null,
    onItemClick: ((Int, UriMediaDetails, View) -> Unit)? = null
) : PortraitMediaDetailAdapter<UriMediaDetails>(onItemClick) {

    override fun createVH(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return newViewHolder(FullPortraitMediaDetailView(parent.context).apply {
            marginHorizontalDp?.let {
                // The cast inside setMarginHorizontalDp relies on the MarginLayoutParams that the
                // view's init assigns.
                setMarginHorizontalDp(marginHorizontalDp)
            }
        })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When getItem gives null, the holder is not rebound and keeps its previous content and
        // observer.
        getItem(position)?.let {
            (holder.itemView as FullPortraitMediaDetailView).bind(
                mediaAnnotationsViewModel = mediaAnnotationsViewModel,
                media = it,
                position = position,
                itemCount = itemCount
            )
        }
    }

    /**
     * Without this, the observeForever registration made in bind would keep updating a view that
     * has left the screen.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder.itemView as FullPortraitMediaDetailView).unbind(mediaAnnotationsViewModel)
    }
}
