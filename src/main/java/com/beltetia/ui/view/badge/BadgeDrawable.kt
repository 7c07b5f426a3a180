/*
 * Draws a filled circular count badge near the top-right corner of its bounds, and provides a
 * static helper that puts such a badge into one layer of a LayerDrawable icon. The helper finds
 * the layer, reuses a BadgeDrawable already there or creates one, then sets its count, which
 * triggers a redraw. Size and margins are read from dimension resources once, in init. draw reads
 * them on every frame, so changes to the public fields show on the next invalidation.
 */
package com.beltetia.ui.view.badge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable

import androidx.core.content.ContextCompat

import com.beltetia.ui.R

class BadgeDrawable(context: Context) : Drawable() {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun setBadgeCount(context: Context, icon: LayerDrawable, count: Int, layerId: Int = R.id.ic_badge) {
            // The layer id defaults to R.id.ic_badge. Reusing a badge found there keeps any size
            // or margin values already set on it.
            val current = icon.findDrawableByLayerId(layerId)
            val badge =
                if (current is BadgeDrawable) {
                    current
                } else {
                    BadgeDrawable(context)
                }
            badge.count = count
            // Mutating first stops the layer swap from changing drawable state shared with other
            // icons loaded from the same resource.
            icon.mutate()
            icon.setDrawableByLayerId(layerId, badge)
        }
    }

    private val badgePaint: Paint = Paint()
    private val textRect = Rect()

    private val textPaint: Paint = Paint()

    /**
     * Any value of zero or below makes draw return before painting anything, which hides the
     * badge.
     */
    var count = 0
        set(value) {
            field = value

            invalidateSelf()
        }

    var badgeSize: Int = 0
    var topMargin: Int = 0
    var leftMargin: Int = 0

    init {
        val textSize = context.resources.getDimension(R.dimen.bottom_navigation_notification_text_size)

        badgeSize = context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_notification_height)
        // Both margins are half of their dimension values.
        topMargin = context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_notification_margin_top) / 2
        leftMargin = context.resources.getDimensionPixelSize(R.dimen.bottom_navigation_notification_margin_left) / 2
        badgePaint.color = ContextCompat.getColor(context.applicationContext, R.color.beltetia_red)
        badgePaint.isAntiAlias = true
        badgePaint.style = Paint.Style.FILL

        textPaint.color = Color.WHITE
        textPaint.typeface = Typeface.DEFAULT
        textPaint.textSize = textSize
        textPaint.isAntiAlias = true
        textPaint.textAlign = Paint.Align.CENTER
    }

    override fun draw(canvas: Canvas) {
        val count = count
        // The count is copied to a local first, so the check and the text both use the same value.
        if (count <= 0) {
            return
        }

        val countString = count.toString()

        val bounds = bounds
        val width = bounds.right - bounds.left

        val radius = (badgeSize / 2).toFloat()
        val topMargin = topMargin
        val leftMargin = leftMargin

        // The circle sits against the right edge, moved right by leftMargin and up by topMargin.
        // For example, badgeSize 20, width 48, leftMargin 2 and topMargin 3 give radius 10,
        // centerX 40 and centerY 7.
        val centerX = width - radius + leftMargin
        val centerY = radius - topMargin

        if (countString.length <= 2) {
            canvas.drawCircle(centerX, centerY, radius, badgePaint)
        } else {
            canvas.drawCircle(centerX, centerY, radius, badgePaint)
        }

        textPaint.getTextBounds(countString, 0, countString.length, textRect)
        val textHeight = textRect.bottom - textRect.top
        // The baseline is placed half the measured text height below the centre, so the text sits
        // vertically centred. A text height of 10 with centerY 7 gives a baseline of 12.
        val textY = centerY + textHeight / 2f
        // Counts with three or more digits, such as 100, are drawn as "99+".
        if (countString.length > 2) {
            canvas.drawText("99+", centerX, textY, textPaint)
        } else {
            canvas.drawText(countString, centerX, textY, textPaint)
        }
    }

    override fun setAlpha(alpha: Int) {

    }

    override fun setColorFilter(cf: ColorFilter?) {

    }

    override fun getOpacity(): Int {
        return 0
    }
}
