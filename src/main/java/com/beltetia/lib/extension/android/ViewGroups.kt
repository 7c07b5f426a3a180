package com.beltetia.lib.extension.android

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

/**
 * Throws ClassCastException unless layoutParams are MarginLayoutParams. horizontal and vertical
 * apply to both opposite sides; a single side given by name wins over them, and a side given
 * by neither keeps its margin.
 */
fun View.updateMargins(
    horizontal: Int? = null,
    vertical: Int? = null,
    left: Int? = null,
    top: Int? = null,
    right: Int? = null,
    bottom: Int? = null
) {
    (layoutParams as ViewGroup.MarginLayoutParams).apply {
        setMargins(
            left ?: horizontal ?: leftMargin,
            top ?: vertical ?: topMargin,
            right ?: horizontal ?: rightMargin,
            bottom ?: vertical ?: bottomMargin
        )
    }.also {
        // Assigning layoutParams back requests a new layout so the margins take effect.
        layoutParams = it
    }
}

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

@Suppress("UNCHECKED_CAST")
fun <T : View> ViewGroup.inflateTyped(@LayoutRes layoutRes: Int): T = inflate(layoutRes) as T
