/*
 * A TextView that sends every text it is given through BeltetiaProText, so each {pro} placeholder
 * is drawn as the badge at the view's current text size; null text stays null.
 */
package com.beltetia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlin.jvm.JvmOverloads

class BeltetiaProTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        // with(BeltetiaProText) brings the textSizeSp extension into scope.
        val proText = text?.let { with(BeltetiaProText) { textProLabel(it, context, textSizeSp) } }
        super.setText(proText, type)
    }
}
