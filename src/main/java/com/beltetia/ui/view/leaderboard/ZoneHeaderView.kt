/*
 * Builds a rounded, vertically padded header by inflating layout_zone_header and writing one text
 * into all five of its text views through textOrGone. The text is first read from the standard
 * android:text XML attribute during init. Later changes go through the text property, whose setter
 * refreshes every view each time it is assigned.
 */
package com.beltetia.ui.view.leaderboard

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.lib.extension.android.resolveResId
import com.beltetia.lib.extension.android.setPaddingVertical
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.lib.extension.dp
import com.beltetia.ui.R
import com.beltetia.ui.extension.roundedCorners

import kotlinx.android.synthetic.main.layout_zone_header.*

class ZoneHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    companion object {
        val LAYOUT = R.layout.layout_zone_header
    }

    var text: String? = null
        set(value) {
            field = value
            updateText(value)
        }

    init {
        View.inflate(context, LAYOUT, this)

        // Only android:text is requested, so it sits at index 0 of the returned array, which is
        // recycled right after use.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            .apply {
                // Assigning here runs the setter, so the inflate above must come first or the text
                // views would not exist yet; a missing attribute gives null.
                text = getText(0)?.toString()
                recycle()
            }

        if (null == layoutParams) {
            layoutParams = MarginLayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            )
        }

        // The padding of 10 is converted with dp using this context before it is applied to the
        // top and bottom.
        setPaddingVertical(10.dp(context))

        // Corner radius 4.0f, with the colorTier1 attribute resolved from this context's theme.
        roundedCorners(4.0f, resolveResId(R.attr.colorTier1, context))
    }

    private fun updateText(value: String?) {
        with(text_start_1 as AppCompatTextView) {
            textOrGone(value)
        }
        with(text_start as AppCompatTextView) {
            textOrGone(value)
        }
        with(text_center as AppCompatTextView) {
            textOrGone(value)
        }
        with(text_end as AppCompatTextView) {
            textOrGone(value)
        }
        with(text_end_1 as AppCompatTextView) {
            textOrGone(value)
        }
    }
}
