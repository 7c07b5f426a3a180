/*
 * Listener helpers for EditText: a tap callback that leaves normal touch handling intact, and a
 * submit callback for the keyboard's done, next or enter action that hides the soft keyboard
 * first.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.onClick(block: (View) -> Unit) {
    setOnTouchListener { view, motionEvent ->
        if (motionEvent!!.action == android.view.MotionEvent.ACTION_UP) {
            block(view)
        }
        // Returning false leaves the event unconsumed, so the field still takes focus and places
        // the cursor.
        false
    }
}

fun EditText.onDoneAction(callback: () -> Unit) {
    setOnEditorActionListener { v, actionId, event ->
        val handled = when {
            actionId == EditorInfo.IME_ACTION_DONE -> true
            actionId == EditorInfo.IME_ACTION_NEXT -> true
            // Hardware Enter counts only on key down, so one press runs the callback once.
            event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN -> true
            else -> false
        }

        if (handled) {
            closeSoftKeyboard()
            callback()
            true
        } else {
            false
        }
    }
}

private fun EditText.closeSoftKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}
