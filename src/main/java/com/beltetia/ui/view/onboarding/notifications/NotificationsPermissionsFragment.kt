/*
 * Shows an onboarding screen asking the user to allow notifications, with a subtitle and
 * background image chosen from a survey option saved in SharedPreferences and from the parcelled
 * params. Setup reads the saved option, fills the views, wires continue and skip, and tracks that
 * the screen was shown. Continue either completes at once or hands a permission request to the
 * activity. Every exit ends in Navigator.onCompleted, so the host decides what follows.
 */
package com.beltetia.ui.view.onboarding.notifications

import android.Manifest
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.beltetia.lib.extension.android.text
import com.beltetia.lib.util.with
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import com.beltetia.ui.view.onboarding.onboardingNotificationsPermissionRequested
import com.beltetia.ui.view.onboarding.onboardingNotificationsShown
import com.beltetia.ui.view.onboarding.onboardingNotificationsSkipped
import com.beltetia.ui.references.button_continue
import com.beltetia.ui.references.image_background
import com.beltetia.ui.references.text_skip
import com.beltetia.ui.references.text_subtitle
import com.beltetia.ui.util.requestNotificationPermissions
import com.beltetia.ui.view.base.BaseFragment
import com.beltetia.ui.view.base.ParamsFragment
import com.beltetia.ui.view.onboarding.survey.SurveyOption
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NotificationsPermissionsFragment() : Hilt_NotificationsPermissionsFragment(
    R.layout.fragment_notifications_permissions
), ParamsFragment<NotificationPermissionParams> {

    /**
     * Not injected, so the host must assign it before any tap or permission result arrives, or
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var navigator: Navigator

    /**
     * Registered as a field initializer so it exists before the fragment starts, as the Activity
     * Result API requires. The callback tracks the answer and then completes whether or not
     * permission was granted.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            Tracker.onboardingNotificationsPermissionRequested(isGranted)
            navigator.onCompleted()
        }

    override val themeNsEnabled: Boolean = true

    @Inject
    lateinit var sharedPrefs: SharedPreferences

    override fun initView(view: View) {
        super.initView(view)
        // The stored string goes to valueOf, so it must equal an enum constant's name, or valueOf
        // throws IllegalArgumentException.
        val surveyOption = SurveyOption.valueOf(
            sharedPrefs.getString("survey_option_key", SurveyOption.OPTION_1.id)!!
        )
        // Uses the fragment's current view rather than the parameter. If that is null, nothing is
        // filled or wired, but the shown event is still tracked.
        this.view?.let { rootView ->
            rootView.text_subtitle.text(getSubtitle(surveyOption))
            rootView.image_background.setImageResource(getExplainerImage(surveyOption))
            rootView.button_continue.setOnClickListener { checkNotificationPermission() }
            rootView.text_skip.setOnClickListener {
                Tracker.onboardingNotificationsSkipped()
                navigator.onCompleted()
            }
        }
        Tracker.onboardingNotificationsShown()
    }

    // The runtime notification permission only exists from Android 13 on.
    private fun checkNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            when {
                // If the permission is already granted, the request is skipped and the flow
                // completes directly.
                ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> navigator.onCompleted()
                else -> {
                    activity?.requestNotificationPermissions { requestPermissionLauncher }
                }
            }
        } else {
            navigator.onCompleted()
        }
    }

    private fun getExplainerImage(surveyOption: SurveyOption): Int {
        // The motm entry takes priority over the survey option, so fromMotmVote true gives the
        // motm image even for OPTION_2.
        if (params.fromMotmVote) {
            return R.drawable.bg_motm_notification_permission
        }
        return when (surveyOption) {
            SurveyOption.OPTION_1 -> R.drawable.bg_get_discovered_notification_permission
            SurveyOption.OPTION_2 -> R.drawable.bg_performe_and_improve_notification_permission
            SurveyOption.OPTION_3 -> R.drawable.bg_compete_and_compare_notification_permission
        }
    }

    private fun getSubtitle(subtitleOption: SurveyOption): Int {
        // OPTION_1 and OPTION_3 share the generic subtitle, and only OPTION_2 gets the prematch
        // text.
        return when (subtitleOption) {
            SurveyOption.OPTION_1 -> R.string.notifications_screen_subtitle
            SurveyOption.OPTION_2 -> R.string.notifications_screen_subtitle_prematch
            SurveyOption.OPTION_3 -> R.string.notifications_screen_subtitle
        }
    }

    companion object {
        /**
         * Attaches the params with the with helper, and getExplainerImage later reads them through
         * params.
         */
        @JvmStatic
        fun newInstance(params: NotificationPermissionParams): NotificationsPermissionsFragment {
            val fragment = NotificationsPermissionsFragment()
            fragment.with(params)
            return fragment
        }
    }

    /**
     * Single exit callback shared by skip, continue and the permission result.
     */
    interface Navigator {
        fun onCompleted()
    }
}
