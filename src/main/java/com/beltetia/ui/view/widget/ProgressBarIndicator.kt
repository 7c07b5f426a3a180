/*
 * Draws a row of equal-width step segments and fills them to show progress through a sequence of
 * steps. Setting stepCount rebuilds the children from a step layout, while setting currentStep or
 * currentStepProgress refills them, and every path ends in updateCurrentStep. Each step's child 0
 * is the track and child 1 is the fill, whose width is a ConstraintLayout percent width. Styled
 * attributes supply the drawables, the gap and the initial count.
 */
package com.beltetia.ui.view.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R
import kotlinx.android.extensions.CacheImplementation
import kotlinx.android.extensions.ContainerOptions

/**
 * Synthetic view lookups on this class are not cached.
 */
@ContainerOptions(CacheImplementation.NO_CACHE)
class ProgressBarIndicator @JvmOverloads constructor(
                                                     context: Context,
                                                     attrs: AttributeSet? = null,
                                                     defStyleAttr: Int = 0,
                                                     defStyleRes: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    var stepCount: Int = 0
        set(value) {
            // An unchanged count returns early, so the children are not rebuilt needlessly, and a
            // styled count of 0 builds nothing.
            if (value == field) return

            field = value
            updateSteps()
        }
    var currentStep: Int = -1
        set(value) {
            // Negative values are ignored rather than stored, so -1 only exists as the initial
            // value, meaning no step has been chosen yet.
            if (value < 0) return

            if (value >= stepCount) {
                throw IndexOutOfBoundsException("stepCount: $stepCount; currentStep: $value")
            }
            field = value
            // Clearing the progress goes through its setter, which redraws, so a newly chosen step
            // shows completely filled until a progress is given.
            currentStepProgress = null
        }
    var currentStepProgress: Float? = null
        set(value) {
            field = value
            updateCurrentStep()
        }
    private lateinit var stepBackground: Drawable
    private lateinit var stepActiveBackground: Drawable
    private var marginAdjacent: Int = 0

    init {
        orientation = LinearLayout.HORIZONTAL
        if (attrs != null) {
            val arr = context.obtainStyledAttributes(attrs,
                                                     R.styleable.ProgressBarIndicator,
                                                     defStyleAttr,
                                                     defStyleRes)
            arr.getDrawable(R.styleable.ProgressBarIndicator_stepBackground)
                ?.let { stepBackground = it }
            arr.getDrawable(R.styleable.ProgressBarIndicator_stepActiveBackground)
                ?.let { stepActiveBackground = it }
            marginAdjacent = arr.getDimension(R.styleable.ProgressBarIndicator_stepAdjacentMargin, 0f).toInt()
            // This is read last so the drawables and margin above are already set when the
            // stepCount setter builds the steps.
            stepCount = arr.getInteger(R.styleable.ProgressBarIndicator_stepCount, 0)
            arr.recycle()
        }
    }

    private fun updateCurrentStep() {
        for (i in 0 until stepCount) {
            val pair = getChildAt(i) as ViewGroup
            val activeView = pair.getChildAt(1)
            if (i < currentStep) {
                (activeView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    matchConstraintPercentWidth = 1f
                    activeView.layoutParams = this
                }
                activeView.visibility = View.VISIBLE
            } else if (i == currentStep) {
                val progress = currentStepProgress
                (activeView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Only the fractional part is used, so 2.4 fills 40% of the step. Null or a
                    // non-zero whole number fills it completely.
                    matchConstraintPercentWidth = progress?.let { if (it != 0f && it % 1 == 0f) 1f else it % 1 } ?: 1f
                    activeView.layoutParams = this
                }
                // A progress of exactly 0 hides the fill instead of drawing it at zero width.
                activeView.visibility = if (progress == 0f) View.GONE else View.VISIBLE
            } else {
                activeView.visibility = View.GONE
                pair.getChildAt(0).requestLayout()
            }
        }
    }

    private fun updateSteps() {
        removeAllViews()
        for (i in 0 until stepCount) {
            val params = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
                weight = 1f
                // Only inner edges get the margin, so with marginAdjacent 4 two neighbours sit 8
                // apart and the outer edges stay flush.
                marginStart =  if (i == 0) 0 else marginAdjacent
                marginEnd = if (i == stepCount - 1) 0 else marginAdjacent
            }
            val step = LayoutInflater.from(context).inflate(R.layout.layout_progress_indicator_step, this, false)
            addView(step, params)
            if (::stepBackground.isInitialized) step.findViewById<View>(R.id.step_view).background = stepBackground
            // Each step gets its own mutated copy of the active drawable, so a change to one
            // fill's drawable does not show in the others, while the track drawable is shared.
            if (::stepActiveBackground.isInitialized) step.findViewById<View>(R.id.active_step_view).background = stepActiveBackground.constantState?.newDrawable()?.mutate()
        }
        if (currentStep == -1) {
            // The first build selects step 0 through the setter, which also resets the progress
            // and draws the fills. Later rebuilds keep the chosen step.
            currentStep = 0
        } else {
            updateCurrentStep()
        }
    }
}
