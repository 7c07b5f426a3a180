/*
 * Shows a feed post card whose image is sized to its clamped aspect ratio, loads the image from
 * its URL, and lays an error view over it when loading fails. The error view is created only when
 * first needed and kept in errorStateView, so it is added to the binding root at most once. Every
 * bind and unbind removes it first, so a recycled card never keeps an error overlay left from an
 * earlier post.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.beltetia.domain.models.postcard.FeedImagePostCard
import com.beltetia.lib.extension.android.visible
import com.beltetia.ui.databinding.PostcardFeedImageBinding
import com.beltetia.ui.view.widget.MediaErrorStateView

class FeedImagePostCardView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FeedMediaPostCardView<FeedImagePostCard>(context, attrs, defStyle), ViewBindingPostCard<PostcardFeedImageBinding> {

    /**
     * Null when no overlay is attached; when non-null it is a child of binding.root.
     */
    private var errorStateView: MediaErrorStateView? = null

    override fun onBindView(postCard: FeedImagePostCard) {
        // Clears any overlay left by the previous post before this post's image starts loading.
        removeErrorView()

        val data = postCard.data
        val width = data.width
        val height = data.height
        applyAspectRatio(
            width,
            binding.imageFeed,
            height
        )

        binding {
            // The overlay follows the latest load result: a success removes it and a failure adds
            // or shows it.
            this.imageFeed.onLoaded = { success: Boolean ->
                if (success) {
                    removeErrorView()
                } else {
                    showErrorView()
                }
            }
            this.imageFeed.loadImage(data.url)
        }
    }

    override fun onUnbindView() {
        removeErrorView()
        super.onUnbindView()
    }

    private fun removeErrorView() {
        errorStateView?.let {
            binding.root.removeView(it)
            errorStateView = null
        }
    }

    private fun showErrorView() {
        if (errorStateView == null) {
            errorStateView = MediaErrorStateView(context).apply {
                id = View.generateViewId()
                // MATCH_CONSTRAINT on both axes, plus ties to all four parent edges, make the
                // overlay fill the root and cover the image.
                layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                        ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                ).apply {
                    topToTop = ConstraintSet.PARENT_ID
                    bottomToBottom = ConstraintSet.PARENT_ID
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.PARENT_ID
                }
            }
            binding.root.addView(errorStateView)
        }
        // Also runs when the overlay already exists, so a reused overlay is made visible again.
        errorStateView?.visible()
    }

    companion object {
        private const val MAX_RATIO = 1.91f
        private const val MIN_RATIO = 0.8f
    }

}
