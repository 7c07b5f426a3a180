/*
 * Contract for notification rows: each view fills its own images in bind, then bindNotification
 * fills the shared title, subtitle, time and read state through the common included layout.
 */
package com.beltetia.ui.view.notifications

import android.view.View
import com.beltetia.domain.models.notifications.Notification
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.timeAgo
import com.beltetia.ui.databinding.IncludeNotificationBinding
import com.beltetia.ui.view.base.viewBinding

interface NotificationItemView {
    fun bind(notification: Notification)

    fun bindNotification(notification: Notification) {
        bind(notification)
        // Implementations are expected to be views that include the common notification layout
        val binding = (this as View).viewBinding(IncludeNotificationBinding::class.java)
        binding.textTitle.text = notification.titleText
        // The title is always set, while subtitle and time go through textOrGone.
        binding.textSubtitle.textOrGone(notification.subtitleText)
        binding.textTime.textOrGone(notification.createdAt?.timeAgo)
        // Unread rows are activated, e.g. hasRead false sets isActivated true.
        binding.root.isActivated = notification.hasRead.not()
    }
}
