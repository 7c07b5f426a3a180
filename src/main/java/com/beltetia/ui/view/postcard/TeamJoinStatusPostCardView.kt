/*
 * Renders a card that shows whether joining a team is pending, with an optional team row, a footer
 * that opens chat and one action button. onBindView fills the texts and the team row. It then
 * picks the button's role: either a notify-me control tied to the notification permission, or the
 * card's call-to-action. The view rebinds whenever its window regains focus and after a permission
 * result, so the button always reflects the current permission state.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.beltetia.domain.models.postcard.TeamJoinStatusPostCard
import com.beltetia.lib.extension.android.activity
import com.beltetia.lib.extension.android.setTextRes
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.deeplink.applyTo
import com.beltetia.ui.references.button_cta
import com.beltetia.ui.references.text_cta
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.references.user_list_item_view
import com.beltetia.ui.teamJoinStatusCardChatTapped
import com.beltetia.ui.teamJoinStatusCardNotificationsPermissionRequested
import com.beltetia.ui.util.controllers.IntercomMessages
import com.beltetia.ui.util.requestNotificationPermissions
import com.beltetia.ui.util.shouldRequestNotificationPermission
import com.beltetia.ui.view.base.PermissionsRequester
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TeamJoinStatusPostCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : Hilt_TeamJoinStatusPostCardView<TeamJoinStatusPostCard>(context, attrs, defStyle) {
    override var manualThemingEnabled: Boolean = false

    // Rebinding on every focus gain recomputes the button from the permission state after the
    // user returns, for example from a system permission prompt.
    private val windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener {
        if (it) {
            rebind()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewTreeObserver.addOnWindowFocusChangeListener(windowFocusListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnWindowFocusChangeListener(windowFocusListener)
        super.onDetachedFromWindow()
    }

    override fun onInitView() {
        setCardBackgroundColorAttr(R.attr.colorTier3)
    }

    override fun onBindView(postCard: TeamJoinStatusPostCard) {
        postCard.data?.let { data ->
            text_title.setText(data.title)
            text_subtitle.textOrGone(data.subtitle)

            if (data.team != null) {
                user_list_item_view.visibility = View.VISIBLE
                user_list_item_view.title = data.team?.name
                user_list_item_view.subtitle = data.team?.leagueName
                user_list_item_view.loadProfileImage(data.team?.logoUrl)
            } else {
                user_list_item_view.visibility = View.GONE
            }

            text_cta.textOrGone(data.footerText)
            // The click listener is attached even when footerText is absent and the footer is
            // gone; a tap logs the chat event and then opens the messenger with the card source.
            text_cta.setOnClickListener {
                teamJoinStatusCardChatTapped(Tracker, postCard.source)
                intercomMessages.displayMessenger(postCard.source)
            }

            // Stays null on the call-to-action path, so the label then comes from applyTo or the
            // layout. On API 33 and above, the button is enabled with "notify me" while
            // shouldRequestNotificationPermission is true, and disabled with "notifications on"
            // otherwise. Below API 33 it is always disabled with "notifications on".
            var buttonLabelRes: Int? = null
            if (data.showNotify) {
                buttonLabelRes = R.string.utility_notify_me
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    button_cta.isEnabled = context.shouldRequestNotificationPermission()
                    if (!button_cta.isEnabled) {
                        buttonLabelRes = R.string.utility_notifications_on
                    }
                    button_cta.setOnClickListener { view -> notifyButtonClick(view) }
                } else {
                    buttonLabelRes = R.string.utility_notifications_on
                    button_cta.isEnabled = false
                }
            } else {
                data.ctaAction?.applyTo(button_cta, postCard.source)
            }
            buttonLabelRes?.let { button_cta.setTextRes(it) }
        }
    }

    override fun layout(): Int {
        return R.layout.postcard_team_join_status
    }

    /**
     * Hilt fills this after construction; it is read only when the footer is tapped.
     */
    @Inject lateinit var intercomMessages: IntercomMessages

    private fun notifyButtonClick(view: View) {
        // The !! throws if the view's context does not resolve to an activity.
        val activity = context.activity!!
        activity.requestNotificationPermissions {
            (findFragment<Fragment>() as? PermissionsRequester)?.permissionsLauncher {
                teamJoinStatusCardNotificationsPermissionRequested(Tracker, it)
                // re-bind so the button will auto-disable after notifications are allowed
                rebind()
            }
        }
    }

}
