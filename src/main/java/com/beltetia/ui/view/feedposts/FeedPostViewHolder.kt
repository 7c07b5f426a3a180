/*
 * Wraps a FeedPostView so the adapter can give it a post, its saved state and presentation
 * settings on bind, and take back the post id and the view's state on recycle.
 */
package com.beltetia.ui.view.feedposts

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.feedposts.FeedPost

class FeedPostViewHolder(itemView: FeedPostView) : RecyclerView.ViewHolder(itemView) {

    fun bind(feedPost: FeedPost, saveState: Bundle?, source: Origin, presentationType: FeedDetailPresentationType) {
        (itemView as FeedPostView).apply {
            this.presentationType = presentationType
            this.source = source
            this.saveState = saveState
            this.feedPost = feedPost
        }
    }

    /**
     * Returns null when no post is bound, so nothing gets stored; otherwise pairs the post id with
     * the Bundle from the view's own unbind.
     */
    fun unbind(): Pair<String, Bundle?>? = (itemView as FeedPostView).run {
        return feedPost?.id?.let {
            it to unbind()
        }
    }

}
