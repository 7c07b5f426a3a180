/*
 * Decides where the app goes after the support request screen finishes, closes or fails. Every
 * exit first navigates up from the hosting activity. A completed action may then open a follow-up
 * screen, chosen by the action and the current user's roles. Accepting takes supporters to the
 * player section of main navigation and players to membership management in a fresh task, while
 * declining sends only players to membership management on top of the current stack.
 */
package com.beltetia.beltetia.navigation

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.role.isPlayer
import com.beltetia.domain.models.role.isSupporter
import com.beltetia.lib.extension.android.navigateUp
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.ui.NavigationType
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.ui.view.membership.ManageMembershipFragment
import com.beltetia.ui.view.player.SupportRequestAction
import com.beltetia.ui.view.supportRequest.SupportRequestFragment
import javax.inject.Inject

class SupportRequestNavigator @Inject constructor() : SupportRequestFragment.Navigator {

    override fun onCompleteAction(
        from: SupportRequestFragment,
        action: SupportRequestAction,
        source: Origin
    ) {
        // The request screen is left before any follow-up starts, so the next screen launches
        // after the up navigation; the user and context are read from the fragment after this
        // call.
        onClose(from)
        val user = from.currentUser
        val context = from.requireContext()

        when (action) {
            SupportRequestAction.ACCEPT -> {
                // Branches are checked in order, so a user who is both supporter and player goes
                // to main navigation, and a user with neither role gets only the close.
                when {
                    user.isSupporter() -> {
                        MainNavigationActivity.start(
                                context, NavigationType.PLAYER, ViewOrigin.SUPPORT_REQUEST)
                    }
                    user.isPlayer() -> {
                        toManageMembership(context, clearStack = true)
                    }
                }
            }
            // Non-players who decline get only the close.
            SupportRequestAction.DECLINE -> {
                if (user.isPlayer()) {
                    toManageMembership(context, clearStack = false)
                }
            }
            else -> {}
        }
    }

    override fun onClose(from: SupportRequestFragment) {
        from.activity?.navigateUp()
    }

    override fun onError(from: SupportRequestFragment, exception: Throwable) {
        onClose(from)
    }

    /**
     * Back goes through onSupportNavigateUp rather than navigateUp, and does nothing when the host
     * is not an AppCompatActivity.
     */
    override fun onBack(from: SupportRequestFragment) {
        (from.activity as? AppCompatActivity)?.onSupportNavigateUp()
    }

    private fun toManageMembership(context: Context, clearStack: Boolean) {
        val source = ViewOrigin.SUPPORT_REQUEST
        val intent = FragmentContainerActivity.newIntent(
                context = context,
                targetFragment = TargetFragment.ManageMembership(ManageMembershipFragment.Params(source)),
                source = source)

        // CLEAR_TASK only takes effect together with NEW_TASK; the existing task is wiped so the
        // membership screen becomes its root and back cannot return to the request.
        if (clearStack) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }

        intent.startActivity(context)
    }

}
