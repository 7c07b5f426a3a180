/*
 * Supplies an optional content view. By default it supplies none and returns null.
 */
package com.beltetia.ui.view.postcard

import android.view.View

interface ViewProvider {
    fun view(): View? = null
}
