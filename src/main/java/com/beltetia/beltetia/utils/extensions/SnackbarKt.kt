/*
 * Recolors the Snackbar's message text. It finds the TextView by R.id.snackbar_text, resolves the
 * color resource through ContextCompat and returns the Snackbar for chaining.
 */
package com.beltetia.beltetia.utils.extensions

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.beltetia.beltetia.R

fun Snackbar.setTextColor(@ColorRes color: Int): Snackbar {
    view.findViewById<TextView>(R.id.snackbar_text).setTextColor(ContextCompat.getColor(context, color))
    return this
}
