/*
 * Keyboard and text helpers for EditText. A watcher passes the text to a callback after each
 * change. A hint can be set from a string resource, resolved through the app's localized strings.
 */
package com.beltetia.beltetia.utils.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.annotation.StringRes
import com.beltetia.beltetia.App

fun EditText.showKeyboard() {
    val imm: InputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    // Focus is requested after asking the input service to show the keyboard.
    this.requestFocus()
}

fun EditText.afterTextChanged(afterTextChanged: (String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // A null Editable arrives as the string "null", since toString on a nullable receiver
            // gives that.
            afterTextChanged(editable.toString())
        }

        // Only afterTextChanged reports text; these two callbacks do nothing.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    })
}

var EditText.hintTextRes: Int
    get() = 0
    set(value) {
        // Assigning the property resolves the resource and sets the hint through hintStringRes.
        hintStringRes(value)
    }

fun EditText.hintStringRes(@StringRes stringRes: Int) {
    // The resource id is turned into text by App.getLocalizedString.
    hint = App.getLocalizedString(stringRes)
}
