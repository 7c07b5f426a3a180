/*
 * Hides the soft keyboard using the window token of the focused view.
 */
package com.beltetia.beltetia.utils.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Activity.hideKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Check if no view has focus
    val currentFocusedView = currentFocus
    // With no focused view, the token comes from a new View that is not attached to any window.
    val token = currentFocusedView?.windowToken ?: View(this).windowToken
    inputManager.hideSoftInputFromWindow(token, 0)
}
