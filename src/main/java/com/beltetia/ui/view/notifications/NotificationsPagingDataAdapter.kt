/*
 * Renders a paged list of notifications in a RecyclerView. It picks a two-image layout when an
 * item has more than one icon and a single-image layout otherwise. getItemViewType chooses the
 * layout, onCreateViewHolder builds it through newView and attaches the click handler, and
 * onBindViewHolder fills the image slots before the shared title, subtitle and time text. A click
 * reports the item to onItemClickListener, sets its hasRead flag and rebinds that row, which
 * clears its activated state.
 */
package com.beltetia.ui.view.notifications

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beltetia.domain.models.Icon
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.lib.extension.getDp
import com.beltetia.lib.extension.then
import com.beltetia.lib.extension.getTimeAgo
import com.beltetia.lib.extension.android.BasicViewHolder
import com.beltetia.lib.extension.android.newViewHolder
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.android.onClick
import com.beltetia.lib.extension.android.visible
import com.beltetia.lib.recycler.itemCallbackById
import com.beltetia.ui.R
import com.beltetia.ui.extension.handle
import com.beltetia.ui.model.ImgixHelper
import com.beltetia.ui.view.connections.DoubleImageNotificationItemView
import com.beltetia.ui.view.connections.SingleImageNotificationItemView
import com.beltetia.ui.view.widget.imageview.ProfilePictureImageView
import com.beltetia.ui.view.widget.imageview.RoundImageView
import com.beltetia.ui.view.widget.imageview.WebImageView

/**
 * Items are diffed by id. When id is null, createdAt's time value is used, so an item with no id
 * and a time of 1000 gets key 1000. With neither value the key is -1, which all such items share.
 */
class NotificationsPagingDataAdapter(
    private val onItemClickListener: (Notification) -> Unit,
) : PagingDataAdapter<Notification, RecyclerView.ViewHolder>(itemCallbackById { notification: Notification ->
    notification.id ?: notification.createdAt?.time ?: -1
}) {

    // Sets the image styling for the icon's type; types not listed get the default imgix
    // parameters.
    private fun WebImageView.applyImageParams(icon: Icon) {
        when (icon.type) {
            Icon.Type.USER -> setAsProfilePicture()
            Icon.Type.PARTNER_CHANNEL -> setAsPartnerPicture()
            Icon.Type.BELTETIA -> setAsBeltetiaPicture()
            Icon.Type.CLUB -> setAsClubPicture()
            else -> {
                setImageUrlParams(ImgixHelper.ImgixParams.DEFAULT)
            }
        }
    }

    // Binds the text shared by both layouts and runs after the image binding. textOrGone receives
    // null for a missing subtitle, and also for the time when createdAt is null.
    private fun bindNotification(notification: Notification, holder: RecyclerView.ViewHolder): Unit = with(holder.itemView) {
        findViewById<AppCompatTextView>(R.id.text_title).text = notification.titleText
        findViewById<AppCompatTextView>(R.id.text_subtitle).textOrGone(notification.subtitleText)
        findViewById<AppCompatTextView>(R.id.text_time).textOrGone(notification.createdAt?.getTimeAgo())

        // Unread rows are drawn activated. The click handler sets hasRead and rebinds the row, so
        // the row then loses this state.
        holder.itemView.isActivated = !notification.hasRead
    }

    private fun bindNotificationDoubleImage(notification: Notification, holder: RecyclerView.ViewHolder): Unit = with(holder.itemView) {
        // getOrNull leaves a slot's icon null when the list is shorter. loadImage still runs for
        // that slot, with a null URL.
        val icon1 = notification.icons?.getOrNull(0)
        val icon2 = notification.icons?.getOrNull(1)
        icon1?.let { findViewById<RoundImageView>(R.id.image_1).applyImageParams(it) }
        findViewById<RoundImageView>(R.id.image_1).loadImage(icon1?.url)
        icon2?.let { findViewById<RoundImageView>(R.id.image_2).applyImageParams(it) }
        findViewById<RoundImageView>(R.id.image_2).loadImage(icon2?.url)
    }

    // Any exception thrown while binding is passed to handle and swallowed, so the rest of
    // onBindViewHolder still runs.
    private fun bindNotificationSingleImage(notification: Notification, holder: RecyclerView.ViewHolder): Unit =
        try {
            with(holder.itemView) {
                // A null or empty list takes the run branch and passes null to loadImageOrGone.
                notification.icons?.getOrNull(0)?.let { icon ->
                    findViewById<ProfilePictureImageView>(R.id.image_view).apply {
                        val isShowClubLogo = icon.type == Icon.Type.CLUB
                        // Padding is set on every bind that has an icon, so a recycled view does
                        // not carry a club icon's padding over to another type.
                        val padding = isShowClubLogo.then(4.getDp()) ?: 0
                        setPadding(padding, padding, padding, padding)
                        applyImageParams(icon)
                        visible()
                    }.loadImage(icon.url)
                } ?: run { findViewById<ProfilePictureImageView>(R.id.image_view).loadImageOrGone(null) }
            }
        } catch (e: Exception) {
            e.handle()
            Unit
        }

    // More than one icon selects the double-image layout, and a null, empty or one-element list
    // selects the single one. A null item, such as a placeholder, falls back to the base type.
    override fun getItemViewType(position: Int): Int = getItem(position)?.let {
        val isMoreThanOneImage = (it.icons?.size ?: 0) > 1
        if (isMoreThanOneImage) DoubleImageNotificationItemView.LAYOUT else SingleImageNotificationItemView.LAYOUT
    } ?: super.getItemViewType(position)

    // Returns null for any type it does not know; onCreateViewHolder turns that into a plain
    // holder with no click handler.
    fun newView(viewType: Int, parent: ViewGroup): ConstraintLayout? {
        return when (viewType) {
            SingleImageNotificationItemView.LAYOUT -> SingleImageNotificationItemView(parent.context)
            DoubleImageNotificationItemView.LAYOUT -> DoubleImageNotificationItemView(parent.context)
            else -> {
                null
            }
        }
    }

    // A null item leaves the recycled view as it was. A type matching neither layout id gets only
    // the shared text binding.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position) ?: return

        when (getItemViewType(position)) {
            R.layout.item_notification_single_image -> bindNotificationSingleImage(item, holder)
            R.layout.item_notification_double_image -> bindNotificationDoubleImage(item, holder)
        }

        bindNotification(item, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BasicViewHolder<ConstraintLayout> {
        val itemView = newView(viewType, parent)
        if (itemView != null) {
            val holder = newViewHolder(itemView)
            holder.itemView.onClick {
                // The position is read at click time rather than captured here, because the holder
                // is reused for other rows. NO_POSITION means the holder is no longer tied to an
                // adapter row.
                val position = holder.bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@onClick
                val notification = getItem(position) ?: return@onClick
                onItemClickListener(notification)

                // Mark as already read
                notification.hasRead = true
                // Rebinding the row reruns bindNotification, which now clears isActivated.
                notifyItemChanged(position)
            }
            return holder
        } else {
            return BasicViewHolder(parent)
        }
    }
}
