/*
 * Draws a ring split into sections, one per ZaldeTroData whose ratio is positive, each
 * shaped as an annular arc with rounded corners and filled with a radial gradient from transparent
 * to the section's start colour. setData stores the entries keyed by id and schedules a redraw.
 * onSizeChanged and the width and corner setters recompute the outer and inner bounding rects
 * through updateSizes. onDraw rotates the canvas so that angle 0 points up, paints an optional
 * background disc and then lays the sections clockwise, separated by corner angles and gapAngle.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.beltetia.lib.extension.android.colorRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.ui.R
import com.beltetia.ui.view.widget.gradient.ZaldeTroData
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Creates SectionedProgressRing view.
 */
class SectionedProgressRing
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // The insertion order of this map is the drawing order; a repeated id replaces the earlier
    // value in place.
    private var progressData: HashMap<Int, ZaldeTroData> = LinkedHashMap()

    /**
     * Float parameters for the view
     */
    var barWidth = 32f
        set(value) {
            field = value
            updateInvalidate()
        }
    // Radius of the rounded section corners; setting it directly triggers no redraw, and
    // updateSizes overwrites it whenever barCornersPercentage is above 0.
    var barCorners = 0f
    // Fraction of barWidth; for example, 0.5 with a barWidth of 32 gives corners of 16.
    var barCornersPercentage: Float = 0f
        set(value) {
            field = value
            updateInvalidate()
        }
    // Fraction of the view's smaller side; for example, 0.1 on a 400-pixel side gives a barWidth
    // of 40.
    var barWidthPercentage: Float = 0f
        set(value) {
            field = value
            updateInvalidate()
        }

    // Degrees left empty after each section; changing it does not redraw.
    var gapAngle = 3f

    /**
     * Enables the background circle representing the ring section
     */
    var drawBackgroundCircle = true
    // Set while updateSizes runs, so assigning barWidth there does not re-enter updateInvalidate.
    private var updating = false
    // Lazy, so the gradient centre and radius are taken from rectF at first use and stay fixed
    // after later resizes.
    private val backgroundPaint by lazy { createBackgroundPaint(this, context) }
    private val rectF = RectF()
    private val innerRectF = RectF()

    private fun createBackgroundPaint(progressRing: SectionedProgressRing, context: Context) =
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            isDither = true

            // Holds colorTier4 over the inner 75% of the radius, then blends to colorTier2 at the
            // edge.
            shader = RadialGradient(
                progressRing.rectF.centerX(),
                progressRing.rectF.centerY(),
                progressRing.radius,
                intArrayOf(
                    R.attr.colorTier4.resolveResId(context).colorRes(context),
                    R.attr.colorTier2.resolveResId(context).colorRes(context)
                ),
                floatArrayOf(0.75f, 1f),
                Shader.TileMode.CLAMP
            )
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val x = rectF.centerX()
        val y = rectF.centerY()

        // Android arcs start at 3 o'clock and run clockwise, so this rotation makes the sections
        // start at 12 o'clock.
        canvas.rotate(-90f, x, y)

        // Draws background circle
        if (drawBackgroundCircle) canvas.drawCircle(x, y, radius, backgroundPaint)

        // Draws the actual sections
        drawSections(canvas)
    }

    /**
     * Draws every progress section
     */
    private fun drawSections(canvas: Canvas) {
        // Scales the corner radius for the inner edge; with radius 200, innerRadius 168 and
        // barCorners 8, it gives 176/192*8 ≈ 7.33.
        val innerCornerRadius = (innerRadius + barCorners) / (radius - barCorners) * barCorners

        // Sections with a zero or negative ratio are skipped and take no angle.
        val data = progressData.map { it.value }.filter { it.ratio > 0 }
        // Angle taken by a rounded corner at each end of a section
        val cornerAngle = Math.toDegrees(
            atan(barCorners / (radius.toDouble() - barCorners))
        ).toFloat()
        // Offsetting by one corner angle keeps the first rounded corner from crossing 12 o'clock;
        // with radius 200 and barCorners 16, atan(16/184) gives about 5°.
        var startAngle = cornerAngle
        data.forEach { section ->
            val sweep = section.ratio * 360
            val x = rectF.centerX()
            val y = rectF.centerY()
            val path = Path().apply {
                // Outer edge of the section; a ratio of 0.25 sweeps 90°.
                arcTo(rectF, startAngle, sweep)

                val endAngle = startAngle + sweep
                // The end direction's cos and sin place both end corner circles along that radius.
                val endAngleRadians = Math.toRadians(endAngle.toDouble()).toFloat()
                val cos = cos(endAngleRadians.toDouble()).toFloat()
                val sin = sin(endAngleRadians.toDouble()).toFloat()

                fun Float.dx() = x + this * radius
                fun Float.dy() = y + this * radius
                fun Float.idx() = x + this * innerRadius
                fun Float.idy() = y + this * innerRadius

                // The corner centre is the midpoint of radius and radius minus 2*barCorners, i.e.
                // radius minus barCorners, so the corner circle touches the outer edge.
                val rr = radius - (barCorners * 2) // radiusReduced
                fun Float.rdx(): Float = x + this * rr
                fun Float.rdy(): Float = y + this * rr

                val ri = innerRadius + innerCornerRadius * 2
                val rix = x + cos * ri
                val riy = y + sin * ri

                val cornerX = (cos.dx() + cos.rdx()) / 2
                val cornerY = (sin.dy() + sin.rdy()) / 2
                val innerCornerX = (rix + cos.idx()) / 2
                val innerCornerY = (riy + sin.idy()) / 2

                val r1 = RectF(
                    cornerX - barCorners,
                    cornerY - barCorners,
                    cornerX + barCorners,
                    cornerY + barCorners
                )
                // Quarter turn from the end direction inward, rounding the outer end corner.
                arcTo(r1, endAngle, 90f) // Corner3

                val r2 = RectF(
                    innerCornerX - innerCornerRadius,
                    innerCornerY - innerCornerRadius,
                    innerCornerX + innerCornerRadius,
                    innerCornerY + innerCornerRadius
                )
                arcTo(r2, endAngle + 90, 90f) // Corner4

                // The inner edge is traced backwards from endAngle to startAngle so that the path
                // stays one closed outline.
                arcTo(innerRectF, endAngle, -sweep)

                // The start edge mirrors the end-corner construction, using the start angle.
                val startAngleRadians = Math.toRadians(startAngle.toDouble()).toFloat()
                val cos2 = cos(startAngleRadians.toDouble()).toFloat()
                val sin2 = sin(startAngleRadians.toDouble()).toFloat()

                fun Float.odx(): Float = x + this * radius
                fun Float.ody(): Float = y + this * radius

                fun Float.ridx(): Float = x + this * innerRadius
                fun Float.ridy(): Float = y + this * innerRadius

                val or = radius - (barCorners * 2) // outerRadiusReduced
                fun Float.m(): Float = x + this * or
                fun Float.y(): Float = y + this * or

                val rir = innerRadius + innerCornerRadius * 2
                val moveToX = x + cos2 * rir
                val moveToY = y + sin2 * rir

                val cornerX2 = (cos2.odx() + cos2.m()) / 2
                val cornerY2 = (sin2.ody() + sin2.y()) / 2
                val innerCornerX2 = (moveToX + cos2.ridx()) / 2
                val innerCornerY2 = (moveToY + sin2.ridy()) / 2

                val ir2 = RectF(
                    innerCornerX2 - innerCornerRadius,
                    innerCornerY2 - innerCornerRadius,
                    innerCornerX2 + innerCornerRadius,
                    innerCornerY2 + innerCornerRadius
                )
                // Rounds the inner start corner, turning from the inward direction back out.
                arcTo(ir2, startAngle + 180, 90f) // Corner2

                val r12 = RectF(
                    cornerX2 - barCorners,
                    cornerY2 - barCorners,
                    cornerX2 + barCorners,
                    cornerY2 + barCorners
                )
                // Rounds the outer start corner; close() then joins it to the start of the outer
                // arc.
                arcTo(r12, startAngle + 270, 90f) // Corner1

                close()
            }

            // A new Paint and shader is built per section on every draw; only startColor is used,
            // and it is transparent up to 65% of the radius.
            val paint = Paint().apply {
                isDither = true
                isAntiAlias = true
                style = Paint.Style.FILL
                shader = RadialGradient(
                    rectF.centerX(),
                    rectF.centerY(),
                    radius,
                    intArrayOf(Color.TRANSPARENT, section.startColor),
                    floatArrayOf(0.65f, 1f),
                    Shader.TileMode.CLAMP
                )
            }

            canvas.drawPath(path, paint)

            // The next section starts after the sweep, both corner angles and the gap; with
            // cornerAngle 5, gap 3 and a 90° first section, the second starts at 5 + 10 + 90 + 3 =
            // 108°.
            startAngle += (2 * cornerAngle + sweep + gapAngle)
        }
    }

    // Both radii derive from the rects set in updateSizes and are 0 until the view has a size.
    private val radius: Float get() = rectF.width() / 2
    private val innerRadius: Float get() = innerRectF.width() / 2

    /**
     * Considers if the view dimensions are being calculated
     */
    private fun updateInvalidate() {
        // Returns early when the change comes from inside updateSizes.
        if (updating) return
        updateSizes()
        invalidate()
    }

    /**
     * Recalculates all view dimensions based on the view bounds and the view parameters
     */
    private fun updateSizes() {
        updating = true

        // The ring fits a square of the smaller side centred at (halfSize, halfSize), so in a
        // non-square view it sits toward the top-left.
        val size = min(width, height)
        val halfSize = size / 2

        val radius = size / 2f

        rectF.set(
            -radius + halfSize,
            -radius + halfSize,
            radius + halfSize,
            radius + halfSize
        )

        // A positive percentage takes precedence over a barWidth set directly.
        if (barWidthPercentage > 0) {
            barWidth = barWidthPercentage * size
        }

        if (barCornersPercentage > 0) {
            barCorners = barCornersPercentage * barWidth
        }

        // A barWidth at or above the radius leaves an inner radius of zero or less.
        val innerRadius = radius - barWidth

        innerRectF.set(
            -innerRadius + halfSize,
            -innerRadius + halfSize,
            innerRadius + halfSize,
            innerRadius + halfSize
        )

        updating = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        updateSizes()
    }

    /**
     * Replaces all current data with the given list
     */
    fun setData(data: List<ZaldeTroData>) {
        // Clears the old entries first, so ids missing from the new list are no longer drawn;
        // postInvalidate may be called off the UI thread.
        progressData.clear()

        for (d in data) {
            progressData[d.id] = d
        }

        postInvalidate()
    }
}
