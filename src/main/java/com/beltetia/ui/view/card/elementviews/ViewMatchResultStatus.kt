/*
 * A small status label whose text comes from the constructor and can be replaced later through
 * setText.
 */
package com.beltetia.ui.view.card.elementviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beltetia.ui.R

class ViewMatchResultStatus @JvmOverloads constructor(
    context: Context,
    val text: String = "",
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.view_match_result_status, this)

        setText(text)
    }

    /**
     * Looks up text_view on every call. The text property keeps the constructor value and is not
     * updated here.
     */
    fun setText(text: String) {
        findViewById<AppCompatTextView>(R.id.text_view)
            .setText(text)
    }
}
