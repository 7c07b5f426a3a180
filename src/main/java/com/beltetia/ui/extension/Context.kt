/*
 * Returns a localized string through UiApp using name/value argument pairs; the receiver context
 * is not used.
 */
package com.beltetia.ui.extension

import android.content.Context

import androidx.annotation.StringRes

import com.beltetia.ui.UiApp

fun Context.string(
    @StringRes stringRes: Int,
    vararg arguments: Pair<String, String>
): String {
    return UiApp.getLocalizedString(stringRes, *arguments)
}
