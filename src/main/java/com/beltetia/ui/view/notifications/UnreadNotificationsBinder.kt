/*
 * Wires a toolbar's notifications action: a tap runs onClick, and a badge on the action shows
 * the unread count while the owner's lifecycle lasts. A toolbar without that action is left alone.
 */
package com.beltetia.ui.view.notifications

import android.view.MenuItem
import androidx.annotation.OptIn
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleOwner
import com.beltetia.ui.R
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.badge.ExperimentalBadgeUtils
import javax.inject.Inject

class UnreadNotificationsBinder @Inject constructor() {

    @OptIn(markerClass = [ExperimentalBadgeUtils::class])
    fun bind(toolbar: Toolbar, viewModel: UnreadNotificationsViewModel, owner: LifecycleOwner, onClick: () -> Unit) {
        val menuItem = toolbar.menu.findItem(R.id.action_notifications) ?: return
        menuItem.setOnMenuItemClickListener { handleMenuItemClick(onClick, it) }

        val badge = BadgeDrawable.create(toolbar.context)
        BadgeUtils.attachBadgeDrawable(badge, toolbar, R.id.action_notifications)
        viewModel.unreadCountLiveData.observe(owner) { count ->
            badge.number = count
            badge.isVisible = count > 0
        }
    }

    private fun handleMenuItemClick(onClick: () -> Unit, menuItem: MenuItem): Boolean {
        onClick()
        return true
    }
}
