/*
 * Contract for a launcher that takes a String and reports a Boolean result to the callback.
 */
package com.beltetia.ui.view.base

import androidx.activity.result.ActivityResultLauncher

interface PermissionsRequester {
    fun permissionsLauncher(result: (Boolean) -> Unit) : ActivityResultLauncher<String>
}
