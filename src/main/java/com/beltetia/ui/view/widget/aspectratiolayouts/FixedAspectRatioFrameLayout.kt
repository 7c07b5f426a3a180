/*
 * Forces a FrameLayout to a width-to-height ratio by computing one exact size pair and passing it
 * on as EXACTLY specs. The width drives the height by default. A zero width or height is filled in
 * from the other side, and the height limits the result when it is the tighter bound.
 */
package com.beltetia.ui.view.widget.aspectratiolayouts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.beltetia.ui.R

class FixedAspectRatioFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * From XML, an attribute that is left unset falls back to a 4:3 ratio.
     */
    private var mAspectRatioWidth: Int = 0
    private var mAspectRatioHeight: Int = 0

    init {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.FixedAspectRatioFrameLayout)
            mAspectRatioWidth = styledAttributes.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioWidth, 4)
            mAspectRatioHeight = styledAttributes.getInt(R.styleable.FixedAspectRatioFrameLayout_aspectRatioHeight, 3)
            styledAttributes.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val originalWidth = MeasureSpec.getSize(widthMeasureSpec)
        var originalHeight = MeasureSpec.getSize(heightMeasureSpec)

        var finalWidth = originalWidth
        // With 4:3 and width 400, this gives 300, and a height of 600 gives a secondaryFinalWidth
        // of 800.
        var finalHeight = (originalWidth.toFloat() * mAspectRatioHeight / mAspectRatioWidth).toInt()
        var secondaryFinalWidth = (originalHeight.toFloat() * mAspectRatioWidth / mAspectRatioHeight).toInt()

        if (originalWidth == 0) {
            finalHeight = (secondaryFinalWidth.toFloat() * mAspectRatioHeight / mAspectRatioWidth).toInt()
            finalWidth = secondaryFinalWidth
        }
        if (originalHeight == 0) {
            // The width is recomputed from the derived height. Otherwise the zero left here would
            // win the later secondaryFinalWidth < finalWidth test and collapse the width to 0.
            secondaryFinalWidth = (finalHeight.toFloat() * mAspectRatioWidth / mAspectRatioHeight).toInt()
            originalHeight = finalHeight
        }
        // When the height is larger than the width, the height is used only if the derived height
        // would not fit. Otherwise the height wins whenever it implies a smaller width than
        // finalWidth.
        if (originalHeight > finalWidth) {
            // With 4:3, width 400 and height 600, 300 is not above 600, so the result stays
            // 400x300.
            if (finalHeight > originalHeight) {
                finalWidth = mAspectRatioWidth * originalHeight / mAspectRatioHeight
                finalHeight = originalHeight
            }
        } else if (secondaryFinalWidth < finalWidth) {
            // With 4:3, width 400 and height 200, secondaryFinalWidth is 266, so the result
            // becomes 266x200.
            finalWidth = mAspectRatioWidth * originalHeight / mAspectRatioHeight
            finalHeight = originalHeight
        }

        super.onMeasure(
                MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(finalHeight, MeasureSpec.EXACTLY))
    }
}
