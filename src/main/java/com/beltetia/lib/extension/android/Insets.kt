/*
 * Helpers for window insets. calculateBottomSpacing picks a bottom gap from the display cutout's
 * safe inset or, failing that, the device's rounded-corner radius. consumeNavigationBar zeroes the
 * navigation bar's bottom inset, either on a given insets object or from a view's insets listener.
 * updateInsets does the rewriting: it reads one inset type, replaces the chosen sides and builds
 * new insets.
 */
package com.beltetia.lib.extension.android

import android.content.Context
import android.os.Build
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

fun WindowInsetsCompat.calculateBottomSpacing(context: Context): Int {
    // Display cutouts exist from API 28. Older devices, or a cutout with no bottom inset, fall
    // through to the corner radius.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        displayCutout?.let {
            if (it.safeInsetBottom > 0) {
                return it.safeInsetBottom
            }
        }
    }
    val rounding = getDeviceCornerRadius(context)
    if (rounding > 0) {
        return rounding
    }
    return 0
}

private fun getDeviceCornerRadius(context: Context): Int {
    try {
        // getIdentifier returns 0 when a name is absent, so the general radius is tried before the
        // bottom-only one. Any exception yields 0.
        val id = context.resources.getIdentifier("rounded_corner_radius", "dimen", "android")
        if (id > 0) {
            return context.resources.getDimensionPixelSize(id)
        }

        val id2 = context.resources.getIdentifier("rounded_corner_radius_bottom", "dimen", "android")
        if (id2 > 0) {
            return context.resources.getDimensionPixelSize(id2)
        }
    } catch (_: Exception) {
    }
    return  0
}

fun WindowInsetsCompat.consumeNavigationBar(onInsets: (Insets) -> Unit = {}) =
    updateInsets(
        WindowInsetsCompat.Type.navigationBars(),
        bottom = 0,
        onInsets = onInsets
    )

fun View.consumeNavigationBar(onInsets: View.(Insets) -> Unit = {}) {
    // The listener returns the rewritten insets. The callback sees the original navigation bar
    // insets, with the view as receiver.
    ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets -> insets.consumeNavigationBar { onInsets(v, it) } }
}

fun WindowInsetsCompat.updateInsets(
    @WindowInsetsCompat.Type.InsetsType type: Int,
    @androidx.annotation.IntRange(from = 0) left: Int? = null,
    @androidx.annotation.IntRange(from = 0) top: Int? = null,
    @androidx.annotation.IntRange(from = 0) right: Int? = null,
    @androidx.annotation.IntRange(from = 0) bottom: Int? = null,
    onInsets: (Insets) -> Unit = {}
): WindowInsetsCompat {
    val previous = getInsets(type)
    // onInsets sees the insets as they were before replacement.
    onInsets(previous)
    // Null sides keep the value read for type. For example, a navigation bar of (0, 0, 0, 48) with
    // bottom = 0 gives (0, 0, 0, 0).
    val add = Insets.of(
        left ?: previous.left,
        top ?: previous.top,
        right ?: previous.right,
        bottom ?: previous.bottom
    )
    // The result is stored under the type that was read.
    return WindowInsetsCompat.Builder(this)
        .setInsets(type, add)
        .build()
}
