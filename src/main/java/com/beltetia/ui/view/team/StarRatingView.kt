/*
 * Draws a single star whose filled part follows a fraction. An empty star is set as the
 * background, and a full star is clipped horizontally from the start edge and laid over it as the
 * foreground.
 */
package com.beltetia.ui.view.team

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.ui.R

class StarRatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    /**
     * Because of Gravity.START with HORIZONTAL clipping, the level sets how much of the full
     * star's width shows, starting from the leading edge.
     */
    private val foregroundDrawable =
        ClipDrawable(R.drawable.ic_star_full_20dp.drawableRes(context), Gravity.START, ClipDrawable.HORIZONTAL)

    init {
        setBackgroundResource(R.drawable.ic_star_empty_20dp)
        foreground = foregroundDrawable
    }

    /**
     * @param percentage normalized percentage from 0 to 1
     */
    fun update(percentage: Float) {
        // ClipDrawable levels run from 0 to 10000, so 0.5 becomes 5000 and shows half of the full
        // star.
        foregroundDrawable.level = (percentage * 10000).toInt()
    }
}
