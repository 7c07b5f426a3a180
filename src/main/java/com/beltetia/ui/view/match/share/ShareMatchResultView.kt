/*
 * Builds a shareable match card from a user row, a rating view, the match footer and a crop view
 * holding a picked image. Callers fill each part through its setter, and updateCropView loads the
 * image. Setting ready then hides the grid and disables cropping.
 */
package com.beltetia.ui.view.match.share

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.activity.Rating
import com.beltetia.domain.models.match.Match
import com.beltetia.domain.models.user.User
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.lib.util.toBitmap
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ViewShareMatchResultBinding
import com.beltetia.ui.view.base.ViewBindingView
import com.beltetia.ui.view.base.context

class ShareMatchResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ViewShareMatchResultBinding> {

    /**
     * Every assignment, even of the same value, reruns update, so grid visibility and cropping
     * always follow this flag. The initial false does not go through the setter.
     */
    var ready: Boolean = false
        set(value) {
            field = value
            update()
        }

    init {
        inflate()
        setBackgroundResource(R.drawable.shape_rounded_corners_12dp)
        // Clipping to the background's outline keeps children, such as the cropped image, inside
        // the rounded corners.
        clipToOutline = true
    }

    fun setUserData(user: User) = binding {
        userListItemView.user = user
    }

    fun setMatchData(match: Match) = binding {
        matchResultFooter.update(match)
    }

    fun setRatingData(rating: Rating.RatingCurrent) = binding {
        ratingView.setData(rating)
    }

    // The grid and cropping are only active while the image is not ready yet
    fun update() = binding {
        gridView.visibleGone(!ready)
        cropView.isEnabled = !ready
    }

    fun updateCropView(uri: Uri, onError: (Throwable) -> Unit) = binding {
        // Decoding failures are caught and passed to onError rather than thrown. The crop view
        // then keeps its previous bitmap.
        runCatching { uri.toBitmap(this@binding.context) }
            .onSuccess { cropView.setImageBitmap(it) }
            .onFailure { onError(it) }
    }
}
