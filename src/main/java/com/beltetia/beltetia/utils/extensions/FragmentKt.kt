/*
 * Keyboard helpers for a Fragment. Hiding uses the root view's window token, and showing delegates
 * to the EditText extension.
 */
package com.beltetia.beltetia.utils.extensions

import android.content.Context
import android.os.IBinder
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Does nothing when the fragment has no view, the root view has no window token, or no input
    // method service is available.
    view?.let { v: View ->
        v.rootView?.windowToken?.let { windowToken: IBinder ->
            val imm: InputMethodManager? = context?.getSystemService(Context.INPUT_METHOD_SERVICE)
                as? InputMethodManager
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }
}

fun Fragment.showKeyboard(editText: EditText) {
    editText.showKeyboard()
}
