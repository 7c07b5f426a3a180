/*
 * A single player cell in a grid. It inflates its binding when it is built, then shows the
 * player's profile picture. The overlay and the badge follow that same picture URL.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.domain.models.postcard.PlayerGridPostCard
import com.beltetia.lib.extension.android.visibleGone
import com.beltetia.ui.databinding.ItemPlayerGridPlayerBinding
import com.beltetia.ui.view.base.ViewBindingView

class PlayerGridItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle), ViewBindingView<ItemPlayerGridPlayerBinding> {

    init {
        // Runs during construction, so the binding exists before bind is first called.
        inflate()
    }

    fun bind(item: PlayerGridPostCard.Player?) {
        binding {
            // A null item gives a null URL, and that null goes to both loadImage and visibleGone.
            val profilePictureUrl = item?.profilePictureUrl
            profileImage.loadImage(profilePictureUrl)
            viewOverlay.visibleGone(profilePictureUrl)
            imageBadge.visibleGone(profilePictureUrl)
        }
    }
}
