package com.beltetia.lib.android

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import kotlin.Unit

/**
 * Superseded by registerForActivityResult or registerForPermissionsResult.
 */
@Deprecated(message = "Use the new [registerForActivityResult] instead or the registerForPermissionsResult extension below.")
/**
 * # PermissionResults
 *
 * This is the interface that needs to be implemented in order to get the save
 * callbacks for different requestCodes in [Fragment.onRequestPermissionsResult].
 *
 * You can check how one of the methods should be implemented in [ActivityPermissionResults] or
 * in [FragmentPermissionResults].
 */
interface PermissionResults {

    /**
     * # onRequestPermissionsResult emulated function
     *
     * Add the callback to the map in which the keys are the requestCodes.
     *
     * Usage:
     * *The requestCodes can be really anything, as the requests are tracked by the require code that you provide.*
     * ```kotlin
     *  Any instance that implements this interface.registerPermissionResultCallback(
     *     requestCode = LOCATION_REQUEST_CODE,
     *     callback = { permsRequestCode, permissions, grantResults -> }
     *  )
     *
     *  Any instance that implements this interface.registerPermissionResultCallback(
     *     requestCode = PICK_EVENT_MEDIA_REQUEST_CODE,
     *     callback = { permsRequestCode, permissions, grantResults -> }
     *  )
     * ```
     */
    fun registerPermissionResultCallback(
        requestCode: Int,
        callback: (permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit
    )

    /**
     * This method needs to be called in [Fragment.onRequestPermissionsResult] in order to
     * dispatch the callbacks that where registered.
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )

    /**
     * These helpers work for any fragment. A direct dispatch only happens when the fragment
     * implements PermissionResults.
     */
    companion object {

        /**
         * # Check and request permission static function
         *
         * Check and request permission method that will avoid showing the request dialog if the given
         * permissions were already allowed by the user and the fragment implements [PermissionResults];
         * in that case the result is dispatched directly to the fragment.
         *
         * @param fragment the instance of your fragment that calls this method.
         * @param requestCode the request code needed for identification of this request.
         * @param permissions the array of permissions needed for this method.
         */
        fun checkAndRequestPermissions(
            fragment: Fragment,
            requestCode: Int,
            permissions: Array<String>
        ) {
            // Throws if the fragment is detached, because requireContext is used.
            val permissionsAreGranted =
                checkPermissions(fragment.requireContext(), permissions)

            // When already granted, the result goes straight to the fragment's own handler without
            // showing the system dialog.
            val dispatched = if (permissionsAreGranted) {
                fragment.asPermissionResults()?.onRequestPermissionsResult(
                    requestCode,
                    permissions,
                    IntArray(permissions.size) { PackageManager.PERMISSION_GRANTED }
                )
            } else {
                null
            }

            // The system is asked whenever the result could not be dispatched directly
            if (dispatched == null) {
                // Used both when permissions are missing and when the fragment cannot receive a
                // direct dispatch.
                fragment.requestPermissions(permissions, requestCode)
            }
        }

        // True only if every permission is currently granted. An empty array returns true.
        fun checkPermissions(context: Context, permissions: Array<String>): Boolean {
            return permissions.all {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
        }

        // Same rule applied to a results array, except that an empty array, which a cancelled
        // request gives, returns false.
        fun checkPermissions(grantResults: IntArray) =
            grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
