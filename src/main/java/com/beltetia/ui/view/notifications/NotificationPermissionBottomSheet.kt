/*
 * A bottom sheet that asks the user to enable notifications, drawn with Compose. Start logs it as
 * shown. Tapping enable sets enableTapped and, on Android 13 and later, either requests the
 * permission or dismisses. A dismissal without that tap is logged as skipped.
 */
package com.beltetia.ui.view.notifications

import android.os.Build
import android.os.Bundle
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.beltetia.designsystem.theme.BeltetiaTheme
import com.beltetia.ui.Tracker
import com.beltetia.ui.util.checkNotificationPermission
import com.beltetia.ui.util.requestNotificationPermissions
import com.beltetia.ui.view.onboarding.onboardingNotificationsPermissionRequested
import com.beltetia.ui.view.onboarding.onboardingNotificationsShown
import com.beltetia.ui.view.onboarding.onboardingNotificationsSkipped

class NotificationPermissionBottomSheet : BottomSheetDialogFragment() {

    /**
     * Registering in a property initializer meets the AndroidX rule that registration happens
     * before the fragment is created. The callback logs the grant result, then closes the sheet.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        Tracker.onboardingNotificationsPermissionRequested(isGranted)
        dismiss()
    }

    private var enableTapped = false

    private fun onEnableNotificationsClick() {
        enableTapped = true
        // Below API 33 the tap only sets the flag, and the sheet stays open.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().checkNotificationPermission(
                {
                    // With a null activity, nothing is requested.
                    activity?.requestNotificationPermissions { requestPermissionLauncher }
                },
                { dismiss() },
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                BeltetiaTheme {
                    NotificationPermissionContent(::onEnableNotificationsClick)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the container's background behind the Compose view. If the parent isn't a View,
        // nothing changes.
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.background = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A dismissal after an enable tap, whether from the permission result or the other
        // callback, is not counted as a skip.
        if (!enableTapped) {
            Tracker.onboardingNotificationsSkipped()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart can run again, for example after the app returns from the background, so this
        // may be logged more than once.
        Tracker.onboardingNotificationsShown()
    }
}
