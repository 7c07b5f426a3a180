/*
 * Lets the image view measure as usual, then replaces only its height so it tracks the measured
 * width; setting aspectRatio asks for a new layout.
 */
package com.beltetia.lib.view.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView whose height follows its width: height = width * aspectRatio.
 */
class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var aspectRatio: Float = 1f
        set(value) {
            field = value
            requestLayout()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // toInt truncates: width 301 with ratio 0.5 gives height 150. The parent's height spec is
        // not consulted.
        setMeasuredDimension(width, (width * aspectRatio).toInt())
    }
}
