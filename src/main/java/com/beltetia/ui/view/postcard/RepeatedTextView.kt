/*
 * Shows one string in three child text views at once, at the start, center and end. The string can
 * come from android:text in XML or from the text property.
 */
package com.beltetia.ui.view.postcard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.lib.extension.android.textOrGone
import com.beltetia.ui.R
import kotlinx.android.synthetic.main.layout_repeated_text_view.view.*

class RepeatedTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    var text: String? = null
        set(value) {
            field = value
            // Every assignment pushes the value to all three views, so they never disagree.
            updateText(value)
        }

    init {
        // Inflation comes first because the text setter below touches the child views.
        inflate(context, R.layout.layout_repeated_text_view, this)
        val ta = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Assigning through the property runs the setter, so the XML text is applied the same way
        // as one set in code.
        text = ta.getText(0)?.toString()
        ta.recycle()
    }

    private fun updateText(value: String?) {
        text_start.textOrGone(value)
        text_center.textOrGone(value)
        text_end.textOrGone(value)
    }
}
