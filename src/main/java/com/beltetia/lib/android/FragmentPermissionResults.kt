package com.beltetia.lib.android

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import kotlin.Unit

/**
 * # PermissionResults for Fragments
 *
 * Fragment base class to register a multiple callbacks for [Fragment.onRequestPermissionsResult]
 * based on the request code.
 */

class FragmentPermissionResults : Fragment(), BasicPermissionResults {

    /**
     * Created lazily. One callback per request code, and a new registration for a code replaces
     * the old one.
     */
    override val map: MutableMap<
        Int,
        (permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit
        > by lazy { mutableMapOf() }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Dispatches every result to the callback registered for its code, if any.
        dispatchPermissionResult(requestCode, permissions, grantResults)
    }

    companion object {

        /**
         * # Static check and request permission Fragment method
         *
         * This allows you to get rid of the boilerplate that you will have to write if you had
         * to do this using only [Fragment.requestPermissions].
         *
         * But think that this will execute the code immediately, if you want to register first and
         * then call the method you will have to use [PermissionResults] interface instead.
         *
         * Usage:
         * ```kotlin
         * class MyActivity() : Fragment() {
         *      private fun onCreate() {
         *          FragmentPermissionResults.checkAndRequestPermissions(
         *              fragment = this,
         *              requestCode = 2,
         *              permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
         *          )
         *      }
         * }
         * ```
         *
         * @param fragment the instance of your fragment that calls this method.
         * @param requestCode the request code needed for identification of this request.
         * @param permissions the array of permissions needed for this methos.
         *
         * */
        fun checkAndRequestPermissions(
            fragment: Fragment,
            requestCode: Int,
            permissions: Array<String>
        ) {
            // requireContext throws if the fragment is not attached to a context.
            val permissionsAreGranted =
                PermissionResults.checkPermissions(fragment.requireContext(), permissions)

            // Unit only when the fragment implements PermissionResults and the granted result was
            // delivered in place. Then the callback runs before this method returns.
            val dispatched = if (permissionsAreGranted) {
                // Builds one PERMISSION_GRANTED entry per permission. Two permissions give [0, 0],
                // matching what the system would report.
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
                // The answer arrives later through this fragment's onRequestPermissionsResult with
                // the same request code.
                fragment.requestPermissions(permissions, requestCode)
            }
        }
    }
}
