/*
 * Holds one shared anti-aliased fill paint in a fixed color. Any change to its fields reaches
 * every caller that draws with it.
 */
package com.beltetia.ui.model

import android.graphics.Color
import android.graphics.Paint

object PendingActionPaint : Paint() {

    init {
        color = Color.parseColor("#fb4a4a")
        style = Paint.Style.FILL
        isAntiAlias = true
    }
}
