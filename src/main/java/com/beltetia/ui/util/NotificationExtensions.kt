/*
 * Helpers for the POST_NOTIFICATIONS runtime permission, which is only checked from TIRAMISU;
 * older versions need no request. Callers check it first, then request it through a launcher when
 * a rationale should be shown, otherwise open the app's settings screen.
 */
package com.beltetia.ui.util

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Returns true when notifications may be posted. If the permission is denied, it calls
 * requestPermission and returns false. Below TIRAMISU, it calls noPermissionNeeded and returns
 * true.
 */
fun Context.checkNotificationPermission(
    requestPermission: () -> Unit = {},
    noPermissionNeeded: () -> Unit = {}
) = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    when (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
        PackageManager.PERMISSION_GRANTED -> true
        else -> {
            requestPermission()
            false
        }
    }
} else {
    noPermissionNeeded()
    true
}

@RequiresApi(Build.VERSION_CODES.TIRAMISU)
internal fun Activity.requestNotificationPermissions(getLauncher: () -> ActivityResultLauncher<String>?) {
    // If no rationale should be shown, or getLauncher returns null, it falls through to the
    // settings screen.
    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
        val launcher = getLauncher()
        if (launcher != null) {
            launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
            return
        }
    }
    // Ok, directly open app settings
    openSettings()
}

internal fun Context.openSettings() {
    startActivity(Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    ))
}

/**
 * The same test as checkNotificationPermission without callbacks, and it is always false below
 * TIRAMISU.
 */
internal fun Context.shouldRequestNotificationPermission() =
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.POST_NOTIFICATIONS
    ) != PackageManager.PERMISSION_GRANTED
