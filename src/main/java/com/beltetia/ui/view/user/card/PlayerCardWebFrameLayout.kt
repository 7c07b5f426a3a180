/*
 * Frame that hosts the player card WebView. After its first layout, child layout requests no
 * longer reach its parents.
 */
package com.beltetia.ui.view.user.card

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

@SuppressLint("ViewConstructor")
class PlayerCardWebFrameLayout(context: Context) : FrameLayout(context) {
    override fun requestLayout() {
        // Layout requests only pass through to parents while this view has not been laid out yet
        if (!isLaidOut) super.requestLayout()
    }
}
