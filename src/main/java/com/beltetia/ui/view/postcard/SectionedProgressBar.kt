/*
 * Splits a horizontal bar into equal segments, one per entry in `drawablesRes`, and fills them
 * left to right from a single 0–1 progress value. The constructor builds one child view per
 * segment, each with a horizontally clipped drawable as its foreground. `setProgress` then only
 * changes the clip levels of those drawables, so it never re-creates views. Layout preview shows
 * every segment full.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.graphics.drawable.ClipDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import com.beltetia.lib.extension.android.drawableRes
import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.extension.roundedCorners

class SectionedProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): LinearLayout(context, attrs, defStyle) {
    /**
     * Created lazily on first use in `initView`, during `init`; index i of this array always
     * matches child view i and `drawablesRes[i]`.
     */
    private val drawables: Array<ClipDrawable> by lazy {
        Array(count) {
            ClipDrawable(drawablesRes[it].drawableRes(context), Gravity.START, ClipDrawable.HORIZONTAL)
        }
    }

    init {
        // Each child gets weight 1, so with a sum equal to `count` all segments share the width
        // equally.
        weightSum = count.toFloat()
        initView()

        if(isInEditMode) {
            setProgress(1f)
        }
    }

    private fun initView() {
        // Only the index is used; the drawable is read back by index further down.
        for((i) in drawables.withIndex()) {
            val view = View(context)
            val layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            if(i > 0) {
                // Every segment except the first gets a 4dp gap on its start side.
                layoutParams.marginStart = 4.dp(view.context)
            }
            view.layoutParams = layoutParams
            view.foreground = drawables[i]
            // Drawing, including the foreground fill, is clipped to the view's outline.
            view.clipToOutline = true
            val marginLeft = 2.dp(view.context).toFloat()
            // The right-hand corners use 8dp on the last segment and 2dp on the others, so only
            // the bar's far end is more rounded.
            val marginRight = marginRight(i).dp(view.context).toFloat()
            view.roundedCorners(
                topLeft = marginLeft,
                topRight = marginRight,
                bottomRight = marginRight,
                bottomLeft = marginLeft,
                backgroundColor = backgroundColor
            )

            addView(view)
        }
    }


    /**
     * Returns a radius in dp, not pixels; the caller converts it.
     */
    private fun marginRight(index: Int) =
        if (index == count - 1) RADIUS_LAST_RIGHT else RADIUS_DEFAULT_RIGHT

    /**
     * This is a color resource id, not a color value: a fixed color in preview, otherwise the
     * theme attribute resolved to its resource.
     */
    private val backgroundColor: Int
        @ColorRes get() {
            return if (isInEditMode) {
                R.color.graphite
            } else {
                R.attr.colorTier2.resolveResId(context)
            }
        }

    /**
     * Set Progress for Sectioned Progress Bar using [percentage] of 0 to 1
     */
    fun setProgress(percentage: Float) {
        // With 5 segments each one covers 0.2 of the total. For 0.5: two segments are full, the
        // remaining 0.1 is half of a segment, so segment 2 gets a level of about 5000, and
        // segments 3 and 4 get 0.
        val differenceToNextSegment = 1f / count
        val segmentsFull = (percentage / differenceToNextSegment).toInt()
        for (i in 0 until segmentsFull) {
            // 10000 is the ClipDrawable level that shows the drawable unclipped.
            drawables[i].level = 10000
        }
        val rest = percentage - segmentsFull * differenceToNextSegment
        val segmentsFullIncludingPartial: Int
        if(rest != 0f) {
            // Scales the leftover fraction of the whole bar to a 0–1 fraction of one segment.
            val restLevel = rest * count
            drawables[segmentsFull].level = (10_000 * restLevel).toInt()
            segmentsFullIncludingPartial = segmentsFull+1
        } else {
            segmentsFullIncludingPartial = segmentsFull
        }

        // Clears any fill left over from an earlier, higher progress value.
        for (i in segmentsFullIncludingPartial until count) {
            drawables[i].level = 0
        }
    }

    companion object {
        const val RADIUS_DEFAULT_LEFT = 2
        const val RADIUS_DEFAULT_RIGHT = 2
        const val RADIUS_LAST_RIGHT = 8
        const val SEPARATOR = 4
        val drawablesRes = listOf(
             R.drawable.drawable_fitness_progress_1,
             R.drawable.drawable_fitness_progress_2,
             R.drawable.drawable_fitness_progress_3,
             R.drawable.drawable_fitness_progress_4,
             R.drawable.drawable_fitness_progress_5,
        )

        val count: Int get() {
            return drawablesRes.size
        }
    }
}
