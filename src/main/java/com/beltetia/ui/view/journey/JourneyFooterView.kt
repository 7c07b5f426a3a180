/*
 * Footer row view for the journey list. It inflates item_journey_footer into itself and, when no
 * layout params have been given, defaults to full width and content height.
 */
package com.beltetia.ui.view.journey

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R

class JourneyFooterView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_journey_footer, this)

        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * Exposes the layout resource that init inflates.
     */
    companion object {
        val LAYOUT = R.layout.item_journey_footer
    }

}
