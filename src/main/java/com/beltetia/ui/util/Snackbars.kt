/*
 * Builds Material snackbars with white message text. One is fixed to opening Wi-Fi settings, one
 * is a general helper with an optional action, and a View extension forwards to that helper.
 */
package com.beltetia.ui.util

import android.content.Intent
import android.graphics.Color
import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.beltetia.lib.extension.android.setTextColorRes

/**
 * Shown at once for LENGTH_LONG; its action opens the system Wi-Fi settings screen from the tapped
 * view's context.
 */
fun noInternetSnackbar(v: View, message: String, action: String) = Snackbar.make(v, message, Snackbar.LENGTH_LONG).apply {
    val tv = view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    tv.setTextColor(Color.WHITE)
    setAction(action) { it.context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS)) }.show()
}

/**
 * The snackbar is shown here only when actionText is set; without it the snackbar is returned
 * unshown and the caller must call show(). An actionText with a null action gives a button that
 * only dismisses.
 */
fun showSnackbar(
    view: View,
    message: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    actionText: String? = null,
    action: ((View) -> Unit)? = null
): Snackbar {
    val snackbar = Snackbar.make(view, message, duration)
    val textView = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
    textView.setTextColorRes(com.beltetia.ui.R.color.white)
    if (actionText != null) {
        snackbar.setAction(actionText) { action?.invoke(it) }.show()
    }
    return snackbar
}

/**
 * The receiver view is the anchor from which Snackbar.make looks for a parent.
 */
fun View.snackbar(
    text: String,
    duration: Int = Snackbar.LENGTH_SHORT,
    actionText: String? = null,
    action: ((View) -> Unit)? = null
): Snackbar = showSnackbar(this, text, duration, actionText, action)
