/*
 * Shows a bitmap through one Matrix that pinch, drag and double-tap gestures change, and can
 * export either the view-sized result or the matching region of the bitmap. After each change,
 * constrainImageToBounds maps the bitmap's bounds into imageRect. It then shifts the matrix so no
 * gap opens along a dimension the image covers, and centers the image along a dimension it does
 * not. resetImageTransform scales the bitmap to fill the view when a bitmap is set, when the size
 * changes and on a double tap.
 */
package com.beltetia.lib.view.widgets

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

class ZoomableCropImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var bitmap: Bitmap? = null
    private val matrix = Matrix()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Mirrors the scale held in matrix; onScale works out its relative change from this value.
     */
    private var currentScaleFactor = 1.0f
    private val absoluteMinScale = 0.5f
    private val maxScale = 5.0f

    private val scaleDetector = ScaleGestureDetector(context, ScaleListener())
    private val gestureDetector = GestureDetector(context, GestureListener())

    private var imageRect = RectF()
    private var viewRect = RectF()
    /**
     * The scale that makes the bitmap cover the view; the zoom cap in onScale is maxScale times
     * this value.
     */
    private var initialFitScale = 1.0f

    init {
        setLayerType(LAYER_TYPE_HARDWARE, null)
    }

    private fun applyTranslation(dx: Float, dy: Float) {
        matrix.postTranslate(dx, dy)
        constrainImageToBounds()
    }

    /**
     * Example: if the image is wider than the view and its left edge sits at 20, deltaX is -20 and
     * the gap closes. An image 300 wide in a 500-wide view is centered instead.
     */
    private fun constrainImageToBounds() {
        updateImageAndBoundsRects()

        var deltaX = 0f
        var deltaY = 0f

        if (imageRect.width() >= viewRect.width()) {
            if (imageRect.left > viewRect.left) {
                deltaX = viewRect.left - imageRect.left
            } else if (imageRect.right < viewRect.right) {
                deltaX = viewRect.right - imageRect.right
            }
        } else {
            deltaX = viewRect.centerX() - imageRect.centerX()
        }

        if (imageRect.height() >= viewRect.height()) {
            if (imageRect.top > viewRect.top) {
                deltaY = viewRect.top - imageRect.top
            } else if (imageRect.bottom < viewRect.bottom) {
                deltaY = viewRect.bottom - imageRect.bottom
            }
        } else {
            deltaY = viewRect.centerY() - imageRect.centerY()
        }

        if (deltaX != 0f || deltaY != 0f) {
            matrix.postTranslate(deltaX, deltaY)
            updateImageAndBoundsRects()
        }
    }

    private fun resetImageTransform() {
        bitmap?.let { bmp ->
            matrix.reset()
            currentScaleFactor = 1.0f

            val viewWidthF = width.toFloat()
            val viewHeightF = height.toFloat()

            // Returning here leaves the whole method before invalidate; onSizeChanged calls it
            // again once the view has a size.
            if (viewWidthF == 0f || viewHeightF == 0f) return

            val bmpWidthF = bmp.width.toFloat()
            val bmpHeightF = bmp.height.toFloat()

            if (bmpWidthF == 0f || bmpHeightF == 0f) return

            // Calculate scale to fit one dimension (width or height) and image will fill/overflow the other
            val scaleX = viewWidthF / bmpWidthF
            val scaleY = viewHeightF / bmpHeightF
            // The larger ratio covers the view. A 1000x500 bitmap in a 500x500 view gets scale
            // 1.0, dx=-250 and dy=0, so it overflows equally on both sides.
            initialFitScale = maxOf(scaleX, scaleY) // Fill the view, might clip one dimension
            currentScaleFactor = initialFitScale

            val dx = (viewWidthF - (bmpWidthF * initialFitScale)) / 2f
            val dy = (viewHeightF - (bmpHeightF * initialFitScale)) / 2f

            matrix.setScale(initialFitScale, initialFitScale)
            matrix.postTranslate(dx, dy)

            updateImageAndBoundsRects()
            constrainImageToBounds()
        }
        invalidate()
    }

    /**
     * imageRect holds the bitmap's bounds mapped through matrix into view coordinates; viewRect
     * holds the view's own bounds.
     */
    private fun updateImageAndBoundsRects() {
        bitmap?.let {
            imageRect.set(0f, 0f, it.width.toFloat(), it.height.toFloat())
            matrix.mapRect(imageRect) // Get current screen bounds of the image based on matrix
        }
        viewRect.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    /**
     * Draws through the same matrix as onDraw into a bitmap the size of the view, so the output
     * has the on-screen framing.
     */
    fun exportCroppedImage(): Bitmap? {
        val currentBitmap = bitmap ?: return null
        val viewWidth = width
        val viewHeight = height

        if (viewWidth <= 0 || viewHeight <= 0) return null

        val resultBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        canvas.clipRect(0, 0, viewWidth, viewHeight)
        canvas.drawBitmap(currentBitmap, matrix, paint)
        return resultBitmap
    }

    /**
     * Returns the bitmap region that is currently visible within the view's bounds.
     * The output bitmap size depends on how much of the original image falls within the view.
     */
    fun exportVisibleImagePortion(): Bitmap? {
        val currentBitmap = bitmap ?: return null

        // Get the inverse matrix to transform view coordinates to image coordinates
        val inverse = Matrix()
        if (!matrix.invert(inverse)) return null

        // Map view rectangle to image space
        val viewRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        // Example: with scale 2 and translation (-100, -50), a 400x300 view maps to the bitmap
        // rect 50,25 to 250,175. That gives a 200x150 crop at the bitmap's own resolution.
        inverse.mapRect(viewRectF)

        // Clamp to bitmap bounds
        if (!viewRectF.intersect(RectF(0f, 0f, currentBitmap.width.toFloat(), currentBitmap.height.toFloat()))) {
            return null // No visible portion
        }

        // If result is empty, return null
        if (viewRectF.isEmpty()) return null

        return Bitmap.createBitmap(
            currentBitmap,
            viewRectF.left.toInt(),
            viewRectF.top.toInt(),
            viewRectF.width().toInt(),
            viewRectF.height().toInt()
        )
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        bitmap?.let {
            canvas.save()
            canvas.clipRect(viewRect)
            canvas.drawBitmap(it, matrix, paint)
            canvas.restore()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The fit depends on the view's size, so any real size change refits the image and
        // discards the current zoom and pan.
        if (w > 0 && h > 0) {
            viewRect.set(0f, 0f, w.toFloat(), h.toFloat())
            if (bitmap != null) {
                resetImageTransform()
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return super.onTouchEvent(event)

        // Both detectors run before their results are combined, so the gesture detector sees every
        // event even when the scale detector consumes it.
        val scaleResult = scaleDetector.onTouchEvent(event)
        val gestureResult = gestureDetector.onTouchEvent(event)

        return scaleResult || gestureResult || super.onTouchEvent(event)
    }

    fun setImageBitmap(bmp: Bitmap?) {
        bitmap = bmp
        bmp?.let { resetImageTransform() }
        invalidate()
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            updateImageAndBoundsRects()
            // Returning true claims the gesture at ACTION_DOWN, so the later move events reach
            // this view.
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            resetImageTransform()
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            if (e1 == null) return false
            // Drags are ignored during a pinch so panning does not fight the focus-anchored
            // scaling.
            if (scaleDetector.isInProgress) return false

            // distanceX and distanceY are the previous position minus the current one, so they are
            // negated to move the image with the finger.
            applyTranslation(-distanceX, -distanceY)
            invalidate()
            return true
        }
    }

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            updateImageAndBoundsRects()
            return true
        }

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val bmp = bitmap ?: return false
            val viewWidthF = width.toFloat()
            val viewHeightF = height.toFloat()
            val bmpWidthF = bmp.width.toFloat()
            val bmpHeightF = bmp.height.toFloat()
            if (viewWidthF == 0f || viewHeightF == 0f || bmpWidthF == 0f || bmpHeightF == 0f) return false
            // This equals the fill scale for the current size, so the image can never be zoomed
            // out below covering the view.
            val overallAbsoluteMinScaleToAllowBlankSpace = maxOf(viewWidthF / bmpWidthF, viewHeightF / bmpHeightF)

            var newTotalScale = currentScaleFactor * detector.scaleFactor

            newTotalScale = minOf(newTotalScale, maxScale * initialFitScale)
            newTotalScale = maxOf(overallAbsoluteMinScaleToAllowBlankSpace, newTotalScale)

            // Example with initialFitScale 1.0: from scale 1.0, a factor of 6 is clamped to 5.0, a
            // change of 5. A factor of 0.5 is raised back to 1.0, a change of 1, so nothing
            // happens.
            val scaleFactorChange = newTotalScale / currentScaleFactor

            if (scaleFactorChange != 1.0f) {
                // Scaling about the pinch focus keeps that point fixed; the constraint step
                // afterwards may shift the image back so it covers the view.
                matrix.postScale(scaleFactorChange, scaleFactorChange, detector.focusX, detector.focusY)
                currentScaleFactor = newTotalScale
                constrainImageToBounds()
                invalidate()
            }
            return true
        }
    }
}
