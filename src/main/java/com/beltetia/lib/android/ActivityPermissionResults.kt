/*
 * Stores permission callbacks by request code and forwards each permission result to the callback
 * registered for that code, if any. The companion helper checks permissions first, so when all are
 * already held, an all-granted result goes straight to a PermissionResults activity instead of
 * prompting the user.
 */
package com.beltetia.lib.android

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import kotlin.Unit

class ActivityPermissionResults : Activity(), BasicPermissionResults {

    override val map: MutableMap<Int, (permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit> by lazy { mutableMapOf() }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        dispatchPermissionResult(requestCode, permissions, grantResults)
    }

    companion object {
        fun checkAndRequestPermissions(
            activity: Activity,
            requestCode: Int,
            permissions: Array<String>
        ): Boolean {
            val permissionsAreGranted = PermissionResults.checkPermissions(activity, permissions)

            // The safe call yields Unit when the activity implements PermissionResults and null
            // otherwise, so null means nothing was dispatched.
            val dispatched = if (permissionsAreGranted) {
                activity.asPermissionResults()?.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
                )
            } else {
                null
            }

            // The system is asked whenever the result could not be dispatched directly
            if (dispatched == null) {
                ActivityCompat.requestPermissions(activity, permissions, requestCode)
            }
            // Reports only the state before the request, not the user's answer.
            return permissionsAreGranted
        }
    }
}
