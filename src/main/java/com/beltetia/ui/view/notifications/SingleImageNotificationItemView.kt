/*
 * A list-item view that shows a notification with a single image taken from the first icon.
 * Construction inflates the layout, sets default layout params and applies the list-item style.
 * When an icon is present, bind pads, styles, shows and loads the image; otherwise it hands null
 * to loadImageOrGone.
 */
package com.beltetia.ui.view.notifications

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.setPadding
import com.airbnb.paris.extensions.style
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.databinding.ItemNotificationSingleImageBinding
import com.beltetia.ui.view.base.ViewBindingView

class SingleImageNotificationItemView @JvmOverloads constructor(
        context: Context,
        val attrs: AttributeSet? = null,
        val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr),
        ViewBindingView<ItemNotificationSingleImageBinding>,
        NotificationItemView {

    companion object {
        val LAYOUT = R.layout.item_notification_single_image
    }

    init {
        inflate()
        // Layout params are set only when none have been assigned yet, so params that are already
        // present are kept.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        style(R.style.ListItemStyle_WithPaddings)
    }

    override fun bind(notification: Notification) = binding {
        val icon = notification.icons?.firstOrNull()
        if (icon != null) {
            val isClub = icon.type == Icon.Type.CLUB
            // Club icons get 4dp padding on every side and other types get 0, so padding from an
            // earlier club bind does not remain when bind runs again.
            imageView.setPadding(if (isClub) 4.dp else 0)
            imageView.applyImageParams(icon)
            imageView.setBlur(icon.blur ?: false)

            // The image is made visible before loading, which undoes whatever state the no-icon
            // branch left on an earlier bind.
            imageView.visible()
            imageView.loadImage(icon.url)
        } else {
            // With no icon, null is passed as the URL instead of loading an image.
            imageView.loadImageOrGone(null)
        }
    }
}
