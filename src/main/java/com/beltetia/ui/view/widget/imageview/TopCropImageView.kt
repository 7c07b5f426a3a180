/*
 * Scales the drawable uniformly so it covers the padded area, with the image anchored at the
 * top-left. Anything beyond the right or bottom edge is cropped. The scale matrix is recomputed on
 * each layout before the superclass lays out.
 */
package com.beltetia.ui.view.widget.imageview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * ImageView that scales its drawable to fill the view, anchored at the top left.
 * It sets ScaleType.MATRIX itself.
 */
class TopCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        scaleType = ImageView.ScaleType.MATRIX
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // With no drawable there are no intrinsic sizes to scale by, so layout proceeds normally.
        if (drawable == null) {
            return super.onLayout(changed, left, top, right, bottom)
        }

        val imageMatrix = imageMatrix
        val dstWidth = width - paddingLeft - paddingRight
        val dstHeight = height - paddingTop - paddingBottom
        val srcWidth = drawable.intrinsicWidth
        val srcHeight = drawable.intrinsicHeight

        var scale: Float
        // The cross-multiplication compares aspect ratios without division. For a 200x100 source
        // in a 100x100 area, 20000 > 10000, so the scale is 100/100 = 1. The height fits and 100px
        // of width is cropped on the right.
        if ((srcWidth * dstHeight > srcHeight * dstWidth)) {
            scale = dstHeight.toFloat() / srcHeight.toFloat()
        } else {
            scale = dstWidth.toFloat() / srcWidth.toFloat()
        }
        imageMatrix.setScale(scale, scale)
        setImageMatrix(imageMatrix)

        super.onLayout(changed, left, top, right, bottom)
    }
}
