/*
 * Forces a ConstraintLayout to a width-to-height ratio read from XML by rewriting both measure
 * specs to EXACTLY sizes before the normal measure runs. Width drives the height unless the width
 * is zero or the derived height would not fit the given height.
 */
package com.beltetia.ui.view.widget.aspectratiolayouts

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R

open class FixedAspectRatioConstraintLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * A value of -1 on either side leaves measuring to the plain ConstraintLayout.
     */
    open var ratioWidth = -1
    open var ratioHeight = -1

    init {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioConstraintLayout)
            ratioWidth = styledAttributes.getInt(R.styleable.FixedAspectRatioConstraintLayout_aspectRatioWidth, -1)
            ratioHeight = styledAttributes.getInt(R.styleable.FixedAspectRatioConstraintLayout_aspectRatioHeight, -1)
            styledAttributes.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth != -1 && ratioHeight != -1) {
            val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
            var originalHeight = MeasureSpec.getSize(heightMeasureSpec)
            var finalWidth = originalWidth
            // With ratio 16:9 and width 320, this gives 320 * 9 / 16 = 180.
            var finalHeight = (originalWidth.toFloat() * ratioHeight / ratioWidth).toInt()
            val calculatedWidth = (originalHeight.toFloat() * ratioWidth / ratioHeight).toInt()

            // When the width is zero, the width comes from the height instead: with 16:9 and
            // height 90, calculatedWidth is 160 and finalHeight is back to 90.
            if (originalWidth == 0) {
                finalHeight = (calculatedWidth.toFloat() * ratioHeight / ratioWidth).toInt()
                finalWidth = calculatedWidth
            }

            // A zero height puts no limit on the derived height, so the next check cannot shrink
            // it.
            if (originalHeight == 0) {
                originalHeight = finalHeight
            }

            // With 16:9, width 320 and height 100, 180 exceeds 100, so the width becomes 16 * 100
            // / 9 = 177 in integer division, with height 100.
            if (finalHeight > originalHeight) {
                finalWidth = ratioWidth * originalHeight / ratioHeight
                finalHeight = originalHeight
            }

            // The incoming spec modes are discarded, so the layout gets exactly these pixel sizes.
            super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
