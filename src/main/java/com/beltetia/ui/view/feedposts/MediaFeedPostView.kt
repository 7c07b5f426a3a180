/*
 * Base class for feed post views that show a single media item. It stores the post's media item
 * and manages an error overlay that subclasses show when loading fails and remove when it
 * succeeds. The overlay is created on the first showErrorView call and then reused until
 * removeErrorView discards it.
 */
package com.beltetia.ui.view.feedposts

import javax.inject.Inject
import com.beltetia.domain.interactor.MediaInteractor
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.beltetia.domain.models.feedposts.FeedPost
import com.beltetia.domain.models.media.MediaItem
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.view.widget.MediaErrorStateView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class MediaFeedPostView @JvmOverloads constructor(
    context: Context,
    @LayoutRes layoutRes: Int
) : Hilt_MediaFeedPostView(context, null, 0, layoutRes) {

    @Inject
    lateinit var mediaInteractor: MediaInteractor

    var mediaItem: MediaItem? = null
    private var errorStateView: MediaErrorStateView? = null

    /**
     * Injection runs only outside the layout editor preview.
     */
    init {
        if (!isInEditMode) {
            inject()
        }
    }

    override fun onFeedPost(feedPost: FeedPost, savedState: Bundle?) {
        this.mediaItem = feedPost.mediaItem
    }

    /**
     * Detaches the overlay and drops the reference, so the next showErrorView builds a new one.
     * Does nothing when no overlay exists.
     */
    fun removeErrorView() {
        errorStateView?.apply {
            this@MediaFeedPostView.removeView(this)
            errorStateView = null
        }
    }

    fun showErrorView() {
        val view = errorStateView ?: buildErrorStateView().also {
            errorStateView = it
            // Index 1 places the overlay right after the first child in drawing order, below any
            // later children.
            addView(it, 1)
        }

        view.visible()
    }

    private fun buildErrorStateView(): MediaErrorStateView {
        return MediaErrorStateView(context).apply {
            id = View.generateViewId()
            // A MATCH_CONSTRAINT size with all four edges tied to the parent makes the overlay fill
            // this whole layout.
            layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT).apply {
                topToTop = ConstraintSet.PARENT_ID
                bottomToBottom = ConstraintSet.PARENT_ID
                startToStart = ConstraintSet.PARENT_ID
                endToEnd = ConstraintSet.PARENT_ID
            }
        }
    }
}
