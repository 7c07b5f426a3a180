/*
 * Keeps one callback per request code in map. Registering a code again replaces the old callback,
 * a dispatch for an unregistered code does nothing, and callbacks stay registered after use.
 */
package com.beltetia.lib.android

import android.content.Intent

/**
 * A basic implementation of [ActivityResults]
 */
interface BasicActivityResults: ActivityResults {

    // MARK: ActivityResults

    val map: MutableMap<Int, (requestCode: Int, resultCode: Int, data: Intent?) -> Unit>

    fun dispatchActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        map[requestCode]?.invoke(requestCode, resultCode, data)
    }

    override fun registerActivityResultCallback(requestCode: Int, callback: (requestCode: Int, resultCode: Int, data: Intent?) -> Unit) {
        map[requestCode] = callback
    }
}
