/*
 * Caps a FrameLayout's measured width and height at a fraction of the size its parent offers,
 * after subtracting a pixel offset. The limits, offsets and optional forced measure modes are read
 * from XML attributes in init and can be changed later through the properties. onMeasure rewrites
 * each incoming spec that is not EXACTLY, then lets FrameLayout measure its children against the
 * rewritten specs. A null percentage leaves that axis untouched.
 */
package com.beltetia.lib

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PercentageLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    var widthMaxPercentage: Float? = null
        set(value) { field = value; invalidate() }

    var heightMaxPercentage: Float? = null
        set(value) { field = value; invalidate() }

    var widthOffset: Int = 0
        set(value) { field = value; invalidate() }

    var heightOffset: Int = 0
        set(value) { field = value; invalidate() }

    var widthMode: Int? = null
        set(value) { field = value; invalidate() }

    var heightMode: Int? = null
        set(value) { field = value; invalidate() }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.PercentageLayout).run {
            // Out-of-range values, including the -1 default used when the attribute is missing,
            // become null and turn width scaling off.
            widthMaxPercentage = getFloat(R.styleable.PercentageLayout_widthMaxPercentage, -1f).let {
                when (it) {
                    in 0f..1f -> it
                    else      -> null
                }
            }
            heightMaxPercentage = getFloat(R.styleable.PercentageLayout_heightMaxPercentage, -1f).let {
                when (it) {
                    in 0f..1f -> it
                    else      -> null
                }
            }
            // getDimension returns pixels, which are truncated toward zero here.
            widthOffset = getDimension(R.styleable.PercentageLayout_widthOffset, 0f).toInt()
            heightOffset = getDimension(R.styleable.PercentageLayout_heightOffset, 0f).toInt()
            // A missing attribute gives -1, which maps to null, so the incoming spec mode is kept.
            widthMode = getInteger(R.styleable.PercentageLayout_widthMode, -1).toMeasureSpecMode()
            heightMode = getInteger(R.styleable.PercentageLayout_heightMode, -1).toMeasureSpecMode()
            recycle()
        }
    }

    final override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var widthMeasureSpec = widthMeasureSpec
        var heightMeasureSpec = heightMeasureSpec
        widthMaxPercentage?.also { percentage ->
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            if (widthMode != MeasureSpec.EXACTLY) { // Scale the size unless it is given exactly
                // For example, spec size 1000, offset 100 and percentage 0.5 give (1000 - 100) *
                // 0.5 = 450.
                val size = ((MeasureSpec.getSize(widthMeasureSpec) - widthOffset) * percentage).toInt()
                // The configured mode wins over the parent's, so a value of 1 forces an EXACTLY
                // spec of the scaled size.
                val mode = this.widthMode ?: widthMode
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode)
            }
        }
        heightMaxPercentage?.also { percentage ->
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            if (heightMode != MeasureSpec.EXACTLY) { // Scale the size unless it is given exactly
                val size = ((MeasureSpec.getSize(heightMeasureSpec) - heightOffset) * percentage).toInt()
                val mode = this.heightMode ?: heightMode
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(size, mode)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun Int.toMeasureSpecMode(): Int? = when (this) {
        0    -> MeasureSpec.AT_MOST
        1    -> MeasureSpec.EXACTLY
        else -> null
    }

}
