package com.beltetia.lib.android

import android.content.pm.PackageManager

/**
 * This is a convenient class that can be used as the callback parameter for the [PermissionResults.registerPermissionResultCallback] method.
 * It will pass true to [resultCallback] only if all permissions passed in the array were granted by the user.
 */
class AllPermissionResultCallback(val resultCallback: (allPermissionsGranted: Boolean) -> Unit) :
    (Int, Array<String>, IntArray) -> Unit {

    override fun invoke(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty grantResults array counts as all granted, because all() is true on an empty
        // array.
        resultCallback(grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }
}
