/*
 * Shows the unknown-error message as a toast through the string-resource toast extension.
 */
package com.beltetia.ui.extension

import com.beltetia.ui.R

@Suppress("UNUSED")
object Toast {
    fun unknownError() {
        R.string.error_unknown_message.toast()
    }
}
