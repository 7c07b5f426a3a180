/*
 * Shows toasts through Toast.makeText. Every public overload funnels into show, which returns
 * without showing anything when the text is missing as well as when the context is.
 */
package com.beltetia.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * Toasts: execute shows a long one, executeShort a short one. A null context shows nothing.
 */
object TToast {

    @JvmStatic
    fun execute(context: Context?, text: String?) = show(context, text, Toast.LENGTH_LONG)

    /**
     * With a null context, the safe call skips getString, so null text reaches show and the
     * resource is never read.
     */
    @JvmStatic
    fun execute(context: Context?, @StringRes stringResource: Int) =
        show(context, context?.getString(stringResource), Toast.LENGTH_LONG)

    @JvmStatic
    fun executeShort(context: Context?, text: String?) = show(context, text, Toast.LENGTH_SHORT)

    @JvmStatic
    fun executeShort(context: Context?, @StringRes stringResource: Int) =
        show(context, context?.getString(stringResource), Toast.LENGTH_SHORT)

    private fun show(context: Context?, text: String?, duration: Int) {
        if (context == null || text == null) return
        Toast.makeText(context, text, duration).show()
    }
}
