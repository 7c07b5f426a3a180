@file:JvmName("PermissionResultsKt")

package com.beltetia.lib.android

import android.app.Activity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import kotlin.Unit

/**
 * A null receiver makes this throw, with "null" in the message.
 */
fun Activity?.requirePermissionResults() = requirePermissionResults(this as Any?)
fun Fragment?.requirePermissionResults() = requirePermissionResults(this as Any?)
/**
 * A null receiver, or one not implementing PermissionResults, gives null.
 */
fun Fragment?.asPermissionResults() = asPermissionResults(this as? Any?)
fun Activity?.asPermissionResults() = asPermissionResults(this as? Any?)

fun asPermissionResults(any: Any?): PermissionResults? {
    return any as? PermissionResults
}

fun requirePermissionResults(any: Any?): PermissionResults {
    // The message uses the receiver's toString, so the offending instance can be seen in the
    // error.
    return asPermissionResults(any) ?: throw RuntimeException("$any must implement ${PermissionResults::class.qualifiedName}")
}

/**
 * This is like [registerForActivityResult] but for fragments and it provides special callback for Permissions.
 *
 * This is different than [PermissionResults] as [registerForPermissionsResult] uses the new API and provides a better Android Studio integration.
 *
 * @param callback - pass this if you want to get the response from user, whether allowing all or compromising.
 * @param onPermissionsSuccess - invoked when all requested permissions are granted.
 */
fun Fragment.registerForPermissionsResult(
    callback: ActivityResultCallback<Map<String, Boolean>>? = null,
    onPermissionsSuccess: () -> Unit
): PermissionsResultsLauncher {

    // registerForActivityResult must run before the fragment reaches STARTED, so call this during
    // initialization or onCreate.
    val launcher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        // Receives the raw per-permission map for both outcomes, before the all-granted check.
        callback?.onActivityResult(it)

        // An empty map does not count as all granted.
        val isAllGranted = it.isNotEmpty() && it.all { it.value }

        if (isAllGranted) {
            onPermissionsSuccess.invoke()
        }
    }

    // requireContext throws before attach. Combined with the registration rule above, this must be
    // called after attach and before start.
    return PermissionsResultsLauncher(
        delegate = launcher,
        context = requireContext(),
        onPermissionsSuccess = onPermissionsSuccess,
    )
}
