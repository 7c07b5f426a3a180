/*
 * Keeps a web image view at a fixed proportion: after the parent class measures, one side is kept
 * and the other is derived from aspectRatio. Style attributes set the properties during init, and
 * each setter requests a new layout so that the next measure pass uses the change.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.beltetia.ui.R

class AspectRatioWebImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0): WebImageView(context, attrs, defStyleAttr) {

    /**
     * Every change goes to setImageAspectRatio, but a relayout is requested only while the ratio
     * is in use.
     */
    var aspectRatio: Float = 0f
        set(value) {
            field = value
            setImageAspectRatio(value)
            if (aspectRatioEnabled) requestLayout()
        }

    var aspectRatioEnabled: Boolean = false
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Only MEASUREMENT_WIDTH or MEASUREMENT_HEIGHT are accepted, and any other value throws,
     * including one read from XML.
     */
    var dominantMeasurement: Int = DEFAULT_DOMINANT_MEASUREMENT
        set(value) = if (value == MEASUREMENT_WIDTH || value == MEASUREMENT_HEIGHT) {
            field = value
            requestLayout()
        } else {
            throw IllegalArgumentException("Invalid measurement type.")
        }


    override fun init(attrs: AttributeSet?, styleId: Int) {
        super.init(attrs, styleId)
        applyStyledAttributes(attrs?.let {
            context.obtainStyledAttributes(it, R.styleable.AspectRatioLayout, styleId, 0)
        })
    }

    /**
     * A null array means that no attributes were given, so the defaults stay. The array is
     * recycled after reading.
     */
    private fun applyStyledAttributes(attrs: TypedArray?) {
        attrs ?: return

        aspectRatio = attrs.getFloat(R.styleable.AspectRatioLayout_aspectRatio, DEFAULT_ASPECT_RATIO)
        aspectRatioEnabled = attrs.getBoolean(R.styleable.AspectRatioLayout_aspectRatioEnabled, DEFAULT_ASPECT_RATIO_ENABLED)
        dominantMeasurement = attrs.getInt(R.styleable.AspectRatioLayout_dominantMeasurement, DEFAULT_DOMINANT_MEASUREMENT)
        attrs.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // When the ratio is disabled, the size chosen by the parent class stands.
        if(!aspectRatioEnabled) {
            return
        }

        var width: Int
        var height: Int

        // Both branches divide the kept side by the ratio. With a ratio of 1.5, a measured width
        // of 300 gives a height of 200, and a measured height of 300 gives a width of 200.
        when(dominantMeasurement) {
            MEASUREMENT_HEIGHT -> {
                height = measuredHeight
                width = (height * (1 / aspectRatio)).toInt()
            }
            MEASUREMENT_WIDTH -> {
                width = measuredWidth
                height = (width * (1 / aspectRatio)).toInt()
            }
            else -> throw IllegalStateException("Unknown measurement with ID $dominantMeasurement")
        }

        setMeasuredDimension(width, height)

        setMeasuredSize(width, height)

    }

    companion object {
        private const val DEFAULT_ASPECT_RATIO = 1f
        private const val DEFAULT_ASPECT_RATIO_ENABLED = true
        const val MEASUREMENT_WIDTH = 0
        const val MEASUREMENT_HEIGHT = 1

        private const val DEFAULT_DOMINANT_MEASUREMENT = MEASUREMENT_WIDTH
    }
}
