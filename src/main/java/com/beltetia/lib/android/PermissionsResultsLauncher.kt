package com.beltetia.lib.android

import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import kotlin.Unit

/**
 * A class that triggers [ActivityResultLauncher.launch] but also validates if all permissions are [PackageManager.PERMISSION_GRANTED].
 * If all permissions are granted, it will invoke [onPermissionsSuccess] without showing the system prompt.
 * If the permissions aren't granted, it will pass through [DelegateActivityResultLauncher.launch].
 *
 * @param delegate The actual [ActivityResultLauncher].
 * @param context used on [ContextCompat.checkSelfPermission].
 */
class PermissionsResultsLauncher(
    delegate: ActivityResultLauncher<Array<String>>,
    val context: Context,
    val onPermissionsSuccess: () -> Unit
) : DelegateActivityResultLauncher<Array<String>>(delegate) {

    /**
     * When everything is already granted, only onPermissionsSuccess runs. The delegate's result
     * callback, including any optional callback, is not invoked.
     */
    override fun launch(input: Array<String>, options: ActivityOptionsCompat?) {
        // An empty input array counts as all granted, so it never reaches the system prompt.
        val isAllGranted = input.all {
            ContextCompat.checkSelfPermission(
                context,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }

        if (isAllGranted) {
            onPermissionsSuccess.invoke()
        } else {
            // The result then arrives through the delegate's registered callback, which calls
            // onPermissionsSuccess only if all permissions are granted.
            super.launch(input, options)
        }
    }
}
