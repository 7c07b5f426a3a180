/*
 * Forces a ConstraintLayout to measure as a square whose side comes from either its width or its
 * height. The side is chosen either from a layout attribute or automatically on every measure
 * pass. Measurement runs a normal first pass, takes the side from the dominant dimension, then
 * remeasures children with that side's spec used for both axes.
 */
package com.beltetia.ui.view.widget.constraint

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import kotlin.annotation.AnnotationRetention

open class SquareConstraintLayout : ConstraintLayout {

    /**
     * While autoDominantMeasurement is true, onMeasure overwrites this on every pass, so setting
     * it alone has no lasting effect.
     */
    @DominantMeasurement
    var dominantMeasurement: Int = DEFAULT_DOMINANT_MEASUREMENT
    var autoDominantMeasurement: Boolean = true

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setWillNotDraw(false)

        // A missing dominantMeasurement attribute reads as -1.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout)
        dominantMeasurement = array.getInt(
            R.styleable.AspectRatioLayout_dominantMeasurement, -1
        )
        // An explicit attribute value turns off the automatic choice
        autoDominantMeasurement = (dominantMeasurement == -1)
        array.recycle()
    }

    /**
     * With auto on, a 400x300 first result is wider than tall, so height wins and the view ends
     * 300x300; a 300x400 result picks width and also ends 300x300.
     */
    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Perform regular measurement so that we have a height.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var width: Int
        var height: Int

        // Picks the smaller side so the square fits the first-pass bounds; equal sides pick width.
        if (autoDominantMeasurement) {
            dominantMeasurement =
                if (measuredWidth > measuredHeight) MEASUREMENT_HEIGHT else MEASUREMENT_WIDTH
        }

        when (dominantMeasurement) {
            MEASUREMENT_WIDTH -> {
                width = measuredWidth
                height = width
                // The parent's width spec is reused for both axes so children lay out in a square.
                super.onMeasure(widthMeasureSpec, widthMeasureSpec)
            }
            MEASUREMENT_HEIGHT -> {
                height = measuredHeight
                width = height
                super.onMeasure(heightMeasureSpec, heightMeasureSpec)
            }
            else -> {
                // Only reachable when the attribute holds a value other than -1, 0 or 1.
                throw IllegalStateException(
                    "Unknown measurement with ID " + dominantMeasurement
                )
            }
        }

        // The final size comes from the first pass, not from the second super.onMeasure call.
        setMeasuredDimension(width, height)
    }

    companion object {
        const val MEASUREMENT_WIDTH = 0
        const val MEASUREMENT_HEIGHT = 1
        private const val DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_HEIGHT
    }

    /**
     * Source-retained IntDef lets lint restrict values to the two constants.
     */
    @IntDef(MEASUREMENT_WIDTH, MEASUREMENT_HEIGHT)
    @kotlin.annotation.Retention(AnnotationRetention.SOURCE)
    annotation class DominantMeasurement
}
