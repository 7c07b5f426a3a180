package com.beltetia.beltetia.utils.extensions

import android.content.Intent

/**
 * Calls [Intent.getBooleanExtra]
 * or [Intent.getStringExtra] and converts it to a Boolean
 * if [Intent.getBooleanExtra] returns something else than Boolean.
 *
 * @param key The name of the extra data, value of which to be returned.
 * @param defaultValue The default truth value of this extra data.
 * @return Returns the value of the extra data or defaultValue,
 * if the Intent has no such extra data.
 */
fun Intent.getBoolean(key: String, defaultValue: Boolean = false): Boolean {
    var defaultMutableValue = defaultValue
    // toBoolean maps anything but a case-insensitive "true" to false, so "yes" gives false, and a
    // String "false" overrides a true default.
    if (hasExtra(key)) {
        try {
            // a String extra such as "true" becomes the default for getBooleanExtra
            defaultMutableValue = getStringExtra(key)?.toBoolean() ?: defaultValue
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    var returnValue: Boolean?
    try {
        returnValue = getBooleanExtra(key, defaultMutableValue)
    } catch (exception: Exception) {
        exception.printStackTrace()
        returnValue = null
    }
    // Reached only if getBooleanExtra threw. A missing String extra then yields false, ignoring
    // defaultValue.
    if (returnValue == null) {
        try {
            returnValue = getStringExtra(key)?.toBoolean()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }
    return returnValue ?: false
}
