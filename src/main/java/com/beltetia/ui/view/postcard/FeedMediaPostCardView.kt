/*
 * Base class for media post cards that removes the card margins and sets a view's ConstraintLayout
 * dimension ratio from the media's pixel size.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.postcard.PostCard

abstract class FeedMediaPostCardView<T: PostCard>(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : PostCardView<T>(context, attrs,defStyle) {

    override fun setCardMargins() {
        clearMargins()
    }

    companion object {
        fun applyAspectRatio(width: Int, view: View, height: Int) {
            // A zero or negative size leaves the layout params unchanged.
            if (width > 0 && height > 0) {
                // Img ratio is clamped into the range [0.8, 1.91].
                val imgRatio = (width.toFloat() / height).coerceIn(0.8f, 1.91f)
                val lp = (view.layoutParams as ConstraintLayout.LayoutParams)
                // For example, 1080x1350 gives "0.8:1", and 4000x1000 gives 4.0, which is clamped
                // to "1.91:1".
                lp.dimensionRatio = "$imgRatio:1"
                view.layoutParams = lp
            }
        }
    }
}
