/*
 * A ConstraintLayout helper that, after measuring, makes every referenced view as wide as the
 * widest of them. updatePostMeasure reads the referenced ids twice: the first pass finds the
 * largest solver-widget width, and the second assigns that width to each narrower widget.
 */
package com.beltetia.ui.util.helpers

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintHelper
import androidx.constraintlayout.widget.ConstraintLayout

class GreatestWidthHelper
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintHelper(context, attrs, defStyleAttr) {

    override fun updatePostMeasure(container: ConstraintLayout) {
        // Starting from 0 means that with no referenced views nothing changes; for widths 80, 120
        // and 100 it ends at 120.
        var greatestWidth = 0
        container.let {
            for (i in 0 until mCount) {
                val viewId = mIds[i]
                val view = it.getViewById(viewId)
                val widget = container.getViewWidget(view)
                if (widget.width > greatestWidth) {
                    greatestWidth = widget.width
                }
            }
            for (i in 0 until mCount) {
                val viewId = mIds[i]
                val view = it.getViewById(viewId)
                val widget = container.getViewWidget(view)
                // Views already at the greatest width are skipped, so their gravity is not reset.
                if (widget.width != greatestWidth) {
                    widget.width = greatestWidth
                    // Re-apply the gravity so the text is laid out again for the new width
                    if (view is TextView) {
                        val textView = view
                        if (textView.getGravity() != Gravity.NO_GRAVITY) {
                            val gravity = textView.getGravity()
                            // Setting the unchanged value alone would not count as a change, so it
                            // is cleared first and then restored.
                            textView.setGravity(Gravity.NO_GRAVITY)
                            textView.setGravity(gravity)
                        }
                    }
                }
            }
        }
    }
}
