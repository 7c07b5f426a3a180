/*
 * An ImageView that always draws its image turned 90 degrees, clipped to its outline.
 */
package com.beltetia.lib

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

class RotateImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle) {

    init {
        clipToOutline = true
        // The MATRIX scale type is needed so the custom image matrix is applied instead of fitted
        // scaling.
        scaleType = ScaleType.MATRIX

        // Construct an imageMatrix transformation
        val imageMatrix = Matrix()

        // Rotate the image by 90deg
        imageMatrix.postRotate(90f)

        // Assign the transformations to our `imageView.imageMatrix`
        setImageMatrix(imageMatrix)
    }

    override fun onDraw(canvas: Canvas) {
        // Rotate by 90deg and shift right by the drawable's height so the image stays in view
        drawable?.let {
            val matrix = Matrix()
            matrix.postRotate(90f)
            matrix.postTranslate(it.intrinsicHeight.toFloat(), 0f)
            setImageMatrix(matrix)
        }
        super.onDraw(canvas)
    }
}
