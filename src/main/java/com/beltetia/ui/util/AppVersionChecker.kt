/*
 * Shows an app update dialog when AppUpdateInteractor reports the running version as unsupported
 * or deprecated, logs the shown and closed events through Tracker, and opens the store listing
 * when the user taps update. checkForUpdate is the only entry point: it picks a case, tracks it,
 * then calls showVersionUpdateDialog, whose update button calls openPlayStore.
 */
package com.beltetia.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.beltetia.domain.interactor.AppUpdateInteractor
import com.beltetia.domain.utils.analytics.properties.DeprecationType
import com.beltetia.ui.R
import com.beltetia.ui.Tracker
import java.util.concurrent.TimeUnit
import jonathanfinerty.once.Once

fun checkForUpdate(context: Context, appUpdateInteractor: AppUpdateInteractor) {
    when {
        // Checked first, so when both flags are true the non-cancelable dialog wins and the Once
        // throttle is neither read nor updated.
        appUpdateInteractor.isMinimumSupportedVersion -> {
            Tracker.deprecationWarningShown(DeprecationType.UNSUPPORTED, appUpdateInteractor.globalVersion)
            showVersionUpdateDialog(context, false)
        }
        // The deprecation warning is shown at most once every 7 days
        appUpdateInteractor.isDeprecatedVersion && !Once.beenDone(TimeUnit.DAYS, 7, "DeprecationType.DEPRECATED") -> {
            Tracker.deprecationWarningShown(DeprecationType.DEPRECATED, appUpdateInteractor.globalVersion)
            showVersionUpdateDialog(context, true)
            // Marked after the dialog is shown, so the 7-day window counts from this showing; the
            // key must match the one passed to beenDone above.
            Once.markDone("DeprecationType.DEPRECATED")
        }
    }
}

private fun openPlayStore(context: Context) {
    try {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}")))
    } catch (anfe: ActivityNotFoundException) {
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${context.packageName}")))
    }
}

private fun showVersionUpdateDialog(context: Context, cancelable: Boolean) {
    val builder = AlertDialog.Builder(context, R.style.AlertDialogThemeDark)
        .setTitle(R.string.deprecation_warning_title)
        .setMessage(R.string.deprecation_warning_message)
        .setCancelable(cancelable)
        .setPositiveButton(R.string.deprecation_warning_update_button) { _, _ ->
            Tracker.deprecationWarningClosed(true)
            openPlayStore(context)
        }

    // Only the cancelable dialog gets the later button and a cancel listener, so the
    // non-cancelable one offers just the update button.
    if (cancelable) {
        builder.setNegativeButton(R.string.deprecation_warning_later_button, null)
        builder.setOnCancelListener {
            Tracker.deprecationWarningClosed(false)
        }
    }
    builder.show()
}
