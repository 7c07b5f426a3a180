/*
 * Implements the home screen's navigation by opening FragmentContainerActivity on either the user
 * profile or the notifications screen, in both cases with HOME as the source.
 */
package com.beltetia.beltetia.navigation

import android.content.Context

import androidx.fragment.app.Fragment

import com.beltetia.domain.models.ViewOrigin
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.notifications.NotificationsFragment
import com.beltetia.ui.view.profile.ProfileMainFragment

import javax.inject.Inject

class HomeNavigator @Inject constructor() : com.beltetia.ui.view.home.HomeNavigator {
    override fun toHomeMenu(from: Fragment) {
        // A detached fragment has no context, so this call then does nothing, unlike
        // toNotifications, whose requireContext throws in that state.
        from.context?.let { context: Context ->
            FragmentContainerActivity.start(
                context = context,
                targetFragment = TargetFragment.UserProfile(ProfileMainFragment.Params(null, null, false, ViewOrigin.HOME)),
                source = ViewOrigin.HOME,
            )
        }
    }

    override fun toNotifications(from: Fragment) {
        val context = from.requireContext()
        FragmentContainerActivity.start(
            context = context,
            targetFragment = TargetFragment.Notifications(
                NotificationsFragment.Params(null),
            ),
            source = ViewOrigin.HOME,
        )
    }
}
