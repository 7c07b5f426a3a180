/*
 * Draws a ring of consecutive gradient arcs, one per ZaldeTroData, where each arc covers its ratio
 * of a full turn, over an optional filled disk and background ring. setData either shows the list
 * at once or animates it. Animating builds a GradientAnimList whose nodes each run one
 * ValueAnimator; every onAnimationEnd starts the next node, so entries grow strictly one after
 * another. The animated values go into progressData, which onDraw reads while isAnimate is true.
 * When earlier data exists, old entries are first tweened to their new ratios (or to zero), and
 * only afterwards do entries with unseen ids grow from zero. onSizeChanged must run before
 * anything is drawn.
 */
package com.beltetia.ui.view.widget.gradient

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.SweepGradient
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.beltetia.ui.R
import com.beltetia.ui.extension.toPx

class GradientProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    companion object {
        private val BACKGROUND_PAINT_STROKE_WIDTH = 4.toPx()
        /**
         * Fraction of an arc's gradient span kept in the start color; see setPaintGradientShader
         * for a worked example.
         */
        private const val DEFAULT_GRADIENT_THRESHOLD = 0.7f
        // Angle offset applied to the start of every arc after the first one
        private const val DEFAULT_OVERLAPPING_HACK_SIZE = 0.54f
        /**
         * Total animation time in milliseconds, split evenly across the entries being animated.
         */
        private const val DEFAULT_ANIM_DURATION = 1000L
    }

    /**
     * True while a chained animation runs; setData ignores calls during this time, and onDraw
     * reads progressData instead of each ratio.
     */
    private var isAnimate = false

    private var radiusProgress = 0f
    private var radiusView = 0f

    private var rectF: RectF? = RectF()
    /**
     * Stays null until onSizeChanged runs, and onDraw draws nothing while it is null.
     */
    private var rectFProgress: RectF? = null

    /**
     * As the gradient is between different parts of the the stroke, but is painted as one single
     * shader, the 'transition' between the colors should be limited to a threshold, after which it's
     * just filled with one single color.
     */
    private var colorGradientThreshold = DEFAULT_GRADIENT_THRESHOLD
    private var overLappingHackSize = DEFAULT_OVERLAPPING_HACK_SIZE

    /**
     * Arcs are drawn in this list order, each one starting where the previous one ended.
     */
    private var drawRatings: List<ZaldeTroData> = emptyList()
    /**
     * Current animated ratio per id, written by the animator update listeners.
     */
    private val progressData = hashMapOf<Int, Float>()

    var drawBackgroundCircle = true

    /**
     * Minor variable to track the background ring, default to true
     */
    var drawBackgroundRing = true

    var showBlackBackgroundBorder = true

    var animationDuration = DEFAULT_ANIM_DURATION

    /**
     * This is only the initial width; onSizeChanged replaces it with a value derived from the view
     * size.
     */
    private var ratingPaintWidth = BACKGROUND_PAINT_STROKE_WIDTH.toFloat()

    private val progressPaint: Paint
    private val backgroundRingPaint: Paint
    private val backgroundPaint: Paint

    init {
        progressPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            isDither = true
            strokeWidth = ratingPaintWidth
        }

        backgroundRingPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeCap = Paint.Cap.ROUND
            color = ContextCompat.getColor(context, R.color.ranking_background_second)
            isDither = true
            strokeWidth = ratingPaintWidth
        }

        backgroundPaint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = ContextCompat.getColor(context, R.color.black)
            isDither = true
        }
    }

    /**
     * An empty list finishes at once and still notifies the listener. Otherwise each entry grows
     * from 0 to its ratio, one after another.
     */
    private fun animateData(data: List<ZaldeTroData>, animListener: AnimListener?) {
        if (data.isEmpty()) {
            isAnimate = false
            animListener?.animationFinished()
            postInvalidate()
            return
        }

        val animList = GradientAnimList()
        data.forEach {
            animList.append(GradientAnimData(
                it.id,
                0f,
                it.ratio,
                null,
                null)
            )
        }

        // Integer division of the total time, e.g. 1000 ms over 3 entries gives 333 ms per entry.
        val duration = animationDuration / data.size
        animateGradientProgress(duration, animList.first()!!, animListener)
    }

    /**
     * Tweens one node and then hands over to checkAnimationStatus on end, which chains to the node
     * after it.
     */
    private fun animateGradientProgress(duration: Long, data: GradientAnimData, animListener: AnimListener?) {
        isAnimate = true

        ValueAnimator.ofFloat(data.start, data.end).apply {
            this.duration = duration
            this.interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener { valueAnimator ->
                progressData[data.id] = valueAnimator.animatedValue as Float
                postInvalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    checkAnimationStatus(duration, data, animListener)
                }
            })
            start()
        }
    }

    /**
     * Works in two phases. First the old entries tween from their old ratio to the matching new
     * ratio, or to 0 if their id is gone, while drawRatings still holds the old list. Then
     * drawRatings switches to newData and only entries with new ids grow from 0. For example, old
     * [A 0.5, B 0.5] and new [A 0.3, C 0.4]: A goes 0.5→0.3 and B goes 0.5→0, then C grows 0→0.4.
     */
    private fun applyNewData(oldData: List<ZaldeTroData>?, newData: List<ZaldeTroData>, animListener: AnimListener?) {
        if(oldData.isNullOrEmpty()) {
            drawRatings = newData
            animateData(newData, animListener)
            return
        }

        getOldDataAnimList(oldData, newData).first()?.run {
            animateGradientProgress(
                animationDuration / oldData.size,
                this,
                object: AnimListener {
                    override fun animationFinished() {
                        drawRatings = newData
                        animateData(getNewData(oldData, newData), animListener)
                    }
                })
        } ?: run {
            drawRatings = newData
            animateData(getNewData(oldData, newData), animListener)
        }
    }

    /**
     * Ends the chain at the tail node: it clears isAnimate and then notifies the listener.
     */
    private fun checkAnimationStatus(duration: Long, data: GradientAnimData, animListener: AnimListener?) {
        if(data.next != null) {
            animateGradientProgress(duration, data.next!!, animListener)
        } else {
            isAnimate = false
            animListener?.animationFinished()
        }
    }

    /**
     * contains relies on ZaldeTroData.equals, which compares ids only, so this returns the new
     * entries whose id was absent before.
     */
    private fun getNewData(oldData: List<ZaldeTroData>, newData: List<ZaldeTroData>): List<ZaldeTroData> {
        val newDataList = mutableListOf<ZaldeTroData>()
        newData.forEach {
            if(!oldData.contains(it))
                newDataList.add(it)
        }
        return newDataList
    }

    /**
     * indexOf also matches by id, so a kept entry takes its new ratio even if its colors changed.
     */
    private fun getOldDataAnimList(oldData: List<ZaldeTroData>, newData: List<ZaldeTroData>): GradientAnimList {
        val oldDataAnim = GradientAnimList()
        oldData.forEach {
            val newIndex = newData.indexOf(it)
            val newValue = if(newIndex != -1) { newData[newIndex].ratio } else { 0f }
            oldDataAnim.append(GradientAnimData(it.id, it.ratio, newValue, null, null))
        }
        return oldDataAnim
    }

    /**
     * Positions are fractions of a full turn measured from angle 0, not from the arc's start, so
     * each arc shows the tail of a gradient that begins at angle 0. For example, an arc from 180°
     * to 270° with threshold 0.7 gets positions 0, 0.525 and 0.75: it is solid start color up to
     * 189° and then blends to the end color at 270°.
     */
    private fun setPaintGradientShader(
        paint: Paint?,
        sweepAngle: Float,
        @ColorInt startColor: Int,
        @ColorInt endColor: Int
    ) {
        val gradientThreshold = sweepAngle * colorGradientThreshold / 360
        val colors = intArrayOf(startColor, startColor, endColor)
        val positions = floatArrayOf(0f, gradientThreshold, sweepAngle / 360)
        val sweepGradient = SweepGradient(rectF!!.centerX(), rectF!!.centerY(), colors, positions)
        paint?.shader = sweepGradient
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (rectF == null) return
        if (rectFProgress == null) return

        val rectFCenterX = rectF?.centerX() ?: width / 2f
        val rectFCenterY = rectF?.centerY() ?: height / 2f

        if (drawBackgroundCircle) {
            canvas.drawCircle(rectFCenterX, rectFCenterY, radiusView, backgroundPaint)
        }

        if (drawBackgroundRing) {
            canvas.drawCircle(rectFCenterX, rectFCenterY, radiusProgress, backgroundRingPaint)
        }

        // Rotating by -90 moves angle 0 of drawArc and SweepGradient from three o'clock to the
        // top, so arcs run clockwise from twelve o'clock.
        canvas.rotate(-90f, rectFCenterX, rectFCenterY)

        var lastEndAngle = 0f
        drawRatings.forEach { item ->
            val hackSize = if (drawRatings.indexOf(item) != 0) overLappingHackSize else 0f

            // During animation, entries whose tween hasn't started yet read 0 and draw as empty
            // arcs.
            val gradientAnimValue = if(isAnimate) {
                progressData[item.id] ?: 0f
            } else {
                item.ratio
            }

            // Angles are kept as fractions of a turn here and multiplied by 360 to get degrees.
            val gradientAnimEndAngle = lastEndAngle + gradientAnimValue

            setPaintGradientShader(
                progressPaint,
                gradientAnimEndAngle * 360 - hackSize,
                item.startColor,
                item.endColor
            )

            // For example, a second arc after a first of 0.25 with value 0.5 starts at 90° minus
            // the overlap and sweeps 180°.
            canvas.drawArc(rectFProgress!!, lastEndAngle * 360f - hackSize, (gradientAnimEndAngle - lastEndAngle) * 360f, false, progressPaint)
            lastEndAngle = gradientAnimEndAngle
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The integer halving happens before scaling, e.g. for 300x200 this gives 200/2 = 100 and
        // a stroke of 10. The radius is then 100 - 5 = 95, so the stroke stays inside the view,
        // and the progress radius is 80.75 when the border is shown.
        ratingPaintWidth = w.coerceAtMost(h) / 2 * 0.1f
        radiusView = w.coerceAtMost(h) / 2 - ratingPaintWidth / 2f
        radiusProgress = if (showBlackBackgroundBorder) {
            radiusView * 0.85f
        } else {
            radiusView
        }

        // Integer halves, so an odd size rounds the center down.
        val centerX = (w / 2).toFloat()
        val centerY = (h / 2).toFloat()
        rectF = RectF(
            centerX - radiusView,
            centerY - radiusView,
            centerX + radiusView,
            centerY + radiusView
        )

        rectFProgress = RectF(
            centerX - radiusProgress,
            centerY - radiusProgress,
            centerX + radiusProgress,
            centerY + radiusProgress
        )

        // This overwrites any width set earlier through setRatingPaintWidth or
        // setBackgroundStrokeWidth.
        setRatingPaintWidth(ratingPaintWidth)
    }

    /**
     * Calls made during an animation are dropped without calling the listener. With
     * clearCurrentData, the animated path sees no old data, so every entry grows from zero. The
     * immediate path replaces the data and fills progressData so that values are ready for a later
     * animation.
     */
    @JvmOverloads
    fun setData(data: List<ZaldeTroData>, needAnimate: Boolean, clearCurrentData: Boolean = false, animListener: AnimListener? = null) {
        if(isAnimate) return

        if(clearCurrentData) {
            drawRatings = listOf()
            progressData.clear()
        }

        if(needAnimate) {
            applyNewData(drawRatings, data, animListener)
        } else {
            drawRatings = data
            isAnimate = false
            progressData.clear()
            data.forEach {
                progressData[it.id] = it.ratio
            }
            postInvalidate()
        }
    }

    /**
     * This width lasts only until the next size change.
     */
    fun setRatingPaintWidth(width: Float) {
        progressPaint.strokeWidth = width
        backgroundRingPaint.strokeWidth = width
    }

    fun setBackgroundStrokeColor(color: Int) {
        this.backgroundRingPaint.color = color
    }

    fun setBackgroundStrokeWidth(width: Float) {
        this.backgroundRingPaint.strokeWidth = width
    }

    /**
     * Called once the whole chain, including both phases of an update, has finished.
     */
    interface AnimListener {
        fun animationFinished()
    }
}
