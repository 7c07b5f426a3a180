/*
 * A list row that shows a notification's first two icons as two images. Init inflates the binding
 * and sets layout and style, and bind maps icon 0 to image1 and icon 1 to image2, ignoring any
 * further icons.
 */
package com.beltetia.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup

import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.lib.extension.dp
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ItemNotificationDoubleImageBinding
import com.beltetia.ui.view.base.ViewBindingView

import androidx.constraintlayout.widget.ConstraintLayout

class DoubleImageNotificationItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr),
    ViewBindingView<ItemNotificationDoubleImageBinding>,
    NotificationItemView {

    init {
        inflate()
        // Views built in code have no layout params yet, so these make the row fill the parent's
        // width and wrap its content height.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
        style(com.beltetia.ui.R.style.ListItemStyle_WithPaddings)
        // Set after the style, so the style cannot replace this 12dp vertical padding.
        setPaddingVertical(12.dp)
    }

    override fun bind(notification: Notification) {
        binding { binding ->
            val icons = notification.icons
            // getOrNull keeps short lists safe: one icon leaves icon2 null, and a null or empty
            // list leaves both null.
            val icon1 = icons?.getOrNull(0)
            val icon2 = icons?.getOrNull(1)

            if (icon1 != null) {
                binding.image1.applyImageParams(icon1)
                binding.image1.setBlur(icon1.blur ?: false)
            }
            // Runs whether or not the icon exists, with a null URL when it doesn't. Params and
            // blur, where a missing flag counts as false, are set only for a present icon.
            binding.image1.loadImage(icon1?.url)

            if (icon2 != null) {
                binding.image2.applyImageParams(icon2)
                binding.image2.setBlur(icon2.blur ?: false)
            }
            binding.image2.loadImage(icon2?.url)
        }
    }

    companion object {
        val LAYOUT = R.layout.item_notification_double_image
    }
}
