/*
 * Draws a circular progress ring around a trophy image inside a square layout, colored by the
 * trophy's level. Assigning `trophy` sets the progress, the image, the checkmark state, the outer
 * stroke color and the gradient shader. Assigning `progress` alone only schedules a redraw.
 * `onDraw` works out the arc bounds and stroke widths once, on its first call, then paints an
 * outer stroke, a track and the progress sweep on top. The theme, taken from XML or `setTheme`,
 * picks the track color and the checkmark drawable.
 */
package com.beltetia.ui.view.trophy

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.beltetia.domain.models.trophies.Trophy
import com.beltetia.lib.extension.asColor
import com.beltetia.lib.extension.android.kinflate
import com.beltetia.ui.R
import com.beltetia.ui.model.trophy.getColor
import com.beltetia.ui.model.trophy.trophyDrawable
import com.beltetia.ui.view.widget.constraint.SquareConstraintLayout

class TrophyProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SquareConstraintLayout(context, attrs, defStyleAttr) {

    var trophy: Trophy? = null
        set(value) {
            field = value
            this.progress = value?.progress ?: 0f
            findViewById<ImageView>(R.id.trophy_iv)
                .setImageResource(value?.trophyDrawable ?: 0)
            // The checkmark is selected only when progress is exactly 1f; a null trophy leaves it
            // unselected.
            findViewById<ImageView>(R.id.checkmark_selector_iv).isSelected = value?.progress == 1f
            progressStrokePaint.color = strokeColorInt
            // Before the first draw `mRect` is null, so this call does nothing; `onDraw` rebuilds
            // the shader on every draw anyway.
            this.setPaintGradientShader(progressPaint, STARTING_ANGLE - DEFAULT_OVERLAPPING_SIZE, startColorInt, endColorInt)
        }
    var progress: Float = 0f
        set(value) {
            field = value
            // Because of this, assigning `trophy` also triggers a redraw through its progress
            // assignment.
            invalidate()
        }
    private val progressDefaultInnerCirclePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // The track stays white until `setTheme` replaces this color.
        color = "#ffffff".asColor()
        isAntiAlias = true
    }
    private val progressStrokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // This runs while `trophy` is still null, so it takes whatever `getColor` gives for null;
        // the trophy setter refreshes it later.
        color = strokeColorInt
        isAntiAlias = true
    }
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = startColorInt
        isAntiAlias = true
    }
    private val endColorInt: Int
        @ColorInt get() {
            // Levels 1, 2 and 3 each get their own color; any other level, or a null trophy, falls
            // back to the level-2 color.
            val colorStr = if (trophy?.level == 1) {
                "#b37949"
            } else if (trophy?.level == 2) {
                "#d1d1d1"
            } else if (trophy?.level == 3) {
                "#f0d585"
            } else {
                "#d1d1d1"
            }
            return Color.parseColor(colorStr)
        }
    private val startColorInt: Int
        @ColorInt get() {
            // Uses the same level mapping and level-2 fallback as `endColorInt`.
            val color = if (trophy?.level == 1) {
                "#664528"
            } else if (trophy?.level == 2) {
                "#6e6e6d"
            } else if (trophy?.level == 3) {
                "#755326"
            } else {
                "#6e6e6d"
            }
            return Color.parseColor(color)
        }
    private val strokeColorInt: Int
        @ColorInt get() = trophy.getColor(context)


    /**
     * The threshold is 0, so the gradient offset computed from it is always 0.
     */
    private val colorGradientThreshold: Float = DEFAULT_GRADIENT_THRESHOLD

    init {
        kinflate(R.layout.layout_trophy_progress_view)

        context.obtainStyledAttributes(attrs, R.styleable.TrophyProgressView).apply {
            // -1 means the attribute is absent. Any other value indexes `Theme.values()` directly,
            // so it must be 0 to 2.
            getInteger(R.styleable.TrophyProgressView_backgroundTheme, -1).let {
                if (it != -1) {
                    setTheme(Theme.values()[it])
                }
            }

            // The single size is applied to both width and height, which keeps the checkmark
            // square.
            getDimensionPixelSize(R.styleable.TrophyProgressView_checkmarkSize, -1).let {
                if (it != -1) {
                    val imageView = findViewById<ImageView>(R.id.checkmark_selector_iv)
                    imageView.layoutParams.width = it
                    imageView.layoutParams.height = it
                }
            }
            // Recycling must come after every attribute read above.
            recycle()
        }
    }

    enum class Theme {
        THEME_LIGHT,
        THEME_PRIMARY_DARK,
        THEME_BLACK
    }

    /**
     * These three fields are filled on the first `onDraw` and are not recomputed after that.
     */
    private var radius: Int? = null
    private var centerX: Int? = null
    private var centerY: Int? = null

    fun setTheme(theme: Theme) {
        val defaultProgressStrokeColorInt = when(theme) {
            Theme.THEME_LIGHT -> ContextCompat.getColor(context, R.color.white)
            Theme.THEME_PRIMARY_DARK -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
            Theme.THEME_BLACK -> ContextCompat.getColor(context, R.color.black)
        }
        setProgressDefaultColor(defaultProgressStrokeColorInt)

        findViewById<ImageView>(R.id.checkmark_selector_iv).setImageResource(when(theme) {
            Theme.THEME_LIGHT -> R.drawable.selector_trophy_checkmark_unchecked_light_grey
            Theme.THEME_PRIMARY_DARK -> R.drawable.selector_trophy_checkmark_unchecked_dark_grey
            Theme.THEME_BLACK -> R.drawable.selector_trophy_checkmark_unchecked_dark_grey
        })
    }

    private fun setProgressDefaultColor(@ColorInt color: Int) {
        progressDefaultInnerCirclePaint.color = color
    }

    private fun setPaintGradientShader(paint: Paint?, startingAngle: Float, @ColorInt startColor: Int, @ColorInt endColor: Int) {
        val rect = mRect ?: return
        // The stops are fractions of the full 360° circle, not of the 322° arc. With the current
        // constants they are 0, 0.25 and about 0.337. The arc therefore holds the start color for
        // its first 90°, blends to the end color by about 121°, and keeps the end color after
        // that.
        val offset = (colorGradientThreshold * startingAngle) / TOTAL_DEGREES
        val colors = intArrayOf(startColor, startColor, endColor)
        val stops = floatArrayOf(0f, offset + 0.25f, startingAngle / TOTAL_DEGREES)
        val cx = rect.centerX()
        val cy = rect.centerY()
        val paintGradient = SweepGradient(cx, cy, colors, stops)

        val matrix = Matrix()
        // Rotating by the start angle makes gradient position 0 line up with the start of the arc.
        matrix.preRotate(STARTING_ANGLE, cx, cy)
        paintGradient.setLocalMatrix(matrix)
        paint?.shader = paintGradient
    }

    private var mRect: RectF? = null

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        // The geometry is cached, so later size changes do not move the ring.
        if (mRect == null) {
            val singleTrophyHeight = findViewById<ImageView>(R.id.checkmark_selector_iv).height / 2f

            centerX = measuredWidth / 2
            // Example: a 200×200 view with a checkmark 40 px tall gives singleTrophyHeight 20.
            // That yields centerY 90 and radius 90, so the stroke width is 6.3. chartTop is 2.7 +
            // 5 = 7.7, and the rectangle runs from (10, 7.7) to (190, 184.55).
            centerY = ((measuredHeight / 2f) - (singleTrophyHeight / 2f)).toInt()

            radius = minOf(centerX!!, centerY!!)
            val strokeWidth = radius!! * 2f * (STROKE_WIDTH_PERCENTAGE / 100)
            val chartTop = radius!! * 0.03f + (strokeWidth / 1.2).toInt()
            mRect = RectF(
                centerX!! - radius!!.toFloat(),
                chartTop,
                centerX!! + radius!!.toFloat(),
                chartTop - strokeWidth / 2f + radius!! * 2
            )

            progressDefaultInnerCirclePaint.strokeWidth = strokeWidth
            // The outer stroke is 25% wider than the track, so it shows along both of the track's
            // edges.
            progressStrokePaint.strokeWidth = strokeWidth * 1.25f
            progressPaint.strokeWidth = strokeWidth
        }

        mRect?.let {
            // For example, progress 0.5 sweeps 161°.
            val sweepAngle = progress * TOTAL_DEGREES
            setPaintGradientShader(progressPaint, STARTING_ANGLE - DEFAULT_OVERLAPPING_SIZE, startColorInt, endColorInt)
            // The outer stroke extends one degree-width past both ends of the track
            canvas?.drawArc(it, STARTING_ANGLE - SINGLE_DEGREE_WIDTH, TOTAL_DEGREES + SINGLE_DEGREE_WIDTH * 2, false, progressStrokePaint)
            // The drawing order matters: the track covers the middle of the outer stroke, and the
            // progress arc is painted last so it sits on top.
            canvas?.drawArc(it, STARTING_ANGLE, TOTAL_DEGREES, false, progressDefaultInnerCirclePaint)
            canvas?.drawArc(it, STARTING_ANGLE, sweepAngle, false, progressPaint)
        }
    }

    companion object {
        private const val DEFAULT_GRADIENT_THRESHOLD = 0f
        private const val DEFAULT_OVERLAPPING_SIZE = 0.483f
        private const val STROKE_WIDTH_PERCENTAGE = 3.5f
        /**
         * Canvas angles run clockwise from 3 o'clock. Starting at 109° and sweeping 322° ends at
         * 71°, which leaves a 38° gap centered straight down.
         */
        private const val STARTING_ANGLE = 109f
        private const val TOTAL_DEGREES = 322f
        private const val SINGLE_DEGREE_WIDTH = 0.89444447f
    }
}
