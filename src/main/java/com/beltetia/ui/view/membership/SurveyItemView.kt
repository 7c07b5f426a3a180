/*
 * Builds one survey row by inflating a layout into itself and exposing that layout's text view to
 * the adapter that binds it.
 */
package com.beltetia.ui.view.membership

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.beltetia.ui.R
import com.beltetia.ui.references.text_view

class SurveyItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        inflate(context, R.layout.item_survey, this)

        // This default is set only when no params are present yet, so any existing params are left
        // as they are.
        if (layoutParams == null) {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The getter reads the text view from the inflated layout each time, so it is valid only after
     * init has run.
     */
    val textView: TextView
        get() = text_view
}
