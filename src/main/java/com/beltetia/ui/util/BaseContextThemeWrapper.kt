/*
 * Wraps a context so that, with no theme resource given (0, the default), it reports the base
 * context's theme instead of building its own.
 */
package com.beltetia.ui.util

import android.content.Context
import android.content.res.Resources
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper

class BaseContextThemeWrapper(base: Context, @StyleRes themeResId: Int = 0) : ContextThemeWrapper(base, themeResId) {
    override fun getTheme(): Resources.Theme {
        return if (themeResId == 0) {
            baseContext.theme
        } else super.getTheme()
    }
}
