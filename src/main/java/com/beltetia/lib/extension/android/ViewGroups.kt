package com.beltetia.lib.extension.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * Throws ClassCastException unless layoutParams are MarginLayoutParams. Each given value is
 * applied to both opposite sides.
 */
fun View.updateMargins(
    horizontal: Int? = null,
    vertical: Int? = null
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        if (horizontal != null) {
            setMargins(horizontal, topMargin, horizontal, bottomMargin)
        }
        if (vertical != null) {
            setMargins(leftMargin, vertical, rightMargin, vertical)
        }
    }.also {
        // Assigning layoutParams back requests a new layout so the margins take effect.
        layoutParams = it
    }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.inflateTyped(@LayoutRes layoutRes: Int): T = inflate(layoutRes) as T
