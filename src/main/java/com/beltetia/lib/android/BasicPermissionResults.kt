package com.beltetia.lib.android

/**
 * A simple implementation of [PermissionResults] that saves the callbacks in a [MutableMap]
 * based on the request code.
 *
 * This will be used for both [ActivityPermissionResults] and [FragmentPermissionResults].
 */
interface BasicPermissionResults : PermissionResults {

    /**
     * Keyed by request code. Implementers supply the storage.
     */
    val map: MutableMap<
        Int,
        (permsRequestCode: Int, permissions: Array<String>, grantResults: IntArray) -> Unit
        >

    override fun registerPermissionResultCallback(
        requestCode: Int,
        callback: (
            permsRequestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
        ) -> Unit
    ) {
        // Later registrations for the same code overwrite earlier ones.
        map[requestCode] = callback
    }

    fun dispatchPermissionResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results for unregistered codes are dropped. The callback stays registered, so it fires
        // again for each later result with that code.
        map[requestCode]?.invoke(requestCode, permissions, grantResults)
    }
}
