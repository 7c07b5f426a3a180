/*
 * Helpers for loading a drawable resource with an optional tint and for reading a drawable's
 * aspect ratio.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

@Suppress("RestrictedApi")
fun @receiver:DrawableRes Int.drawableRes(context: Context, tintResId: Int? = null): Drawable? {
    return ContextCompat.getDrawable(context, this)?.also {
        if (tintResId != null) {
            it.setTint(tintResId.colorRes(context))
        }
    }
}

/**
 * Width over height; a 200 by 100 drawable gives 2.0.
 */
val Drawable.ratio: Float
    get() = intrinsicWidth.toFloat() / intrinsicHeight
