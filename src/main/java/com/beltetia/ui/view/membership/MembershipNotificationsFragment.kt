/*
 * Shows a notification reminder screen whose texts and button actions depend on Params.type.
 * FREE_TRIAL leads on to the membership shield, while CANCEL_PRO schedules a cancel-Pro reminder
 * or opens the offboarding survey. The notify button either asks for notification permission or
 * acts at once. Both the permission result and the direct path call scheduleReminder, which shows
 * the server message in a dialog. Dismissing that dialog routes by type again. Tracker records the
 * screen being shown in initView, and whether permission is held in onDestroy.
 */
package com.beltetia.ui.view.membership

import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.beltetia.domain.interactor.MeInteractor
import com.beltetia.domain.models.Origin
import com.beltetia.domain.models.ViewOrigin
import com.beltetia.domain.models.membership.getDaysUntilExpiration
import com.beltetia.lib.extension.android.stringRes
import com.beltetia.lib.extension.rxjava.addTo
import com.beltetia.ui.NavigationType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.notificationReminderPermissionCompleted
import com.beltetia.ui.notificationReminderShown
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.button_notify
import com.beltetia.ui.references.text_description
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.references.text_title
import com.beltetia.ui.util.checkNotificationPermission
import com.beltetia.ui.util.extensions.startActivity
import com.beltetia.ui.util.requestNotificationPermissions
import com.beltetia.ui.util.shouldRequestNotificationPermission
import com.beltetia.ui.view.SourceParams
import com.beltetia.ui.view.base.FragmentContainerActivity
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.base.TargetFragment
import com.beltetia.beltetia.views.main.MainNavigationActivity
import com.beltetia.utils.TLog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import java.io.Serializable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class MembershipNotificationsFragment :
    Hilt_MembershipNotificationsFragment(R.layout.fragment_membership_notifications),
    ParamsFragment<MembershipNotificationsFragment.Params> {

    @Parcelize
    enum class Type : Parcelable {
        FREE_TRIAL,
        CANCEL_PRO
    }

    @Parcelize
    data class Params(val source: Origin, val type: Type) : Parcelable, Serializable

    @Inject
    lateinit var meInteractor: MeInteractor

    override val themeNsEnabled: Boolean = true

    /**
     * Registered as a property initializer so it exists before the fragment starts, as the
     * Activity Result API requires. isGranted is ignored: the reminder is scheduled whether or not
     * permission was granted.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        scheduleReminder()
    }

    override fun initView(view: View) {
        super.initView(view)
        // Uses the fragment's root view for the layout references. If it is null, no text or
        // listeners are set, but the shown event is still tracked.
        this.view?.run {
            when (params.type) {
                Type.FREE_TRIAL -> {
                    text_title.setText(R.string.trial_notification_reminder_title)
                    text_subtitle.setText(R.string.trial_notification_reminder_subtitle)
                    button_continue.setText(R.string.trial_notification_reminder_later_button_title)
                    text_description.visibility = View.GONE
                }
                Type.CANCEL_PRO -> {
                    text_title.setText(R.string.leaving_pro_title)
                    text_subtitle.text = R.string.membership_cancellation_text_1.stringRes(context,
                        "days_left" to requireCurrentUser.subscription?.getDaysUntilExpiration()
                    )
                    text_description.setText(R.string.membership_cancellation_text_2)
                }
            }

            button_notify.setOnClickListener { onShieldButtonClicked(it) }
            // onContinueClicked is an extension on View, so here the fragment root is the receiver
            // and `it` is the clicked button.
            button_continue.setOnClickListener { onContinueClicked(it) }
        }

        Tracker.notificationReminderShown(params.source)
    }

    private fun onShieldButtonClicked(view: View) {
        // When permission still has to be asked for, the launcher is passed through the helpers,
        // and any scheduling then comes only from the launcher callback.
        if (requireContext().shouldRequestNotificationPermission()) {
            requireContext().checkNotificationPermission({
                activity?.requestNotificationPermissions {
                    requestPermissionLauncher
                }
            })
        } else {
            // With nothing to ask, CANCEL_PRO schedules at once, while FREE_TRIAL skips the
            // reminder and goes straight to the shield.
            if (params.type == Type.CANCEL_PRO) {
                scheduleReminder()
            } else {
                launchMembershipShield(view)
            }
        }
    }

    override fun onDestroy() {
        // A detached fragment has no context and reports false.
        val hasPermission = context?.checkNotificationPermission() ?: false
        Tracker.notificationReminderPermissionCompleted(hasPermission)
        super.onDestroy()
    }

    private fun View.onContinueClicked(clickedView: View) {
        if (params.type == Type.CANCEL_PRO) {
            FragmentContainerActivity.start(
                context,
                TargetFragment.MembershipOffboardingSurvey(
                    MembershipOffboardingSurveyFragment.Params(Origin.UNKNOWN)
                )
            )
        } else {
            launchMembershipShield(clickedView)
        }
    }

    private fun launchMembershipShield(view: View) {
        FragmentContainerActivity.start(
            view.context,
            TargetFragment.MembershipShield(SourceParams(ViewOrigin.MEMBERSHIP_NOTIFICATION_REMINDER))
        )
    }

    /**
     * The subscription is added to disposables, tying its lifetime to the fragment. Errors are
     * only logged, so no dialog appears and the user stays on this screen.
     */
    private fun scheduleReminder() {
        meInteractor.cancelProReminder()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { showDialog(it.message) },
                { error -> TLog.d("error ${error.message}") }
            ).addTo(disposables)
    }

    private fun showDialog(message: String) {
        AlertDialog.Builder(requireThemedContext())
            .setMessage(message)
            .setPositiveButton(R.string.utility_ok, null)
            .setOnDismissListener {
                // CANCEL_PRO leaves for the matches tab with OFFBOARDING origin and finishes the
                // host activity. FREE_TRIAL opens the shield only if the fragment view still
                // exists.
                if (params.type == Type.CANCEL_PRO) {
                    MainNavigationActivity.intent(
                        requireContext(),
                        tab = NavigationType.MATCHES,
                        source = ViewOrigin.OFFBOARDING
                    ).startActivity(requireContext())
                    activity?.finish()
                } else {
                    view?.let { launchMembershipShield(it) }
                }
            }
            .show()
    }
}
