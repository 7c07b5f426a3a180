/*
 * Draws a bar centered vertically in the padded area, filled in proportion to position over
 * duration, and turns touches on it into seek positions for a listener. The host supplies
 * setDuration and setCurrentPosition. While a drag is in progress, outside position updates are
 * ignored and the dragged position is drawn instead. A drag runs from down through move to up or
 * cancel. Down starts seeking and sends the parent's touch events back into this view, and up or
 * cancel reports the final position and removes that routing.
 */
package com.beltetia.ui.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import kotlin.math.min

/**
 * A thin seek bar for video playback.
 * Supports seeking and provides position callbacks.
 */
class VideoSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val backgroundPaint = Paint().apply {
        isAntiAlias = true
    }
    
    private val progressPaint = Paint().apply {
        isAntiAlias = true
    }
    
    /**
     * Uses the same unit as duration, whatever the caller picks; only the ratio of the two affects
     * drawing and seeking.
     */
    private var currentPosition: Long = 0
    
    var duration: Long = 0
        private set
    
    /**
     * Both gate setCurrentPosition and decide which position onDraw uses; seekPosition keeps the
     * last value computed by seekToPosition.
     */
    private var isSeeking = false
    private var seekPosition: Long = 0
    
    private var barHeight: Int = 0
    
    private var listener: OnSeekBarChangeListener? = null

    init {
        // Set default values
        barHeight = 4.dp(context)
        
        // Get custom attributes if provided
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoSeekBar, 0, 0)
        // Replaces the default set just above, with the same 4 dp as the fallback when the
        // attribute is absent.
        barHeight = typedArray.getDimensionPixelSize(R.styleable.VideoSeekBar_barHeight, 4.dp(context))
        backgroundPaint.color = typedArray.getColor(
            R.styleable.VideoSeekBar_barBackgroundColor, 
            ContextCompat.getColor(context, DEFAULT_BACKGROUND_COLOR_RES)
        )
        progressPaint.color = typedArray.getColor(
            R.styleable.VideoSeekBar_barColor, 
            ContextCompat.getColor(context, DEFAULT_PROGRESS_COLOR_RES)
        )
        // Must come after every read from typedArray, since the array cannot be used once
        // recycled.
        typedArray.recycle()
    }
    
    fun setDuration(duration: Long) {
        this.duration = duration
        invalidate()
    }
    
    /**
     * Dropping updates while seeking stops playback progress from pulling the bar away from the
     * finger. The dropped value is not stored, so after a seek the bar shows the old position
     * until the next call.
     */
    fun setCurrentPosition(position: Long) {
        if (!isSeeking) {
            currentPosition = position
            invalidate()
        }
    }
    
    fun getBarHeight(): Int {
        return barHeight
    }
    
    fun setOnSeekBarChangeListener(listener: OnSeekBarChangeListener?) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        val width = width - paddingLeft - paddingRight
        // Example: height 20 with top padding 2 and bottom padding 4 gives (20 − 6) / 2 + 2 = 9.
        val centerY = (height - paddingTop - paddingBottom) / 2f + paddingTop
        val halfHeight = barHeight / 2f
        
        // Draw background
        canvas.drawRect(
            paddingLeft.toFloat(),
            centerY - halfHeight,
            paddingLeft + width.toFloat(),
            centerY + halfHeight,
            backgroundPaint
        )
        
        // Draw progress
        if (duration > 0L) {
            val position = if (isSeeking) seekPosition else currentPosition
            // Example: position 30000, duration 120000 and drawable width 400 give a fill of 100
            // px.
            val progressWidth = (position.toFloat() / duration.toFloat()) * width
            canvas.drawRect(
                paddingLeft.toFloat(),
                centerY - halfHeight,
                paddingLeft + progressWidth,
                centerY + halfHeight,
                progressPaint
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Width is taken from the spec's size whatever its mode.
        val desiredHeight = barHeight + paddingTop + paddingBottom
        
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        
        // Example: barHeight 8 with no padding gives 20 under EXACTLY 20, 8 under AT_MOST 20, and
        // 8 when unspecified.
        val height = when (heightMode) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            MeasureSpec.AT_MOST -> min(desiredHeight, MeasureSpec.getSize(heightMeasureSpec))
            else -> desiredHeight
        }
        
        setMeasuredDimension(desiredWidth, height)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // A disabled bar returns false, so the event goes on to other handlers.
        if (!isEnabled) {
            return false
        }
        
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                isSeeking = true
                // Seeks at the touch point at once, so a tap with no movement still picks a
                // position. This also means onSeekChanged fires before onSeekStart.
                seekToPosition(event.x)
                listener?.onSeekStart()
                
                // Temporarily disallow parent to intercept touch events
                parent?.requestDisallowInterceptTouchEvent(true)
                
                // Set up a listener on the parent to receive subsequent touch events
                setupParentTouchInterception()
                
                // Consuming the down event is what makes the view receive the later move and up
                // events.
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (isSeeking) {
                    seekToPosition(event.x)
                    return true
                }
            }
            // Cancel is handled like up, so every onSeekStart is paired with an onSeekEnd even
            // when the gesture is taken away.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (isSeeking) {
                    isSeeking = false
                    listener?.onSeekEnd(seekPosition)
                    
                    // Re-enable parent touch interception
                    parent?.requestDisallowInterceptTouchEvent(false)
                    
                    // Remove the parent touch listener
                    restoreParentTouchInterception()
                    
                    return true
                }
            }
        }
        
        // Move, up or cancel with no active seek, and any other action, end here unconsumed.
        return false
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun setupParentTouchInterception() {
        val parentView = parent as? ViewGroup ?: return
        // While seeking, the parent's events are shifted into this view's coordinates and passed
        // to onTouchEvent, so a drag that leaves the bar keeps seeking. The parent's own listener
        // slot is overwritten.
        parentView.setOnTouchListener { _, event ->
            if (isSeeking) {
                // Calculate the adjusted event coordinates
                val location = IntArray(2)
                val parentLocation = IntArray(2)
                this.getLocationOnScreen(location)
                parentView.getLocationOnScreen(parentLocation)
                
                // Example: parent at screen x 0 and bar at screen x 50, so a parent event at x 120
                // becomes x 70 on the bar.
                val adjustedEvent = MotionEvent.obtain(
                    event.downTime,
                    event.eventTime,
                    event.action,
                    event.x + parentLocation[0] - location[0],
                    event.y + parentLocation[1] - location[1],
                    event.metaState
                )
                
                // A shifted up or cancel ends the seek here, and restoreParentTouchInterception
                // removes this listener.
                val handled = onTouchEvent(adjustedEvent)
                // The obtained event is used synchronously, so it is returned to the pool right
                // after.
                adjustedEvent.recycle()
                handled
            } else {
                false
            }
        }
    }
    
    @SuppressLint("ClickableViewAccessibility")
    private fun restoreParentTouchInterception() {
        val parentView = parent as? ViewGroup ?: return
        parentView.setOnTouchListener(null)
    }
    
    private fun seekToPosition(x: Float) {
        // With no duration nothing is computed or reported, and seekPosition keeps its earlier
        // value for onSeekEnd.
        if (duration <= 0L) return
        
        val width = width - paddingLeft - paddingRight
        // Example: paddingLeft 10, drawable width 200 and x 60 give 0.25, which becomes 30000 for
        // duration 120000. A touch past either end clamps to 0 or 1.
        val progress = ((x - paddingLeft) / width).coerceIn(0f, 1f)
        
        seekPosition = (duration * progress).toLong()
        listener?.onSeekChanged(seekPosition, progress)
        invalidate()
    }
    
    interface OnSeekBarChangeListener {
        fun onSeekChanged(position: Long, progress: Float)
        fun onSeekStart()
        fun onSeekEnd(position: Long)
    }
    
    companion object {
        @ColorRes
        private val DEFAULT_BACKGROUND_COLOR_RES = R.color.white
        @ColorRes
        private val DEFAULT_PROGRESS_COLOR_RES = R.color.accentNegative
    }
}
