package com.beltetia.ui.view.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * A floating action button that counts presses. A tap adds one, and holding the button keeps adding
 * one at the intervals set with setPressingTimes (the last interval repeats). The pending count sits
 * on top of a base count that is already stored elsewhere; their total never goes past the limit,
 * where a limit of zero or less means no limit.
 */
class CounterFab @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = com.google.android.material.R.attr.floatingActionButtonStyle
) : FloatingActionButton(context, attrs, defStyleAttr) {

    enum class IncrementInteraction(val trackingName: String) {
        TAP("tap"),
        HOLD("hold"),
        PROGRAMMATIC("programmatic")
    }

    interface OnCountChanged {
        fun onCountChanged(view: CounterFab, count: Int, prevCount: Int, interaction: IncrementInteraction)
    }

    interface OnLimit {
        fun onLimit(view: CounterFab, count: Int, firstLimit: Boolean)
    }

    interface OnPressed {
        fun onPressed(view: CounterFab)
    }

    /**
     * Presses not yet handed on; clearCount sets it back once they are.
     */
    var count: Int = 0
        private set

    val totalCount: Int
        get() = baseCount + count

    var isDownPressing: Boolean = false
        private set

    private var baseCount = 0
    private var limit = 0
    private var limitReached = false
    private var pressingTimes = longArrayOf()
    private var pressingStep = 0
    private var vibratorEnabled = false
    private var selectedCountEnabled = true

    private var countListener: OnCountChanged? = null
    private var limitListener: OnLimit? = null
    private var pressedListener: OnPressed? = null

    private val pressingRunnable = Runnable {
        if (isDownPressing) {
            increment(IncrementInteraction.HOLD)
            scheduleNextPress()
        }
    }

    fun setPressingTimes(times: LongArray) {
        pressingTimes = times
    }

    fun setVibratorEnabled(enabled: Boolean) {
        vibratorEnabled = enabled
    }

    /**
     * When enabled, every increment updates the selected state; otherwise only checkSelected does.
     */
    fun setSelectedCountEnabled(enabled: Boolean) {
        selectedCountEnabled = enabled
    }

    fun setCountListener(listener: OnCountChanged?) {
        countListener = listener
    }

    fun setLimitListener(listener: OnLimit?) {
        limitListener = listener
    }

    fun setPressedListener(listener: OnPressed?) {
        pressedListener = listener
    }

    fun setLimit(limit: Int) {
        if (this.limit != limit) {
            limitReached = false
        }
        this.limit = limit
    }

    fun setBaseCount(baseCount: Int) {
        this.baseCount = baseCount
    }

    /**
     * Keeps only the given number of pending presses; no listener is told.
     */
    fun clearCount(count: Int) {
        this.count = count.coerceAtLeast(0)
    }

    fun checkSelected() {
        isSelected = totalCount > 0
    }

    fun increment() {
        increment(IncrementInteraction.PROGRAMMATIC)
    }

    private fun increment(interaction: IncrementInteraction) {
        if (limit > 0 && totalCount >= limit) {
            limitListener?.onLimit(this, totalCount, !limitReached)
            limitReached = true
            return
        }
        val prevCount = count
        count++
        if (vibratorEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        }
        if (selectedCountEnabled) {
            checkSelected()
        }
        countListener?.onCountChanged(this, count, prevCount, interaction)
    }

    private fun scheduleNextPress() {
        if (pressingTimes.isEmpty()) return
        val delay = pressingTimes[pressingStep.coerceAtMost(pressingTimes.lastIndex)]
        pressingStep++
        postDelayed(pressingRunnable, delay)
    }

    private fun stopPressing() {
        isDownPressing = false
        removeCallbacks(pressingRunnable)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) {
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                stopPressing()
            }
            return super.onTouchEvent(event)
        }
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                isDownPressing = true
                pressingStep = 0
                pressedListener?.onPressed(this)
                increment(IncrementInteraction.TAP)
                scheduleNextPress()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopPressing()
        }
        return super.onTouchEvent(event)
    }

    override fun onDetachedFromWindow() {
        stopPressing()
        super.onDetachedFromWindow()
    }
}
