/*
 * Inflates a fixed feature-table layout into itself and defaults to full width with a height that
 * wraps its content.
 */
package com.beltetia.ui.view.membership

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.ui.R

class ProFeaturesTableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        inflate(context, R.layout.view_pro_features_table, this)

        // These params are only a default, and a parent that adds this view with its own params
        // replaces them.
        layoutParams = MarginLayoutParams(
            MarginLayoutParams.MATCH_PARENT,
            MarginLayoutParams.WRAP_CONTENT
        )
    }
}
